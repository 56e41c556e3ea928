/*
 * Represents a failed add-call outcome that carries an integer error code. Equality, hashing and
 * the string form all depend on that code alone, so two instances with code 3 are equal and hash
 * alike.
 */
package app.playback;

import calls.AddCallResult;

import app.dialog.StringUtils;

import java.util.Objects;

public final class AddCallErrorResult extends AddCallResult {
    public final int errorCode;

    public AddCallErrorResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(obj instanceof AddCallErrorResult)) {
            return false;
        }
        return this.errorCode == ((AddCallErrorResult) obj).errorCode;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.errorCode);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("AddCallResult(Error[errorCode=("), this.errorCode, ")])");
    }
}
