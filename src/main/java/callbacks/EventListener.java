/*
 * Callback contract for receiving one Event at a time through onEvent.
 */
package callbacks;

import app.sticky.Event;

public interface EventListener {
    void onEvent(Event event);
}
