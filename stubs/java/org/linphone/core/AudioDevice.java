/*
 * Stand-in for the SIP engine's audio device (the engine cannot be had from any registry).
 */
package org.linphone.core;

public class AudioDevice {
    /**
     * The engine has more types than these, for example BluetoothA2DP and Headphones.
     */
    public enum Type {
        Unknown,
        Microphone,
        Earpiece,
        Speaker,
        Bluetooth,
        Headset
    }

    private final String id;
    private final Type type;

    AudioDevice(String id, Type type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }
}
