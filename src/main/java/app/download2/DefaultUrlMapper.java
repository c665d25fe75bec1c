package app.download2;

import app.download.FileNameUtils;

/**
 * Delegates entirely to FileNameUtils.makeUniqueFileName.
 */
public class DefaultUrlMapper implements UrlMapper {
    @Override
    public String map(String url, String filePath) {
        return FileNameUtils.makeUniqueFileName(url, filePath);
    }
}
