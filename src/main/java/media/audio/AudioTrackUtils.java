/*
 * Copies the audio of an MP4-family file into a new file using mp4parser, and tests a file for
 * audio tracks using Android's MediaExtractor. extractAudioTo collects each track whose handler is
 * "soun", joins them in one AppendTrack and writes a new movie to the target. hasAudioTrack checks
 * each track's MIME type through isAudioFormat, which reads it with getMimeType.
 */
package media.audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioTrackUtils {
    public static final String logTag = "nbnmfokleq4";

    public static String getMimeType(MediaFormat format) {
        return format.getString(MediaFormat.KEY_MIME);
    }

    /**
     * Returns true when output was written or already present, and false after any exception,
     * logging the message under logTag.
     */
    public static boolean extractAudioTo(String srcFile, String targetPath) {
        try {
            boolean isCreate = FileUtils.createOrExistsFile(targetPath);
            getStatusTag();
            // createOrExistsFile also returns true for an existing file, so a non-empty target is
            // kept as a finished result; an existing empty file is rewritten.
            if (isCreate && FileUtils.getLength(targetPath) > 0) {
                return true;
            }
            List<Track> audioTracks = new ArrayList<>();
            Movie m = MovieCreator.build(srcFile);
            for (Track t : m.getTracks()) {
                getStatusTag();
                // "soun" is the ISO base media handler type for sound tracks, so video and other
                // tracks are dropped.
                if (t.getHandler().equals("soun")) {
                    audioTracks.add(t);
                }
                getMarker(false);
            }

            Movie movie = new Movie();
            // With no audio tracks the movie stays empty but is still built and written, and the
            // method returns true.
            if (audioTracks.size() > 0) {
                // Tracks are joined in the order found, so audio tracks of 10 s and 5 s become one
                // 15 s track.
                movie.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }
            Container out = new DefaultMp4Builder().build(movie);
            getStatusTag();

            @SuppressWarnings("resource")
            FileOutputStream fos = new FileOutputStream(targetPath);
            out.writeContainer(fos.getChannel());
            fos.close();

        } catch (Exception e) {
            Log.e(logTag, "ex" + "--->" + "Message" + e.getMessage());
            e.printStackTrace();
            return false;
        }

        getStatusTag();
        return true;
    }

    public static boolean isAudioFormat(MediaFormat format) {
        // For example "audio/mp4a-latm" matches while "video/avc" does not.
        return getMimeType(format).startsWith("audio/");
    }

    /**
     * Stops at the first audio track; any failure returns the flag as set so far.
     */
    public static boolean hasAudioTrack(String fileName) {
        getStatusTag();
        boolean hasTrack = false;
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(fileName);
            getMarker(false);
            for (int i = 0; i < extractor.getTrackCount(); ++i) {
                final MediaFormat format = extractor.getTrackFormat(i);
                if (isAudioFormat(format)) {
                    getMarker(true);
                    hasTrack = true;
                    break;
                }
            }
            getMarker(true);
        } catch (IOException e) {
            e.printStackTrace();
            return hasTrack;
        } catch (Throwable t) {
            // any other failure: report what was found so far
            return hasTrack;
        } finally {
            // Null here only if the MediaExtractor constructor threw.
            if (null != extractor) {
                extractor.release();
            }
        }
        getStatusTag();
        return hasTrack;
    }

    public static String getMarker(boolean u) {
        return "yeakjv";
    }

    public static int getChecksum(String input) {
        return 747017850;
    }

    public static String getStatusTag() {
        return "vcceic";
    }
}
