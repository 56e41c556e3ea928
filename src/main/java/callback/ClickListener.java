/*
 * Forwards a view's click to its binding's handler, together with the source id fixed at
 * construction. This lets a single handler method serve every clickable view.
 */
package callback;

import android.view.View;

/** The click listener of a bound view: hands the click to its binding with its own source id. */
public final class ClickListener implements View.OnClickListener {
    private final int sourceId;
    /** The role of the listener; 0, a click, is the only one the bindings create. */
    private final int kind;
    private final ClickCallbackHandler handler;

    public ClickListener(int sourceId, int kind, ClickCallbackHandler handler) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The handler chooses the action by sourceId; the clicked view is passed on unchanged.
        handler._internalCallbackOnClick(sourceId, view);
    }
}
