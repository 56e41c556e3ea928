/*
 * Builds three ordinal-to-case tables for switches over TextFormat, MediaFileFormat and
 * Recorder.State, in which unlisted ordinals stay 0. Each assignment sits in its own try block, so
 * a constant missing from the runtime enum leaves only that entry unset.
 */
package chat;

import formats.TextFormat;

import org.linphone.core.MediaFileFormat;
import org.linphone.core.Recorder;

public abstract class MediaSwitchMaps {
    public static final int[] $SwitchMap$formats$TextFormat;
    public static final int[] $SwitchMap$org$linphone$core$MediaFileFormat;
    public static final int[] $SwitchMap$org$linphone$core$Recorder$State;

    static {
        int[] textFormats = new int[TextFormat.values().length];
        try {
            // TextFormat entries are written by fixed index rather than by constant ordinal, so
            // ordinals 0 to 4 map to cases 5, 4, 1, 3 and 2. For example, ordinal 4 gives case 2.
            // The array must have at least five slots, because an out-of-range index is not
            // caught.
            textFormats[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TextFormat format = TextFormat.PlainText;
            textFormats[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TextFormat format = TextFormat.PlainText;
            textFormats[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TextFormat format = TextFormat.PlainText;
            textFormats[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TextFormat format = TextFormat.PlainText;
            textFormats[0] = 5;
        } catch (NoSuchFieldError e) {}
        // MediaFileFormat: Smff gives case 1, Mkv gives case 2, and any other format gives 0.
        int[] fileFormats = new int[MediaFileFormat.values().length];
        try {
            fileFormats[MediaFileFormat.Smff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fileFormats[MediaFileFormat.Mkv.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$formats$TextFormat = textFormats;
        $SwitchMap$org$linphone$core$MediaFileFormat = fileFormats;
        // Recorder.State: Running gives 1, Paused gives 2, Closed gives 3, and every other state
        // stays 0.
        int[] recorderStates = new int[Recorder.State.values().length];
        try {
            recorderStates[Recorder.State.Running.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recorderStates[Recorder.State.Paused.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recorderStates[Recorder.State.Closed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$linphone$core$Recorder$State = recorderStates;
    }
}
