/*
 * Plain public fields that Gson fills by field name; any key missing from the JSON leaves false, 0
 * or null. Only some flags have getters.
 */
package adconfig;

import java.util.List;

/**
 * The check-in popup config (AppOpenAdManager.fetchConfig, Gson): whether and when the check-in
 * and newcomer popups show, the 7 day rewards, today's state and how the reward is paid (video or
 * not, ad type).
 */
public class AdConfig2 {
    public boolean enabled;
    public boolean isValid;
    public boolean active;
    public boolean needLogin;
    public boolean showClose;
    public boolean hasVideo;
    public boolean extraReward;
    public boolean showCountdown;
    public boolean showRedPacket;
    public boolean showNormalButton;
    public boolean autoClick;
    public boolean feedEnabled;
    public boolean showOnce;
    public boolean showOnResume;
    public boolean timed;
    public int payType;
    public int rewardAmount;
    public int countdownSeconds;
    public int currentDay;
    public int todayCoin;
    public int extraCount;
    public int configType;
    public int maxShows;
    public int delaySeconds;
    public int checkinDays;
    public long nextCheckInSeconds;
    public String configId;
    /**
     * Null when the JSON leaves it out; nothing here checks its length against checkinDays.
     */
    public List<Integer> dayRewards;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isValid() {
        return isValid;
    }

    /** The newcomer reward is on (its screen shows instead of the check-in). */
    public boolean isActive() {
        return active;
    }

    /** Check-in popups are left to show. */
    public boolean isAvailable() {
        // Reads maxShows, not enabled or isValid; any positive count gives true.
        return maxShows > 0;
    }

    public boolean isExtraReward() {
        return extraReward;
    }

    /** The close icon shows (it claims the reward through an ad). */
    public boolean hasCta() {
        // Backed by showClose.
        return showClose;
    }

    public boolean canWatchVideo() {
        return hasVideo;
    }

    /**
     * Always the opposite of canWatchVideo, because both read hasVideo.
     */
    public boolean isVideoHidden() {
        return !hasVideo;
    }
}
