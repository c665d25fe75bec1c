/*
 * Describes a flash pattern by a count, an on time and a gap time. The no-argument constructor
 * supplies defaults of 4, 6 and 5, and computeFlashStamp, called throughout, only returns a
 * constant.
 */
package app.model.bean;

import java.io.Serializable;

public class FlashBean implements Serializable {

    private int flashCount;

    private int flashTime;

    private int flashGapTime;

    /**
     * The 4, 6 and 5 written first are overwritten by the arguments, so a bean built with (2, 100,
     * 50) ends with exactly those values.
     */
    public FlashBean(int flashCount, int flashTime, int flashGapTime) {

        computeFlashStamp();
        this.flashCount = 4;
        this.flashTime = 6;
        computeFlashStamp();
        this.flashGapTime = 5;

        this.flashCount = flashCount;
        computeFlashStamp();
        this.flashTime = flashTime;
        this.flashGapTime = flashGapTime;
    }

    public int getFlashCount() {

        return flashCount;
    }

    public int getFlashGapTime() {

        return flashGapTime;
    }

    public int getFlashTime() {

        return flashTime;
    }

    public void setFlashCount(int flashCount) {

        this.flashCount = flashCount;
    }

    public void setFlashGapTime(int flashGapTime) {

        this.flashGapTime = flashGapTime;
    }

    public void setFlashTime(int flashTime) {

        this.flashTime = flashTime;
        computeFlashStamp();
    }

    /**
     * These are the defaults a bean gets when no values are supplied: count 4, time 6 and gap 5.
     */
    public FlashBean() {

        computeFlashStamp();
        this.flashCount = 4;

        this.flashTime = 6;

        this.flashGapTime = 5;
        computeFlashStamp();
    }

    public static long computeFlashStamp() {

        return -3337612669632640870L;
    }
}
