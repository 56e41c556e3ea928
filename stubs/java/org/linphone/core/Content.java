/*
 * Stand-in for the SIP engine's message content (the engine cannot be had from any registry): a
 * file that a chat message carries, with its name, local path, MIME type and size. The app makes
 * one with Factory.createContent and gives it a file.
 */
package org.linphone.core;

import java.io.File;

public class Content {
    private String filePath;
    private String type;
    private String subtype;

    Content() {
    }

    /** A file content for the file at [filePath]; its MIME type follows the file's extension. */
    Content(String filePath) {
        setFilePath(filePath);
    }

    /** The file this content carries; its MIME type follows the file's extension. */
    public void setFilePath(String filePath) {
        // This stub also sets the MIME type and subtype from the file's extension, for example
        // "photo.JPG" gives image/jpeg and a name without a dot gives application/octet-stream;
        // the engine's setFilePath sets only the path, and the app sets the type and subtype
        // itself.
        this.filePath = filePath;
        String name = getName().toLowerCase();
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        switch (extension) {
            case "jpg":
            case "jpeg":
                type = "image";
                subtype = "jpeg";
                break;
            case "png":
            case "gif":
            case "webp":
                type = "image";
                subtype = extension;
                break;
            case "mp4":
                type = "video";
                subtype = extension;
                break;
            case "pdf":
                type = "application";
                subtype = "pdf";
                break;
            case "txt":
                type = "text";
                subtype = "plain";
                break;
            case "mp3":
            case "wav":
                type = "audio";
                subtype = extension;
                break;
            default:
                type = "application";
                subtype = "octet-stream";
        }
    }

    public String getName() {
        return new File(filePath).getName();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    /**
     * Always true in this stub, even for a content that carries no file, unlike the SIP engine's
     * Content, whose isFile is true only when the content holds a file.
     */
    public boolean isFile() {
        return true;
    }

    /** The file's size in bytes, 0 when it is gone. */
    public int getFileSize() {
        return (int) new File(filePath).length();
    }

    boolean voiceRecording;

    /** Whether this is a voice message recorded with a Recorder. */
    public boolean isVoiceRecording() {
        return voiceRecording;
    }
}
