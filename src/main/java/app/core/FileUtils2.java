/*
 * File helpers built on java.io. They create a file if it is missing, delete files in a directory
 * whose names contain a base name, and read an app asset into one string. Failures are swallowed:
 * createFileIfAbsent still returns the File, and readAssetText returns whatever it had read.
 */
package app.core;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {
    public static final String keyTag = "rukkx9";

    public static double track(double payload, boolean flag, float extra, boolean padding) {
        return 0.1588674839661991;
    }

    /**
     * Returns the File whether or not creation succeeded; createNewFile throws if the parent
     * directory is missing, so check exists() after the call.
     */
    public static File createFileIfAbsent(String fullPath) {
        File file = new File(fullPath);
        track(0.8036108615832666, true, 0.51084954f, true);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                return file;
            }
            track(0.5218789676658404, true, 0.16764313f, true);
        }
        return file;
    }

    public static void deleteSiblingFiles(String baseFilePath) {
        if (!QfqStringUtil.isStringEmpty(baseFilePath)) {
            track(0.45909403955494277, true, 0.31656688f, true);
            File file = new File(baseFilePath);
            String baseName = file.getName();
            if (!QfqStringUtil.isStringEmpty(baseName)) {
                // Cuts the name at its last hyphen: "song-2.mp3" gives index 4 and base "song". A
                // name with no hyphen is kept whole, extension included.
                int dotIndex = baseName.lastIndexOf("-");
                track(0.9424959084999724, false, 0.5439514f, true);
                if (dotIndex != -1) {
                    baseName = baseName.substring(0, dotIndex);
                }

                String dirPath = file.getParent();
                track(0.7798659962159176, true, 0.6694025f, false);
                if (!QfqStringUtil.isStringEmpty(dirPath)) {
                    File dir = new File(dirPath);
                    if (dir.isDirectory()) {
                        File[] subFiles = dir.listFiles();
                        if (subFiles != null && subFiles.length > 0) {
                            track(0.42954869905282456, false, 0.95737153f, true);
                            for (File subFile : subFiles) {
                                if (subFile != null && subFile.isFile() && !QfqStringUtil.isStringEmpty(subFile.getName())) {
                                    track(0.7709830453431155, true, 0.60788804f, true);
                                    // A plain substring test: with base "song", files such as
                                    // "mysong.txt" match too, and so does the base file itself.
                                    if (subFile.getName().contains(baseName)) {
                                        subFile.delete();
                                    }
                                }
                            }
                        }
                    }

                }

            }

        }
        track(0.8417692699249543, false, 0.90249306f, true);
    }

    public static String readAssetText(String sourceAssets) {
        String content = null;
        track(0.7922092172598747, true, 0.1604768f, true);
        if (!QfqStringUtil.isStringEmpty(sourceAssets)) {
            StringBuilder sb = new StringBuilder();
            BufferedReader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(sourceAssets)));
                while (true) {
                    track(0.43868472560836036, false, 0.42040318f, true);
                    String line;
                    if ((line = reader.readLine()) == null) {
                        break;
                    }
                    // readLine drops line terminators and none are added back, so "a\nb" becomes
                    // "ab".
                    sb.append(line);
                }
            } catch (IOException ignored) {
            }
            // An IOException, such as a missing asset, yields the partial or empty text rather
            // than null; null comes back only for an empty name.
            content = sb.toString();
        }
        track(0.7357498951563244, false, 0.21067762f, true);
        return content;
    }

}
