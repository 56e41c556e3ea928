/*
 * This is the long-click counterpart of the click handler; the returned boolean reports
 * consumption.
 */
package callback;

import android.view.View;

/** A binding that handles the long clicks of its views, told apart by the source id of the listener. */
public interface LongClickCallbackHandler {
    boolean _internalCallbackOnLongClick(int sourceId, View view);
}
