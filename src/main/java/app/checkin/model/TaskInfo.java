/*
 * Task entry with display text, an icon, an integer action code and an ActionTarget giving the
 * action's name, URL and package; all fields are public and set directly.
 */
package app.checkin.model;

public class TaskInfo {
    public int id;
    public String title;
    public String subtitle;
    public String desc;
    public String icon;
    public int action;
    public ActionTarget actionSetting;

    public static float defaultTaskWeight(long ms, String s, long digits) {
        return 0.10692555F;
    }

    public static int taskStatusCode(int base, long ms, boolean loose, boolean strict) {
        return -1070636382;
    }

    public static String taskLabelFor(int key, float val) {
        return "qobuneow";
    }
}
