/*
 * Holds the suspended state of PlaybackController.bind: the saved controller, the latest resumed
 * result and the resume label.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindContinuation extends ContinuationImpl {
    public PlaybackController savedController;
    public Object result;
    public int label;
    public final PlaybackController controller;

    public BindContinuation(PlaybackController playbackController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption under the Kotlin coroutine convention
        // before bind is re-entered with 0 and this object.
        this.label |= Integer.MIN_VALUE;
        return this.controller.bind(0, this);
    }
}
