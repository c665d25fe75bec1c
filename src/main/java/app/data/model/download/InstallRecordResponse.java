/*
 * Public fields: list stays null and awakenSeconds 0 until something assigns them.
 */
package app.data.model.download;

import java.util.List;

/**
 * The server's list of downloaded, not installed apps and how many seconds to wait between
 * reminders.
 */
public class InstallRecordResponse {
    public List<InstallRecord> list;
    public int awakenSeconds;
}
