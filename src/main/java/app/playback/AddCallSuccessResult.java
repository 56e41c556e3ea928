/*
 * Represents a successful add-call outcome with no data: every instance equals every other, and
 * all share one constant hash and one fixed string.
 */
package app.playback;

import calls.AddCallResult;

import java.util.Objects;

public final class AddCallSuccessResult extends AddCallResult {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AddCallSuccessResult;
    }

    @Override
    public final int hashCode() {
        return Objects.hash();
    }

    @Override
    public final String toString() {
        return "AddCallResult(SuccessCallSession)";
    }
}
