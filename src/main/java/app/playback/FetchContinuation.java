/*
 * Holds the suspended state of PlaybackController.fetch, namely the latest resumed result and its
 * label. When resumed, it stores the result, flags the label and re-enters fetch with itself.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaybackController controller;

    public FetchContinuation(PlaybackController playbackController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetch(this);
    }
}
