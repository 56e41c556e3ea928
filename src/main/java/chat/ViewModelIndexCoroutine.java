/*
 * Coroutine body that, when run, posts an IndexedTask of kind 2 to the shared EventBus. The task
 * carries the held ChatConversationViewModel and an integer, and the body then completes with
 * Unit. create copies both values into each fresh instance, and the body never suspends.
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

import tasks.IndexedTask;

public final class ViewModelIndexCoroutine extends SuspendLambda implements Function2 {
    public final ChatConversationViewModel viewModel;
    /**
     * Integer passed unchanged into the posted IndexedTask.
     */
    public final int message;

    public ViewModelIndexCoroutine(ChatConversationViewModel chatConversationViewModel, int message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatConversationViewModel;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelIndexCoroutine(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires the first argument to be Unit; any other value fails with
        // ClassCastException before anything is posted.
        return ((ViewModelIndexCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, so no task is posted in that
        // case.
        ResultKt.throwOnFailure(obj);
        AppContext appContext = LinphoneApplication.appContext;
        EventBus.getInstance().post(new IndexedTask(this.viewModel, this.message, 2));
        return Unit.INSTANCE;
    }
}
