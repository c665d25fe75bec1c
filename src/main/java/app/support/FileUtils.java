/*
 * Small blocking helpers for text files that use the platform default charset: overwrite a file
 * with a string, read its first line or its whole contents, and create a directory path. Each
 * reader or writer is closed in a finally block. Errors are logged or swallowed rather than
 * thrown, so callers see only a boolean or a fallback string.
 */
package app.support;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class FileUtils {
    public static boolean writeFile(String filePath, String content) {
        BufferedWriter bufWriter = null;
        FileWriter fWriter = null;

        try {
            // FileWriter without an append flag truncates any existing file. A missing parent
            // directory makes it throw, and the method then returns false.
            fWriter = new FileWriter(new File(filePath));
            bufWriter = new BufferedWriter(fWriter);

            bufWriter.write(content);
            bufWriter.flush();

            return true;
        } catch (Exception e) {
            Logger.exception("", e);
        } finally {
            // Closing the BufferedWriter also closes the FileWriter, so the second close below
            // finds it already closed.
            if (bufWriter != null) {
                try {
                    bufWriter.close();
                } catch (Exception e) {
                    Logger.exception("", e);
                }
            }

            if (fWriter != null) {
                try {
                    fWriter.close();
                } catch (Exception e) {
                    Logger.exception("", e);
                }
            }
        }

        return false;
    }

    public static String readFirstLine(String filePath) {
        BufferedReader bufReader = null;
        FileReader fReader = null;
        String firstLine = "";

        try {
            fReader = new FileReader(filePath);
            bufReader = new BufferedReader(fReader);

            // This gives null, not "", when the file is empty, because readLine hits the end of
            // the stream. The "" default survives only an exception.
            firstLine = bufReader.readLine();
        } catch (Exception e) {
            Logger.exception("", e);
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (Exception e2) {
                    Logger.exception("", e2);
                }
            }

            if (fReader != null) {
                try {
                    fReader.close();
                } catch (Exception e3) {
                    Logger.exception("", e3);
                }
            }
        }
        return firstLine;
    }

    public static String readFile(String filePath) {
        String fileContent = "";
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(filePath));
            char[] buffer = new char[100];
            int i = 0;
            StringBuilder sBuilder = new StringBuilder("");
            // Each call reads up to 100 chars, and only the count returned is appended, so a short
            // last read adds no stale chars. A 250-char file takes three reads (100, 100, 50).
            while ((i = reader.read(buffer)) != -1) {
                sBuilder.append(buffer, 0, i);
            }
            fileContent = sBuilder.toString();
            return fileContent;
        } catch (Exception e) {
            // Any failure, even partway through, returns "" and drops what was already read, since
            // fileContent is set only after the loop.
            return fileContent;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    Logger.exception("", e);
                }
            }
        }
    }

    public static void ensureDirectory(String directoryPath) {
        if (!TextUtils.isEmpty(directoryPath)) {
            File fileDir = new File(directoryPath);

            if (!fileDir.exists()) {
                // mkdirs also creates missing parents. Its result is ignored, so a failed create
                // goes unnoticed.
                fileDir.mkdirs();
            }
        }
    }
}
