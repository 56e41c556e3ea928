/*
 * Factory that LazyValue uses to create holder objects on demand, with the branch chosen by the
 * kind integer fixed at construction. Each kind from 0 to 28, and any other value, returns a new
 * empty MutableLiveData, except kind 22, which returns the result of DebugProbesImpl.a().
 */
package chat;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class LiveDataProvider implements Function0 {
    /**
     * Chosen by the caller; GroupDetailsViewModel in this package passes 4 and 5.
     */
    public final int kind;

    public LiveDataProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new object, and nothing is cached here, so two calls with the same
        // kind return distinct instances.
        switch (this.kind) {
            case 0:
                return new MutableLiveData();
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData();
            case 3:
                return new MutableLiveData();
            case 4:
                return new MutableLiveData();
            case 5:
                return new MutableLiveData();
            case 6:
                return new MutableLiveData();
            case 7:
                return new MutableLiveData();
            case 8:
                return new MutableLiveData();
            case 9:
                return new MutableLiveData();
            case 10:
                return new MutableLiveData();
            case 11:
                return new MutableLiveData();
            case 12:
                return new MutableLiveData();
            case 13:
                return new MutableLiveData();
            case 14:
                return new MutableLiveData();
            case 15:
                return new MutableLiveData();
            case 16:
                return new MutableLiveData();
            case 17:
                return new MutableLiveData();
            case 18:
                return new MutableLiveData();
            case 19:
                return new MutableLiveData();
            case 20:
                return new MutableLiveData();
            case 21:
                return new MutableLiveData();
            case 22:
                // This is the only branch that does not construct a MutableLiveData directly; it
                // returns whatever DebugProbesImpl.a() gives.
                return DebugProbesImpl.a();
            case 23:
                return new MutableLiveData();
            case 24:
                return new MutableLiveData();
            case 25:
                return new MutableLiveData();
            case 26:
                return new MutableLiveData();
            case 27:
                return new MutableLiveData();
            case 28:
                return new MutableLiveData();
            // Negative kinds and kinds above 28 land here and also get a new MutableLiveData.
            default:
                return new MutableLiveData();
        }
    }
}
