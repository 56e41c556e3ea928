/*
 * Receives an Android OutcomeReceiver result of type Void and takes no further action on it.
 */
package app.playback;

import android.os.OutcomeReceiver;

public final class VoidOutcomeReceiver implements OutcomeReceiver {
    @Override
    public final void onResult(Object obj) {
        Void result = (Void) obj;
        String tag = PlaybackController.TAG;
    }
}
