/*
 * Stand-in for the SIP engine's local media player (the engine cannot be had from any registry).
 * It plays a WAV file: open reads the duration from the file's RIFF header, the position moves
 * with the clock while playing, and the end of the file stops it and tells the listeners, on the
 * thread that created it.
 */
package org.linphone.core;

import android.os.Handler;
import android.os.SystemClock;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Player {
    public enum State {
        Closed,
        Paused,
        Playing
    }

    private final Handler handler;
    private final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endOfFile = this::reachEndOfFile;
    private State state = State.Closed;
    private int duration;
    /** Position when the player last paused or started, and the clock at that start. */
    private int position;
    private long startedAt;

    Player(Handler handler) {
        this.handler = handler;
    }

    /** Opens a WAV file, paused at its start. Returns 0, or -1 when it is not a readable WAV file. */
    public int open(String filename) {
        close();
        try {
            duration = readWavDuration(filename);
        } catch (IOException e) {
            return -1;
        }
        position = 0;
        state = State.Paused;
        return 0;
    }

    public int start() {
        if (state != State.Paused) return -1;
        if (position >= duration) position = 0;
        startedAt = SystemClock.uptimeMillis();
        state = State.Playing;
        // No sound comes out: start only arms a timer for the time left in the file, unlike the
        // engine's player, which plays the file to the audio output.
        handler.postDelayed(endOfFile, duration - position);
        return 0;
    }

    public int pause() {
        if (state != State.Playing) return -1;
        position = getCurrentPosition();
        state = State.Paused;
        handler.removeCallbacks(endOfFile);
        return 0;
    }

    public int seek(int timeMs) {
        if (state == State.Closed) return -1;
        boolean playing = state == State.Playing;
        if (playing) pause();
        position = Math.max(0, Math.min(timeMs, duration));
        if (playing) start();
        return 0;
    }

    public void close() {
        handler.removeCallbacks(endOfFile);
        state = State.Closed;
        duration = 0;
        position = 0;
    }

    /** In milliseconds. */
    public int getDuration() {
        return duration;
    }

    /** In milliseconds. */
    public int getCurrentPosition() {
        if (state != State.Playing) return position;
        return (int) Math.min(duration, position + SystemClock.uptimeMillis() - startedAt);
    }

    public State getState() {
        return state;
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    private void reachEndOfFile() {
        if (state != State.Playing) return;
        position = duration;
        state = State.Paused;
        for (PlayerListener listener : listeners) {
            listener.onEofReached(this);
        }
    }

    /** The data chunk's size divided by the format chunk's byte rate. */
    private static int readWavDuration(String filename) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(filename))) {
            byte[] id = new byte[4];
            in.readFully(id);
            if (!"RIFF".equals(new String(id, "US-ASCII"))) throw new IOException("Not a RIFF file");
            readIntLE(in);
            in.readFully(id);
            if (!"WAVE".equals(new String(id, "US-ASCII"))) throw new IOException("Not a WAVE file");
            long byteRate = 0;
            while (true) {
                in.readFully(id);
                long size = readIntLE(in) & 0xffffffffL;
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("fmt ")) {
                    byte[] format = new byte[(int) size];
                    in.readFully(format);
                    byteRate = (format[8] & 0xff) | (format[9] & 0xff) << 8 | (format[10] & 0xff) << 16
                            | (long) (format[11] & 0xff) << 24;
                } else if (chunk.equals("data")) {
                    if (byteRate <= 0) throw new IOException("No format before the data");
                    return (int) (size * 1000 / byteRate);
                } else {
                    in.skipBytes((int) size);
                }
                if (size % 2 == 1) in.skipBytes(1);
            }
        }
    }

    private static int readIntLE(DataInputStream in) throws IOException {
        return Integer.reverseBytes(in.readInt());
    }
}
