/*
 * Forwards a view's long click to its binding's handler with the source id fixed at construction.
 */
package callback;

import android.view.View;

/** The long-click listener of a bound view: hands the long click to its binding with its own source id. */
public final class LongClickListenerImpl implements View.OnLongClickListener {
    private final LongClickCallbackHandler handler;
    private final int sourceId;

    public LongClickListenerImpl(LongClickCallbackHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        // The handler's answer goes back to Android unchanged; true marks the long click as
        // consumed.
        return handler._internalCallbackOnLongClick(sourceId, view);
    }
}
