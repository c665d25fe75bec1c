/*
 * Holds seven text fields of one event and formats them as a single comma-separated line that
 * starts with the current local time.
 */
package logfile;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.text.TextUtils;

public final class EventRecord {
    public String source;
    public String version;
    public String module;
    public String event;
    public String detailA;
    public String detailB;
    public String detailC;

    public EventRecord(String source, String version, String module, String event, String detailA, String detailB, String detailC) {
        this.source = source;
        this.version = version;
        this.module = module;
        this.event = event;
        this.detailA = detailA;
        this.detailB = detailB;
        this.detailC = detailC;
    }

    @Override
    public final String toString() {
        // The timestamp runs from year to millisecond with no separators, making 17 digits.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer sb = new StringBuffer(sf.format(Calendar.getInstance().getTime()));
        sb.append("," + source);
        sb.append("," + version);
        sb.append("," + module);
        sb.append("," + event);

        // Each detail is cut to its first 20 characters; a 25-character detail keeps 20. Shorter
        // or empty details are appended as they are, and null prints as the word null.
        if (TextUtils.isEmpty(detailA) == false && detailA.length() >= 20)
            sb.append("," + detailA.substring(0, 20));
        else
            sb.append("," + detailA);

        if (TextUtils.isEmpty(detailB) == false && detailB.length() >= 20)
            sb.append("," + detailB.substring(0, 20));
        else
            sb.append("," + detailB);

        if (TextUtils.isEmpty(detailC) == false && detailC.length() >= 20)
            sb.append("," + detailC.substring(0, 20));
        else
            sb.append("," + detailC);
        return sb.toString();
    }
}
