/*
 * Holds the suspended state of PlaybackController.switchTo: the saved controller, the latest
 * resumed result and the resume label.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchContinuation extends ContinuationImpl {
    public PlaybackController savedController;
    public Object result;
    public int label;
    public final PlaybackController controller;

    public SwitchContinuation(PlaybackController playbackController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption by the Kotlin coroutine convention; switchTo is
        // then re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.controller.switchTo(null, this);
    }
}
