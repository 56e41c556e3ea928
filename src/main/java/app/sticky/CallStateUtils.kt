/*
 * Sorts call states into connected and ending groups for the call screens, and reads whether video
 * is on from the parameters the call currently uses.
 */
package app.sticky

import org.linphone.core.Call

/** Groups of call states the call screens test. */
object CallStateUtils {
    /**
     * Connected: the media flows. With [allowEndingState], also the states that end in it again
     * (pausing, paused, resuming); never an ended call.
     */
    fun isConnectedState(state: Call.State, allowEndingState: Boolean = false): Boolean {
        return when (state) {
            Call.State.Connected, Call.State.StreamsRunning -> true
            // Paused states and the moves in and out of pause count as connected only on request;
            // for example, Pausing with the default false gives false.
            Call.State.Paused, Call.State.Pausing, Call.State.PausedByRemote, Call.State.Resuming -> allowEndingState
            else -> false
        }
    }

    /** End and Released; Error too unless [includeError] is false (an Error is then Released). */
    fun isEndingState(state: Call.State, includeError: Boolean = true): Boolean {
        return state == Call.State.End || state == Call.State.Released || (includeError && state == Call.State.Error)
    }

    fun isVideoEnabled(call: Call): Boolean {
        return call.currentParams.isVideoEnabled
    }
}
