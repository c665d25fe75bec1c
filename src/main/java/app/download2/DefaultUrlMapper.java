/*
 * Implements the mapping by passing the directory and wished name unchanged to
 * FileNameUtils.makeUniqueFileName.
 */
package app.download2;

import app.download.FileNameUtils;

public class DefaultUrlMapper implements UrlMapper {
    @Override
    public String map(String saveDir, String fileName) {
        return FileNameUtils.makeUniqueFileName(saveDir, fileName);
    }
}
