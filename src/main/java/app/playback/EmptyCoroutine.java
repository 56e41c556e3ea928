package app.playback;

import base.CallbackResult;

import com.google.crypto.tink.shaded.protobuf.p0_2;

import coroutines.Continuation;

import functions.Callback2;

import intrinsics.CoroutineState;

import kotlinx.coroutines.CoroutineScope;

import suspend.SuspendLambda;

/**
 * A suspend lambda that does nothing and returns CallbackResult.INSTANCE at once.
 */
public final class EmptyCoroutine extends SuspendLambda implements Callback2 {

    public EmptyCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming arity is ignored here. Copies are always built with 2.
        return new EmptyCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, otherwise the cast throws
        // ClassCastException.
        return ((EmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(CallbackResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        p0_2.B(obj);
        return CallbackResult.INSTANCE;
    }
}
