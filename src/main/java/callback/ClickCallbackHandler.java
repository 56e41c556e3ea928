/*
 * One binding takes the clicks of many views and tells them apart by source id.
 */
package callback;

import android.view.View;

/** A binding that handles the clicks of its views, told apart by the source id of the listener. */
public interface ClickCallbackHandler {
    void _internalCallbackOnClick(int sourceId, View view);
}
