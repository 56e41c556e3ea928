/*
 * Coroutine body that copies the content at one Uri to another and reports the outcome. It logs a
 * success or failure message that names the file, then shows a green or red toast through the
 * ChatViewModel. create carries the captured Uris, file name and view model into each fresh
 * instance, and the copy runs synchronously inside invokeSuspend without suspending.
 */
package chat;

import android.net.Uri;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.dialog.StringUtils;

import files.FileUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import org.linphone.core.tools.Log;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import viewmodel.ChatViewModel;

public final class ExportFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source whose content is copied by FileUtils.copyFile.
     */
    public final Uri uriToExport;
    /**
     * Destination Uri that receives the copy.
     */
    public final Uri uri;
    /**
     * Used only in the log messages.
     */
    public final String fileName;
    public final ChatViewModel viewModel;

    public ExportFileCoroutine(Uri uriToExport, Uri uri, String fileName, ChatViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.uriToExport = uriToExport;
        this.uri = uri;
        this.fileName = fileName;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportFileCoroutine(this.uriToExport, this.uri, this.fileName, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast, but the scope is otherwise
        // ignored; the body starts immediately with Unit.
        return ((ExportFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The boolean from copyFile alone chooses the log level and the toast; an exception thrown
        // by copyFile is not caught here and propagates out of the coroutine.
        boolean copied = FileUtils.copyFile(this.uriToExport, this.uri);
        ChatViewModel target = this.viewModel;
        if (copied) {
            Log.i(StringUtils.concat("[Conversation ViewModel] File [", this.fileName, "] has been successfully exported to documents"));
            target.showGreenToast(2131952293, 2131231006);
        } else {
            Log.e(StringUtils.concat("[Conversation ViewModel] Failed to export file [", this.fileName, "] to documents!"));
            target.showRedToast(2131952283, 2131231453);
        }
        return Unit.INSTANCE;
    }
}
