/*
 * A two-argument coroutine body that does no work: when run, it only rethrows a failure carried in
 * its resume value and otherwise completes with Unit. create makes a fresh instance for each run,
 * and invoke runs that instance straight through without suspending.
 */
package app.playback;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmptyCoroutine extends SuspendLambda implements Function2 {

    public EmptyCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException before
        // the body runs; Unit is the initial resume value.
        return ((EmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
