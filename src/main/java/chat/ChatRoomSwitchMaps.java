/*
 * Maps each ChatRoom.State ordinal to a small case number for switch statements: Created gives 1,
 * Deleted gives 2, and every other state stays 0.
 */
package chat;

import org.linphone.core.ChatRoom;

public abstract class ChatRoomSwitchMaps {
    public static final int[] $SwitchMap$org$linphone$core$ChatRoom$State;

    static {
        int[] states = new int[ChatRoom.State.values().length];
        try {
            states[ChatRoom.State.Created.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[ChatRoom.State.Deleted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$linphone$core$ChatRoom$State = states;
    }
}
