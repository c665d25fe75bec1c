/*
 * Pairs a long time value with a selected flag. With no explicit constructor, both start at 0 and
 * false, and the helper called from the setters returns false without touching any field.
 */
package app.model.bean;

import java.io.Serializable;

public class TimeBean implements Serializable {

    private long time;

    public long getTime() {

        return time;
    }

    public boolean isSelect() {

        return isSelect;
    }

    public void setSelect(boolean select) {

        isSelect = select;
        notifySelectChanged(-681564106);
    }

    public void setTime(long time) {
        this.time = time;
        notifySelectChanged(116738367);
    }

    public static long computeTimeStamp(int first, int second) {

        return -2687487027463617352L ;
    }

    public static boolean notifySelectChanged(int reminder) {

        return false ;
    }

    private boolean isSelect;
}
