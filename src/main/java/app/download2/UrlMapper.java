package app.download2;

/**
 * Maps a save directory and a wished file name to the file name to save under.
 */
public interface UrlMapper {
    String map(String saveDir, String fileName);
}
