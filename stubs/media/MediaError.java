// Stand-in for the vivo ad SDK's video error (not in the first commit) that
// ads.listener.MediaListener.onVideoError passes on: an error code and message.
package media;

public class MediaError {
    private final int code;
    private final String message;

    public MediaError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
