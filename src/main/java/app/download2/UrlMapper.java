package app.download2;

/**
 * Maps a download url and a target path to a file name.
 */
public interface UrlMapper {
    String map(String url, String filePath);
}
