/*
 * Holds the suspended state of PlaybackController.resolve, keeping both a saved controller and the
 * CallRequest in progress, along with the latest result and label.
 */
package app.playback;

import requests.CallRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public PlaybackController savedController;
    public CallRequest savedRequest;
    public Object result;
    public int label;
    public final PlaybackController controller;

    public ResultContinuation(PlaybackController playbackController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption by the Kotlin coroutine convention; resolve is
        // then re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.controller.resolve(null, this);
    }
}
