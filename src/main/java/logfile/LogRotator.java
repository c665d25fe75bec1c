/*
 * Sends the newest finished log file in a folder through a LogCollector and deletes older files.
 * start2 runs rotate on a new thread through RotateTask. rotate sorts the file names and leaves
 * alone a file named after today's date plus .log, since it is taken as still in use. It reads the
 * newest other file, wraps its text in JSON and passes it to the uploader. Files up to and
 * including the uploaded one are then deleted, except that the uploaded one is kept when
 * logCollect returns false.
 */
package logfile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import collector.LogCollector;
import app.util2.FileUtil;

public final class LogRotator {

    public File logDir = null;
    public LogCollector uploader = null;

    public LogRotator(String logFolder, LogCollector uploader) {
        logDir = new File(logFolder);
        this.uploader = uploader;
    }


    /**
     * Each call starts a new thread, and any exception from the rotation goes to FileLogger
     * through RotateTask.
     */
    public final void start2() {
        (new Thread(new RotateTask(this))).start();
    }

    /**
     * Synchronized, so two rotations on one instance do not read and delete files at the same
     * time. Returns early when the folder is missing, is not a directory or is empty.
     */
    private synchronized void rotate() throws JSONException {
        if (logDir == null) return;
        if (false == logDir.exists() || false == logDir.isDirectory() || logDir.list().length == 0)
            return;
        List<String> files = new ArrayList<String>();
        for (String filename : logDir.list()) {
            files.add(filename);
        }
        // Name order stands for age, which holds for names of the form yyyyMMdd.log.
        Collections.sort(files);
        int nTotal = files.size();
        String logFile = files.get(files.size() - 1);
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        // With A.log and today's file, A.log is read and nTotal becomes 1. With today's file
        // alone, the method returns.
        if (logFile.equals(sf.format(today) + ".log") == true) {
            if (files.size() < 2) return;
            nTotal = files.size() - 1;
            logFile = files.get(files.size() - 2);
        }
        logFile = FileUtil.readFile(logDir.getAbsolutePath(), logFile);
        String jsonString = buildErrorJson(logFile);
        // A failed upload lowers the count by one, so the uploaded file, the last in the deleted
        // range, survives for a later try.
        if (uploader.logCollect(jsonString) == false) nTotal--;
        for (int i = 0; i < nTotal; i++) {
            String targetFile = files.get(i);
            File targetDir = new File(logDir, targetFile);
            targetDir.delete();
        }
    }

    /**
     * Any exception from put yields an empty string instead of JSON.
     */
    public static String buildErrorJson(String error) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "id");
            json.put("error", error);
        } catch (Exception e) {
            return "";
        }
        return json.toString();
    }

    public static void runRotate(LogRotator rotator) throws JSONException {
        rotator.rotate();
    }


}
