/*
 * Appends a comma-joined line, prefixed by a configured header, to one file in a configured
 * directory. configure must first set a non-empty file name and header; until then writeLines does
 * nothing. Every method is synchronized on the class, so writes from several threads do not
 * interleave. When a write would push the file past 51200 the file is overwritten with just the
 * new line.
 */
package logfile;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public final class FileLogger {
    public static String fileName = "";
    public static String header = "";
    public static String dir = "";

    public static synchronized void configure(String dir, String filename, String header) {
        FileLogger.dir = dir;
        FileLogger.fileName = filename;
        FileLogger.header = header;
    }

    public static synchronized void writeLines(List<String> lines) {
        FileWriter fw;
        // Nothing is written until configure has set both a file name and a header.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(header)) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(header);
        for (String item : lines) {
            // For example, header H with items a and b gives the line "H, a, b" followed by a
            // newline.
            sb.append(", " + item);
        }
        sb.append("\n");
        try {
            File logDir = new File(dir);
            if (false == logDir.exists()) logDir.mkdirs();
            File logFile = new File(dir, fileName);
            if (false == logFile.exists()) logFile.createNewFile();
            long fileLen = logFile.length();
            // Compares file bytes plus new characters with 1024 * 50 = 51200. A 51000-byte file
            // and a 300-character line exceed it, so the file is replaced by that line alone. Any
            // I/O failure is swallowed below.
            if (fileLen + sb.length() <= 1024 * 50) {
                fw = new FileWriter(logFile, true);
            } else {
                fw = new FileWriter(logFile);
            }
            fw.write(sb.toString());
            fw.flush();
            fw.close();

        } catch (Exception e) {
            // do nothing here
        }
    }

    /**
     * A null throwable still writes a line holding the header and an empty item.
     */
    public static synchronized void logThrowable(Throwable e) {
        String content = "";
        List<String> item = new ArrayList<String>();
        if (e != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            content = sw.toString();
        }
        item.add(content);
        writeLines(item);
    }

    /**
     * Writes msg as the single item after the header.
     */
    public static synchronized void logMessage(String msg) {
        List<String> item = new ArrayList<String>();
        item.add(msg);
        writeLines(item);
    }
}
