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

/**
 * A two-argument suspend lambda that finishes without suspending. Each run posts one ViewModelTask
 * for the captured view model.
 */
public final class ViewModelDispatchCoroutine extends SuspendLambda implements Callback2 {
    public final ChatConversationViewModel viewModel;

    public ViewModelDispatchCoroutine(ChatConversationViewModel chatConversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance that carries the same view model.
        return new ViewModelDispatchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CallbackResult, otherwise the cast throws
        // ClassCastException.
        return ((ViewModelDispatchCoroutine) create((CallbackResult) obj, (Continuation) obj2)).invokeSuspend(CallbackResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        p0_2.B(obj);
        AppContext appContext = LinphoneApplication.appContext;
        // Kind 11 is fixed here, so every run posts the same task type.
        EventBus.getInstance().post(new ViewModelTask(this.viewModel, 11));
        return CallbackResult.INSTANCE;
    }
}
