/*
 * A mutable bean: the no-argument constructor leaves every field null, the four-argument one sets
 * them all, and each setter replaces one field with no checks.
 */
package app.dialer.model;

/**
 * Which downloaded video and extracted audio belong to a phone number (none: any caller); a row
 * of UserRingModelDao's table.
 */
public class LocalMediaRecord {

    /**
     * Boxed so that it can be null, unlike a primitive long.
     */
    private Long id;
    private String phoneNumber;
    /**
     * Both paths are plain strings; nothing checks that the files exist.
     */
    private String videoLocalPath;
    private String audioLocalPath;

    public LocalMediaRecord() {
    }

    /**
     * Takes the values as given, including a null id or number.
     */
    public LocalMediaRecord(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }
}
