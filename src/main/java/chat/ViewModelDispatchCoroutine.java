/*
 * Coroutine body that, when run, posts a ViewModelTask of kind 11 for the held
 * ChatConversationViewModel to the shared EventBus and completes with Unit. create builds a fresh
 * copy for each run, and invokeSuspend never suspends, so the post happens in the first and only
 * step.
 */
package chat;

import kotlin.Unit;

import bus.EventBus;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.linphone.LinphoneApplication;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.tagged.AppContext;

public final class ViewModelDispatchCoroutine extends SuspendLambda implements Function2 {
    public final ChatConversationViewModel viewModel;

    public ViewModelDispatchCoroutine(ChatConversationViewModel chatConversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelDispatchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires the first argument to be Unit; any other value fails with
        // ClassCastException before anything is posted.
        return ((ViewModelDispatchCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, before the task is built, so
        // nothing is posted in that case.
        ResultKt.throwOnFailure(obj);
        AppContext appContext = LinphoneApplication.appContext;
        // A new ViewModelTask is built on every run, so running the coroutine twice posts two
        // tasks.
        EventBus.getInstance().post(new ViewModelTask(this.viewModel, 11));
        return Unit.INSTANCE;
    }
}
