/*
 * Maps each EventLog.Type ordinal to a switch case number: ephemeral-message enabled gives 1,
 * disabled gives 2, and all other types stay 0.
 */
package chat;

import org.linphone.core.EventLog;

public abstract class EventLogSwitchMaps {
    public static final int[] $SwitchMap$org$linphone$core$EventLog$Type;

    static {
        int[] types = new int[EventLog.Type.values().length];
        try {
            types[EventLog.Type.ConferenceEphemeralMessageEnabled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[EventLog.Type.ConferenceEphemeralMessageDisabled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$linphone$core$EventLog$Type = types;
    }
}
