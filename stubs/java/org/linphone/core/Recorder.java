/*
 * Stand-in for the SIP engine's sound recorder (the engine cannot be had from any registry), used
 * for voice messages. It records silence: a WAV file (8 kHz, 16-bit mono) whose length follows the
 * time spent running, written when the recorder pauses or closes.
 */
package org.linphone.core;

import android.os.SystemClock;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Recorder {
    public enum State {
        Closed,
        Paused,
        Running
    }

    public enum FileFormat {
        Unknown,
        Wav,
        Smff,
        Mkv
    }

    private static final int BYTE_RATE = 16000;

    private final RecorderParams params;
    private State state = State.Closed;
    private String file;
    /** Milliseconds recorded before the last start, and the clock at that start. */
    private int recorded;
    private long startedAt;

    Recorder(RecorderParams params) {
        this.params = params;
    }

    public RecorderParams getParams() {
        return params;
    }

    /** Opens [file] for recording, paused. Returns 0, or -1 when it can't be written. */
    public int open(String file) {
        if (state != State.Closed) return -1;
        this.file = file;
        recorded = 0;
        state = State.Paused;
        return write() ? 0 : -1;
    }

    public int start() {
        if (state != State.Paused) return -1;
        startedAt = SystemClock.uptimeMillis();
        state = State.Running;
        return 0;
    }

    public int pause() {
        if (state != State.Running) return -1;
        recorded = getDuration();
        state = State.Paused;
        return write() ? 0 : -1;
    }

    public void close() {
        if (state == State.Running) pause();
        state = State.Closed;
    }

    public State getState() {
        return state;
    }

    public String getFile() {
        return file;
    }

    /** In milliseconds. */
    public int getDuration() {
        if (state != State.Running) return recorded;
        return (int) (recorded + SystemClock.uptimeMillis() - startedAt);
    }

    /** The recorded file as a voice-recording content. */
    public Content createContent() {
        Content content = new Content(file);
        content.voiceRecording = true;
        return content;
    }

    /**
     * Always writes WAV, whatever file format the params ask for, unlike the engine's recorder,
     * which writes the format its params name, such as Mkv or Smff.
     */
    private boolean write() {
        int size = (int) ((long) recorded * BYTE_RATE / 1000) & ~1;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + size));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(8000));
            out.writeInt(Integer.reverseBytes(BYTE_RATE));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(size));
            out.write(new byte[size]);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
