package chat;

import base.CallbackResult;

import bus.EventBus;

import com.google.crypto.tink.shaded.protobuf.p0_2;

import coroutines.Continuation;

import functions.Callback2;

import intrinsics.CoroutineState;

import org.linphone.LinphoneApplication;

import suspend.SuspendLambda;

import app.tagged.AppContext;

import tasks.IndexedTask;

/**
 * A suspend lambda that posts one IndexedTask carrying the view model and the message index. It
 * completes without suspending.
 */
public final class ViewModelIndexCoroutine extends SuspendLambda implements Callback2 {
    public final ChatConversationViewModel viewModel;
    public final int message;

    public ViewModelIndexCoroutine(ChatConversationViewModel chatConversationViewModel, int message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatConversationViewModel;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The message value is copied into each new instance, so every run posts the same index.
        return new ViewModelIndexCoroutine(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CallbackResult, otherwise the cast throws
        // ClassCastException.
        return ((ViewModelIndexCoroutine) create((CallbackResult) obj, (Continuation) obj2)).invokeSuspend(CallbackResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        p0_2.B(obj);
        AppContext appContext = LinphoneApplication.appContext;
        // The trailing 2 is fixed, so every run posts the same task kind.
        EventBus.getInstance().post(new IndexedTask(this.viewModel, this.message, 2));
        return CallbackResult.INSTANCE;
    }
}
