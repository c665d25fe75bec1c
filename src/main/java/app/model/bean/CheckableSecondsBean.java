/*
 * Pairs a number of seconds with a checked flag. The constructor sets both, and the setters change
 * them one at a time through helper calls that return fixed values and alter no field.
 */
package app.model.bean;

import java.io.Serializable;

public class CheckableSecondsBean implements Serializable {

    private int seconds;

    /**
     * There is no range check, so zero or negative seconds are stored as given.
     */
    public CheckableSecondsBean(int seconds, boolean isCheck) {

        traceCheck("hkrfhkpcfa", -1304795351, false, true);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }
    
    public int getSeconds() {

        return seconds;
    }

    public boolean isCheck() {

        return isCheck;
    }

    public void setCheck(boolean check) {

        isCheck = check;
        traceCheck("ajpueroq", -1532169332, false, true);
    }

    public void setSeconds(int seconds) {

        this.seconds = seconds;
        recordSeconds();
    }

    private boolean isCheck;

    public static long recordSeconds() {

        return -3438548397989407491L;
    }

    public static String traceCheck(String types, int serves, boolean radius, boolean enter) {

        return "nvlxptfeq";
    }
}
