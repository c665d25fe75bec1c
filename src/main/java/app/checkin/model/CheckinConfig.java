/*
 * Holds check-in settings and state: on/off flags, countdowns, coin lists, video types and
 * notices. Most fields sit behind getters and setters, and some are public. Several boolean
 * queries decode integer video-type codes instead of storing booleans. getCountdown falls back
 * across two countdown fields to a default. Setters only assign; the static helpers they call
 * return fixed values and change no field.
 */
package app.checkin.model;

import java.util.List;

public class CheckinConfig {
    private boolean ischeckin;
    private boolean isautocheckin;
    private int checkinRemain;
    private int checkinFromGeneral;
    private int checkinCloseAble;
    private int checkinKeepDays;
    private List<Integer> checkinCoinList;
    /**
     * The public fields from here on (checkinList, isDoubleCheckin, the video types, npWithdraw,
     * the close and show flags, activate) have no accessors and are read or written directly.
     */
    public List<Integer> checkinList;
    private int checkinTimes;
    public boolean isDoubleCheckin;
    public int dwVideoType;
    /**
     * checkVideoType is decoded by noVideo4Checkin (-1) and showFullScreen4Checkin (2); any other
     * value makes both false.
     */
    public int checkVideoType;
    public int npWithdraw;
    /**
     * npVideoType is decoded by isNoVideo4NewCommer (3 or -1) and isShowFullScreenVideo (2); any
     * other value, including an unset 0, makes both false.
     */
    private int npVideoType;
    private boolean isAutoGetVideo;
    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;
    public boolean checkinCloseAD;
    private int firstReward;
    private int firstCountdown;
    /**
     * countdown and npCountdown feed getCountdown, where 0 or any negative value counts as unset.
     */
    private int countdown;
    private int npCountdown;
    private String firstTitle;
    private boolean isAutoEjectWindow;
    public boolean activate;
    private boolean isDisplayRPBtn;
    private List<QfqNoticeModel> noticeList;
    private int firstStatus;
    /**
     * checkinCountdown is separate from the countdown pair and plays no part in getCountdown's
     * fallback.
     */
    private int checkinCountdown;
    private boolean checkinIsOpen;

    public static long markCheckinChanged() {
        return -8270819142249269706L;
    }

    public static String checkinStateLabel(boolean active) {
        return "mnyycmo";
    }

    public static long checkinCodeStamp(int basis) {
        return 4622722625239763189L;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list reference itself, which is null until set; changes made through it
     * show in this object.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Picks the first positive value: countdown, then npCountdown, else 8. For example, countdown
     * 0 and npCountdown 5 gives 5; both 0 or negative gives 8; countdown 3 wins over any
     * npCountdown.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        // The result is discarded, so this call has no effect on the value returned.
        checkinStateLabel(false);
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * True for codes 3 and -1 only; a field left at 0 gives false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * Only code 2 selects full-screen video; codes 3 and -1 instead mean no video, per
     * isNoVideo4NewCommer.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Only -1 means no check-in video; an unset 0 does not.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        checkinStateLabel(true);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        checkinCodeStamp(1043930901);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        checkinStateLabel(true);
    }

    /**
     * Stores the caller's list reference without copying, so later changes by the caller show
     * here.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        markCheckinChanged();
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        checkinStateLabel(false);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        markCheckinChanged();
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        checkinCodeStamp(-1955751408);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        markCheckinChanged();
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        markCheckinChanged();
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        checkinCodeStamp(846899490);
    }
    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }
    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        checkinStateLabel(true);
    }
    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        checkinStateLabel(true);
    }
    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        markCheckinChanged();
    }
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        markCheckinChanged();
    }

    /**
     * Same test as isShowFullScreenVideo but on checkVideoType instead of npVideoType, so the two
     * can disagree.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }
    /**
     * Name/value pair for one entry of noticeList; both strings are null until set, and the
     * setters only assign.
     */
    public static class QfqNoticeModel{
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            noticeStamp("acor", "nsfapdi", 0.41561508F);
        }

        public void setValue(String value) {
            this.value = value;
            noticeStamp("jtf", "qvkci", 0.05052799F);
        }

        public static long noticeStamp(String text, String seed, float factor) {
            return -8459291571089390624L;
        }
    }
}
