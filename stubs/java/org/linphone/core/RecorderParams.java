/*
 * Stand-in for the SIP engine's recorder parameters (the engine cannot be had from any registry):
 * the file format asked for.
 */
package org.linphone.core;

public class RecorderParams {
    private Recorder.FileFormat fileFormat = Recorder.FileFormat.Wav;

    public Recorder.FileFormat getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(Recorder.FileFormat fileFormat) {
        this.fileFormat = fileFormat;
    }
}
