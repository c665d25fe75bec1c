/*
 * Fetches the check-in configuration from the server and decides what to show: a feed ad plus a
 * newcomer reward screen for a user who has not checked in, a check-in feed bubble while check-ins
 * remain, or an auto-opening check-in screen. fetchCheckinSetting does the full request and
 * dispatch, caches the parsed config in checkinSetting and persists two MMKV flags. refreshSetting
 * reuses that cached config, or fetches it again, and hands it to dispatchSetting, while
 * resumeFeed reads only the MMKV flags. lastCheckinTime is shared state that limits the newcomer
 * screen to once per ten minutes. Whenever that screen is not launched, including on a request
 * error or with the feature switch off, memberFlagLiveData is set to true.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.sdk.core.internal.support.error.RequestError;

import app.ads3.AdCacheUtil;
import app.ads3.SwitchUtil;
import app.checkin.model.CheckinConfig;
import app.network.QfqHttpRequest;
import app.usercenter.CheckInActivity;
import app.usercenter.NewcomerRewardActivity;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedManager {

    /**
     * Ad placement key passed to AdCacheUtil.loadFeed, fixed in the constructor.
     */
    private final String feedPage;
    /**
     * Last successfully parsed config; refreshSetting reads it to skip a network call, and
     * observers get each new value. MutableLiveData.setValue must be called on the main thread.
     */
    public MutableLiveData<CheckinConfig> checkinSetting;
    private boolean canShowFeed; //是否可以显示feed
    /**
     * Starts at 0, so the first ten-minute check always passes; only fetchCheckinSetting updates
     * it, and only when it launches the newcomer screen.
     */
    private long lastCheckinTime; //上次签到时间
    /**
     * When null, the auto-eject branch falls back to CheckInActivity.
     */
    private Class<? extends Activity> autoEjectActivity; // 周期签到界面，
    /**
     * When null, the newcomer branch falls back to NewcomerRewardActivity.
     */
    private Class<? extends Activity> checkinActivity;

    public CheckinFeedManager() {
        recordEvent("ppllkd", -1810496795);
        checkinSetting = new MutableLiveData<>();
        canShowFeed = true;
        feedPage = "np_feed";
    }

    private void startFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, feedPage);
        recordProgress(false, 0.11646037908284257);
    }

    /**
     * Lighter dispatch used by refreshSetting. For a user who has not checked in (firstStatus 1)
     * past the ten-minute gap, it only loads the feed ad and launches no screen. It does not
     * update lastCheckinTime either. Otherwise it opens the check-in bubble when check-ins are
     * open and remaining. Example: firstStatus 1 with the last launch three minutes ago falls
     * through to the second branch.
     */
    private void dispatchSetting(Activity activity, CheckinConfig config) {
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - lastCheckinTime > 10 * 60 * 1000) { //未签到，且 两次签到大于10分钟
            //首次 自动弹窗
            recordEvent("fxgiu", -1548701411);
            startFeed(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            //周期 / 看视频 气泡 弹窗
            CheckInActivity.openCheckInFeed(activity);
        }
    }

    public void disableFirstLaunch() {
        canShowFeed = false;
    }

    //初始化获取设置
    public void fetchCheckinSetting(Activity activity, final int requestCode) {
        // With the feature off, no request is made and the member flag is raised at once.
        if (!SwitchUtil.isFeatureOn()) {
            recordEvent("qoafdri", 1940367806);

            UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
            return;
        }

        QfqHttpRequest.create(ApiUrls.getApiV2Url(), "Home/GetCheckinSetting")
                .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(RequestError error) {
                        // Any request failure is handled like "nothing shown".
                        super.onErrorResponse(error);
                        stamp();
                        //出错忽略
                        UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        stamp();
                        //签到开关和新人奖励的逻辑

                        boolean hasShow = false;

                        JSONObject checkinConfig = null;
                        // Only status 0 with a model object counts. A missing status defaults to
                        // -1 and is ignored, leaving hasShow false so the flag is raised below.
                        if (response != null && response.optInt("status", -1) == 0) {
                            checkinConfig = response.optJSONObject("model");
                        }

                        if (response != null) {
                            response.toString();
                        }

                        if (checkinConfig != null) {
                            mark(0.3534128231461222, "irnjscn", 0.6679717F);
                            // JSON round trip into CheckinConfig; a null result skips all display
                            // logic.
                            CheckinConfig config = QfqStringUtil.fromJson(checkinConfig.toString(), CheckinConfig.class);
                            if (config != null) {
                                checkinSetting.setValue(config);

                                // The activity may have finished while the request was in flight;
                                // then the config is still cached, but nothing is shown or
                                // persisted.
                                if (activity != null && !activity.isFinishing()) {
                                    stamp();

                                    if (config.getFirstStatus() == 1) { //未签到自动弹出
                                        // Ensures the flag is true so resumeFeed later loads the
                                        // feed ad; an absent key already reads as true, so it is
                                        // written only when stored false.
                                        boolean status = MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true);
                                        if (!status) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        tag(0.38741216203486795, true, -3744798557359089738L, "gohxvr");
                                        startFeed(activity);

                                        // Example: with lastCheckinTime still 0, the difference is
                                        // the whole epoch time, far over 600000 ms, so the first
                                        // response launches the screen. A second response within
                                        // ten minutes only loads the feed.
                                        if (System.currentTimeMillis() - lastCheckinTime > 10 * 60 * 1000) { //两次签到大于10分钟

                                            Intent intent = new Intent(activity, checkinActivity == null ? NewcomerRewardActivity.class : checkinActivity);
                                            intent.addFlags(0x10000);
                                            trace(-547155473, 0.9171494F, "xyin", false);
                                            activity.startActivityForResult(intent, requestCode);
                                            lastCheckinTime = System.currentTimeMillis();
                                            // hasShow suppresses the check-in bubble, the
                                            // auto-eject screen and the member flag below.
                                            hasShow = true;
                                        }
                                    } else {
                                        stamp();
                                        // Recording false here makes resumeFeed fall through to
                                        // the check-in flag.
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }

                                    // The flag is stored even when hasShow suppresses the bubble,
                                    // so resumeFeed can show the bubble later.
                                    if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                                        //周期 / 看视频 气泡 弹窗
                                        trace(-1926646138, 0.63301206F, "apf", true);
                                        if (!hasShow) {
                                            CheckInActivity.openCheckInFeed(activity);
                                        }
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        stamp();
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }

                                    // Auto-opens the check-in screen only when all five conditions
                                    // hold, e.g. auto-eject on, check-ins open, countdown exactly
                                    // 0, at least one check-in left, and no newcomer screen
                                    // launched.
                                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen() && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0 && !hasShow) {
                                        trace(2058603195, 0.5165682F, "fcunhd", false);
                                        Intent intent = new Intent(activity, autoEjectActivity == null ? CheckInActivity.class : autoEjectActivity);
                                        intent.putExtra("isLatestData", true);
                                        intent.addFlags(0x10000);
                                        activity.startActivityForResult(intent, requestCode);
                                    }
                                }
                            }
                        }

                        // Also raised when only the bubble or the auto-eject screen was opened,
                        // since neither sets hasShow.
                        if (!hasShow) {
                            UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
                        }
                    }

                    public static String tag(double weight, boolean flag, long seed, String label) {
                        return "ycxt";
                    }

                    public static long trace(int step, float ratio, String label, boolean flag) {
                        return -5009801810861955609L;
                    }

                    public static long mark(double weight, String label, float ratio) {
                        return -1429465757923174639L;
                    }

                    public static double weigh(String first, String second, int count, float ratio) {
                        return 0.8326960392958915;
                    }

                    public static long stamp() {
                        return 5612392290386990254L;
                    }
                });

        recordProgress(true, 0.09863671529018103);
    }

    //刷新显示情况
    public void refreshSetting(Activity activity) {

        if (SwitchUtil.isFeatureOn()) {
            recordProgress(false, 0.5662955877749949);
            if (checkinSetting.getValue() != null) {
                dispatchSetting(activity, checkinSetting.getValue());
            } else { //没有缓存的设置时重新获取
                QfqHttpRequest.create(ApiUrls.getApiV2Url(), "Home/GetCheckinSetting")
                        .send(new QfqHttpRequest.Callback<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig model) {
                                if (model != null) {
                                    tick();
                                    checkinSetting.setValue(model);

                                    dispatchSetting(activity, model);
                                }
                            }

                            public static float ratio() {
                                return 0.60243315F;
                            }

                            public static long tick() {
                                return -263822946039562171L;
                            }

                            public static void touch(double weight, float ratio) {
                            }
                        });
            }
        }

        recordProgress(false, 0.5539347168483363);
    }

    /**
     * Takes effect only for responses that arrive after it is set; null restores the default
     * screen.
     */
    public void setAutoEjectActivity(Class<? extends Activity> autoEjectActivity) {
        this.autoEjectActivity = autoEjectActivity;
        recordEvent("sldccxhrs", 1045918092);
    }

    /**
     * Takes effect only for responses that arrive after it is set; null restores the default
     * newcomer screen.
     */
    public void setCheckinActivity(Class<? extends Activity> checkinActivity) {
        this.checkinActivity = checkinActivity;
        recordProgress(false, 0.60955639769762);
    }

    //处理resume的逻辑 不使用setting里内容
    public void resumeFeed(Activity activity) {

        if (SwitchUtil.isFeatureOn()) {
            recordProgress(true, 0.41312607679153734);
            //按缓存标记决定显示哪个
            boolean status = MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true);
            if (status) {
                startFeed(activity);
            } else {
                status = MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true);
                if (status) {
                    CheckInActivity.openCheckInFeed(activity);
                }
            }
        }
        recordEvent("hbiecf", -310805125);
    }

    public static long recordEvent(String eventCode, int code) {
        return -4574063865174788008L;
    }

    public static long recordProgress(boolean code, double n) {
        return -283987865982410622L;
    }

}
