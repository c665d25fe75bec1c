/*
 * Chooses which ad unit ID, channel and render style to request for a given ad type or placement,
 * using the configuration held by AdManager2. selectAd is the main entry point. It tries a channel
 * splash override, then media parameters, then an optional switch platform, then position-specific
 * rules, then united-enable flags, and finally a type-level weighted priority. Channels are picked
 * from an ordered list whose position is tracked in CounterStore, or by a weighted random draw.
 * Multi-ID strings are indexed by a stored counter. Separate helpers read and bump MMKV counters
 * for types 4 and 5, and attach an OverlayView at the bottom-right of a view or of the top
 * activity.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import manager.AdManager2;
import app.sdk.ad.data.bean.AdConfigParser;
import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdConfig2;
import app.sdk.ad.data.bean.ChannelConfig;
import com.adlib.sdk.core.widget.OverlayView;
import com.app.sdk.core.lifecycle.ActivityTracker;
import strings.StringDecoder;

/**
 * Holds only static methods and no fields. All the state it depends on lives in the AdManager2
 * configuration, the CounterStore values and the default MMKV instance, so results can change
 * between calls as that state changes.
 */
public class AdSelector {

    // ---------------- 渠道随机选择（helper） ----------------
    private static java.util.List<String> listChannelsExcept(String exclude) {
        // Collects, in config order, the platform channels that differ from exclude and equal one
        // of three decoded names. With no config or an empty platform list it returns an empty
        // list rather than null.
        java.util.List<String> out = new java.util.ArrayList<>();
        if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getPlatform() != null
                && AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigParser.PlatformBean pb : AdManager2.getInstance().getAdConfig().getPlatform()) {
                String ch = pb.getChannel();
                // The exclude check runs first, so a channel equal to exclude is skipped even if
                // it is one of the accepted names.
                if (ch.equals(exclude)) continue;
                if (ch.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || ch.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || ch.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    out.add(ch);
                }
            }
        }
        return out;
    }

    /**
     * Expects a non-empty list. A single entry is returned without drawing; otherwise nextInt
     * gives an index from 0 to size-1, so with three channels each has a one-in-three chance.
     */
    private static String pickRandom(java.util.List<String> list) {
        if (list.size() == 1) return list.get(0);
        int i = new java.util.Random().nextInt(list.size());
        return i < list.size() ? list.get(i) : null;
    }

    /**
     * Returns null when exclude is null or empty, or when no other accepted channel is configured.
     * For example, with platforms A and B both accepted and exclude A, the list is just B, so the
     * result is always B.
     */
    public static String selectRandomChannel(String exclude) {
        if (StringUtils2.isNullOrEmpty(exclude)) return null;
        java.util.List<String> list = listChannelsExcept(exclude);
        if (list.size() == 0) return null;
        return pickRandom(list);
    }
    // ---------------------------------------------------

    public static AdRequest selectSwitchAd(int adType) {

        // Uses the platform whose channel equals a decoded switch name. source serves as the
        // counter key inside pickIdForIndex, and the request's source is replaced before
        // returning; no config, no platforms or no match returns null.
        String source = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 读取配置
        AdConfigParser.AdConfigModel cfg = AdManager2.getInstance().getAdConfig();
        if (cfg == null || cfg.getPlatform() == null || cfg.getPlatform().isEmpty()) {
            return null;
        }

        // 找切换平台
        AdConfigParser.PlatformBean platform = null;
        for (AdConfigParser.PlatformBean p : cfg.getPlatform()) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())) {
                platform = p;
                break;
            }
        }
        if (platform == null) return null;

        AdRequest adRequest = null;
        // Type codes map to platform fields: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward,
        // 5 fullscreen, 7 interactionfull. Code 6 and any other value leave the request null.
        switch (adType) {
            case 0:
                adRequest = new AdRequest(pickIdForIndex(source, platform.getFeed(), adType), source, platform.getFeedRenderType());
                break;

            case 1:
                adRequest = new AdRequest(pickIdForIndex(source, platform.getSplash(), adType), source, platform.getSplashRenderType());
                break;

            case 2:
                adRequest = new AdRequest(pickIdForIndex(source, platform.getBanner(), adType), source, platform.getBannerRenderType());
                break;

            case 3:
                adRequest = new AdRequest(pickIdForIndex(source, platform.getInteraction(), adType), source, platform.getInteractionRenderType());
                break;

            case 4:
                adRequest = new AdRequest(pickIdForIndex(source, platform.getReward(), adType), source, platform.getRewardRenderType());
                break;

            case 5:
                adRequest = new AdRequest(pickIdForIndex(source, platform.getFullscreen(), adType), source, platform.getFullscreenRenderType());
                break;

            case 7:
                adRequest = new AdRequest(pickIdForIndex(source, platform.getInteractionfull(), adType), source, platform.getInteractionfullRenderType());
                break;

            default:
                break;
        }

        // The source set here replaces the one given to the constructor, so the counter key used
        // to pick the ID and the final source can differ.
        if (adRequest != null) {
            adRequest.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequest;
    }

    /**
     * Reads AdManager2's media parameters instead of the platform list, and only for reward (4)
     * and splash (1). The third constructor argument is the type value itself rather than a
     * configured render type, and any other type returns null.
     */
    public static AdRequest selectMediaAd(int type) {
        AdConfig2 switchBean = AdManager2.getInstance().getMediaParams();
        if (switchBean == null) {
            return null;
        }
        AdRequest request = null;
        switch (type) {
            case 4:
                request = new AdRequest(switchBean.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
            case 1:
                request = new AdRequest(switchBean.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
        }
        return request;

    }

    /**
     * Returns the first non-null request in a fixed order: channel splash config, media
     * parameters, the switch platform when getSwitchTo is 1, position rules, united flags, then
     * type-level priority. Reordering these steps changes which configuration wins when several
     * are present.
     */
    public static AdRequest selectAd(String position, int type) {
        AdConfigParser.AdConfigModel ad_config;
        AdRequest adRequest;
        // The first two steps do not need the ad config, so a channel splash or media request can
        // be returned even when getAdConfig is null.
        adRequest = getChannelSplashAd(type);
        if (adRequest != null) {
            return adRequest;
        }
        adRequest = selectMediaAd(type);
        if (adRequest != null) {
            return adRequest;
        }
        ad_config = AdManager2.getInstance().getAdConfig();
        if (ad_config == null) {
            return null;
        }
        // Any value other than 1 skips the switch platform. When it is 1 but no matching platform
        // exists, selection falls through to the position rules.
        if (ad_config.getSwitchTo() == 1){
            adRequest = selectSwitchAd(type);
            if (adRequest != null) {
                // The source is overwritten again here, after selectSwitchAd has already set one.
                adRequest.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adRequest;
            }
        }
        // position is compared with getCode using equals, so a null position matches no entry and
        // takes the else branch.
        AdConfigParser.PositionBean positionBean = findPosition(AdManager2.getInstance().getAdConfig().getPosition(), position);


        // For a known position, getTop_unEnable takes precedence over getCsj_unEnable, and the
        // weighted per-position priority runs only when both are zero or less. Whatever this
        // branch yields, even null, is returned without falling back to type-level priority.
        if (positionBean != null) {
            if (positionBean.getTop_unEnable() > 0) {
                adRequest = createPositionAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                adRequest = createPositionAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                adRequest = selectPositionPriorityAd(positionBean, type);
            }
        } else {
            // Only one united-enable block is consulted. When getTop_unEnable is present it is
            // used even if it disables this type; getCsj_unEnable is checked only when the first
            // is null.
            if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfigParser.UnitedEnable unitedEnable = AdManager2.getInstance().getAdConfig().getTop_unEnable();
                if (isUnitedEnabled(type, unitedEnable)) {
                    adRequest = selectUnitedAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfigParser.UnitedEnable unitedEnable = AdManager2.getInstance().getAdConfig().getCsj_unEnable();
                if (isUnitedEnabled(type, unitedEnable)) {
                    adRequest = selectUnitedAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Type-level priority is the last resort for positions without their own rules, used
            // when no united request was built.
            if (adRequest == null) {
                adRequest = selectPriorityAd(type);
            }
        }

        return adRequest;
    }

    /**
     * The key combines a decoded prefix with the type, so types 4 and 5 keep separate counters.
     * Other types return -1 without touching storage.
     */
    public static int readCounter(int type) {
        // 仅类型 4、5 支持读取
        if (type != 5 && type != 4) {
            return -1;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        // An absent key reads as MMKV's default int, 0.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static void incrementCounter(int type) {
        // 仅类型 4、5 自增
        if (type == 5 || type == 4) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            // A stored negative value is written back unchanged instead of being incremented: 3
            // becomes 4, while -2 stays -2.
            int count = readCounter(type);
            MMKV.defaultMMKV().encode(key, count >= 0 ? count + 1 : count);
        }
    }


    /**
     * Maps a type code to its enable flag and treats only positive values as enabled. Any code
     * outside 0 to 5 and 7 is disabled. unitedEnable must be non-null, which both call sites
     * check.
     */
    private static boolean isUnitedEnabled(int adType, AdConfigParser.UnitedEnable unitedEnable) {
        boolean enabled = false;
        switch (adType) {
            case 0:
                enabled = unitedEnable.getFeedEnable() > 0;
                break;
            case 1:
                enabled = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                enabled = unitedEnable.getBannerEnable() > 0;
                break;
            case 3:
                enabled = unitedEnable.getInteractionEnable() > 0;
                break;
            case 4:
                enabled = unitedEnable.getRewardEnable() > 0;
                break;
            case 5:
                enabled = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                enabled = unitedEnable.getInteractionfullEnable() > 0;
                break;
                default:
                    break;
        }
        return enabled;
    }

    /**
     * Finds the first platform whose channel equals channel and builds a request with a
     * counter-selected ID and that type's render type. It reads getAdConfig without a null check,
     * so each caller in this class reaches it only after the config is known to exist.
     */
    private static AdRequest selectPlatformAd(String channel, int type) {
        AdRequest adRequest = null;
        AdConfigParser.PlatformBean platformBean = null;

        List<AdConfigParser.PlatformBean> platformBeans = AdManager2.getInstance().getAdConfig().getPlatform();
        if (platformBeans != null && platformBeans.size() > 0) {
            for (AdConfigParser.PlatformBean pb : platformBeans) {
                // A null channel matches nothing, because equals against null is false, and the
                // method then returns null.
                if (pb.getChannel().equals(channel)) {
                    platformBean = pb;
                    break;
                }
            }
        }
        if (platformBean != null) {
            // The type-to-field mapping matches selectSwitchAd, and unmapped types leave the
            // request null.
            switch (type) {
                case 0:
                    adRequest = new AdRequest(pickIdForIndex(channel, platformBean.getFeed(), type), channel, platformBean.getFeedRenderType());
                    break;
                case 1:
                    adRequest = new AdRequest(pickIdForIndex(channel, platformBean.getSplash(), type), channel, platformBean.getSplashRenderType());
                    break;
                case 2:
                    adRequest = new AdRequest(pickIdForIndex(channel, platformBean.getBanner(), type), channel, platformBean.getBannerRenderType());
                    break;
                case 3:
                    adRequest = new AdRequest(pickIdForIndex(channel, platformBean.getInteraction(), type), channel, platformBean.getInteractionRenderType());
                    break;
                case 4:
                    adRequest = new AdRequest(pickIdForIndex(channel, platformBean.getReward(), type), channel, platformBean.getRewardRenderType());
                    break;
                case 5:
                    adRequest = new AdRequest(pickIdForIndex(channel, platformBean.getFullscreen(), type), channel, platformBean.getFullscreenRenderType());
                    break;
                case 7:
                    adRequest = new AdRequest(pickIdForIndex(channel, platformBean.getInteractionfull(), type), channel, platformBean.getInteractionfullRenderType());
                    break;
                default:
                    break;
            }
        }
        return adRequest;
    }

    /**
     * Unlike selectPlatformAd, this uses the whole configured string as the ID without counter
     * indexing and always passes render type 0. An empty field, an unknown type or a missing
     * platform yields null.
     */
    public static AdRequest selectUnitedAd(int adType, String channel) {
        AdRequest adRequest = null;
        AdConfigParser.PlatformBean platformBean = null;

        AdConfigParser.AdConfigModel ad_config = AdManager2.getInstance().getAdConfig();
        if (ad_config != null) {
            List<AdConfigParser.PlatformBean> platformBeans = AdManager2.getInstance().getAdConfig().getPlatform();
            if (platformBeans != null && platformBeans.size() > 0) {
                for (AdConfigParser.PlatformBean pb : platformBeans) {
                    if (pb.getChannel().equals(channel)) {
                        platformBean = pb;
                        break;
                    }
                }
            }
        }
        if (platformBean != null) {
            if (adType == 4) {
                if (!StringUtils2.isNullOrEmpty(platformBean.getReward())) {
                    adRequest = new AdRequest(platformBean.getReward(), channel, 0);
                }
            } else if (adType == 0) {
                if (!StringUtils2.isNullOrEmpty(platformBean.getFeed())) {
                    adRequest = new AdRequest(platformBean.getFeed(), channel, 0);
                }
            } else if (adType == 3) {
                if (!StringUtils2.isNullOrEmpty(platformBean.getInteraction())) {
                    adRequest = new AdRequest(platformBean.getInteraction(), channel, 0);
                }
            } else if (adType == 5) {
                if (!StringUtils2.isNullOrEmpty(platformBean.getFullscreen())) {
                    adRequest = new AdRequest(platformBean.getFullscreen(), channel, 0);
                }
            } else if (adType == 1) {
                if (!StringUtils2.isNullOrEmpty(platformBean.getSplash())) {
                    adRequest = new AdRequest(platformBean.getSplash(), channel, 0);
                }
            } else if (adType == 2) {
                if (!StringUtils2.isNullOrEmpty(platformBean.getBanner())) {
                    adRequest = new AdRequest(platformBean.getBanner(), channel, 0);
                }
            } else if (adType == 7) {
                if (!StringUtils2.isNullOrEmpty(platformBean.getInteractionfull())) {
                    adRequest = new AdRequest(platformBean.getInteractionfull(), channel, 0);
                }
            }
        }
        return adRequest;
    }

    /**
     * Picks a channel for the type in two stages. First it takes the next entry of the ordered
     * getNewPriority array, tracked per type under a CounterStore key. Once that array is used up,
     * it makes a weighted random draw. It assumes the config is loaded.
     */
    private static AdRequest selectPriorityAd(int type) {
        String channel;
        AdRequest adRequest = null;


        List<AdConfigParser.PriorityBean> priorityList = AdManager2.getInstance().getAdConfig().getPriority();
        AdConfigParser.PriorityBean priorityBean = findPriorityByType(priorityList, type);
        if (priorityBean != null) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            channel = nextNewPriority(priorityBean, key);
            // channelForType returns null for codes it does not map, so an unmapped entry in
            // getNewPriority still uses up its slot but falls back to the weighted draw.
            if (channel == null) {
                HashMap<String, String> map = buildPriorityMap(priorityBean);
                channel = pickWeightedKey(map);
            }
            // An empty or null channel leaves the request null without searching the platforms.
            if (channel != null && !channel.equals("")) {
                adRequest = selectPlatformAd(channel, type);
            }
        }
        return adRequest;
    }

    /**
     * Returns the first entry with a matching type, so later entries for the same type are
     * ignored. A null or empty list returns null.
     */
    private static AdConfigParser.PriorityBean findPriorityByType(List<AdConfigParser.PriorityBean> priorityList, int type) {
        AdConfigParser.PriorityBean result = null;
        if (priorityList != null && priorityList.size() > 0) {
            for (AdConfigParser.PriorityBean pb : priorityList) {
                if (pb.getType() == type) {
                    result = pb;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Advances through getNewPriority one step per call using a position stored in CounterStore.
     * With [1, 3], the first call returns channelForType(1), the second channelForType(3), and
     * later calls return null once the position reaches the length. The sequence continues across
     * calls rather than restarting.
     */
    private static String nextNewPriority(AdConfigParser.PriorityBean bean, String key) {
        String result = null;
        if (bean.getNewPriority() != null && bean.getNewPriority().length > 0) {
            int len = bean.getNewPriority().length;
            int pos = CounterStore.getInt(key);
            if (pos < len) {
                int priority = bean.getNewPriority()[pos];
                String chn = channelForType(priority);
                result = chn;
                // The pre-increment stores the next index, so the entry just returned is not
                // handed out again.
                CounterStore.putInt(key, ++pos);
            }
        }
        return result;
    }

    /**
     * Builds channel-to-weight strings for pickWeightedKey. When any weight is positive, only
     * positive weights enter the map, each with its own value. For example, Csj 3, Gdt 0 and Ks 1
     * give two entries, with weights 3 and 1.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigParser.PriorityBean bean) {
        HashMap<String, String> result = new HashMap<>();
        if (bean.getCsj() > 0 || bean.getGdt() > 0 || bean.getDk() > 0
                || bean.getOfficial() > 0 || bean.getTo() > 0 || bean.getKs() > 0
                || bean.getOw() > 0) {
            if (bean.getCsj() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + bean.getCsj());
            }
            if (bean.getGdt() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + bean.getGdt());
            }
            if (bean.getDk() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + bean.getDk());
            }

            if (bean.getOfficial() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + bean.getOfficial());
            }
            if (bean.getTo() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + bean.getTo());
            }
            if (bean.getKs() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + bean.getKs());
            }

            if (bean.getOw() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + bean.getOw());
            }
        } else {
            // When no weight is positive, every channel whose weight is exactly zero gets the same
            // decoded weight string, so those channels are equally likely. Negative weights stay
            // out. That string must parse as an integer in pickWeightedKey.
            if (bean.getCsj() >= 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (bean.getGdt() >= 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (bean.getDk() >= 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (bean.getOfficial() >= 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (bean.getTo() >= 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (bean.getKs() >= 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (bean.getOw() >= 0) {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        return result;
    }

    /**
     * Performs a linear search by code and returns the first match. Each entry's getCode must be
     * non-null, since equals is called on it.
     */
    private static AdConfigParser.PositionBean findPosition(List<AdConfigParser.PositionBean> list, String position) {
        AdConfigParser.PositionBean result = null;

        if (list != null && list.size() > 0) {
            for (AdConfigParser.PositionBean pb : list) {
                if (pb.getCode().equals(position)) {
                    result = pb;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Accepts two decoded sources: the first reads getTop_un and the second getCsj_un, while any
     * other source yields no ID. An empty ID returns null; otherwise the position's board name,
     * board token and description are copied when they are non-empty.
     */
    public static AdRequest createPositionAd(AdConfigParser.PositionBean positionBean, String source) {
        AdRequest result = null;
        String adId = null;

        if (StringUtils2.isNullOrEmpty(source)) {
            return null;
        }

        if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getTop_un();
        } else if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getCsj_un();
        }

        if (!StringUtils2.isNullOrEmpty(adId)) {
            // The render style is fixed at 0 for these united IDs.
            result = new AdRequest(adId, source, 0);
            if (!StringUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }

            if (!StringUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!StringUtils2.isNullOrEmpty(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }

        }

        return result;
    }

    /**
     * Returns raw unchanged when it has no separator. Otherwise it splits raw and picks the entry
     * at the counter stored for source and adType. Negative counters clamp to 0 and counters past
     * the end pick the last entry: with three IDs, counter 1 gives the second and counter 5 the
     * third.
     */
    private static String pickIdForIndex(String source, String raw, int adType) {
        String res = raw;
        if (StringUtils2.isNullOrEmpty(raw)) {
            return null;
        }
        if (raw.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // String.split treats the decoded separator as a regular expression and drops trailing
            // empty pieces. A string made only of separators therefore splits to nothing, and the
            // method returns null below.
            List<String> items = Arrays.asList(raw.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (items.size() > 0) {
                // 按计数值选取 ID，超出范围时取最后一个
                int index = getCounterValue(source, adType);
                if (index < 0) {
                    index = 0;
                }
                res = index >= items.size() ? items.get(items.size() - 1) : items.get(index);
            } else {
                res = null;
            }
        }
        return res;
    }

    /**
     * Maps numeric codes from getNewPriority to decoded channel names. Only 1, 2, 3, 4, 5, 8 and
     * 10 are mapped; every other code gives null.
     */
    private static String channelForType(int type) {
        String res = null;
        switch (type) {
            case 1:
                res = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                res = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                res = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                res = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                res = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                res = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                res = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return res;
    }

    /**
     * Reads a counter keyed by source and type from CounterStore without changing it. An empty or
     * null source gives 0, which pickIdForIndex treats as the first ID.
     */
    private static int getCounterValue(String source, int type) {
        if (StringUtils2.isNullOrEmpty(source)) {
            return 0;
        }

        int count = 0;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + source + type;
        count = CounterStore.getInt(key);

        return count;
    }

    /**
     * Draws a key with probability proportional to weight + 1, because the loop adds each key
     * weight + 1 times. Weights A=2 and B=0 build [A, A, A, B], so A wins three times in four.
     * Values must be non-null integers: null throws from requireNonNull and non-numeric text
     * throws from parseInt. An empty map returns null.
     */
    public static String pickWeightedKey(Map<String, String> weights) {
        String result = null;
        if (weights.size() > 0) {
            Set<String> keys = weights.keySet();
            List<String> weightList = new ArrayList<>();
            for (String key : keys) {
                String value = weights.get(key);
                Objects.requireNonNull(value);
                int weight = Integer.parseInt(value);
                for (int i = 0; i <= weight; i++) {
                    weightList.add(key);
                }
            }
            // If every weight were negative the list would stay empty and nextInt would throw;
            // buildPriorityMap never adds negative weights.
            int id = new Random().nextInt(weightList.size());
            result = weightList.get(id);
        }
        return result;
    }

    /**
     * Returns the id of the first platform whose channel equals platform. It returns null when the
     * config, its platform list or a match is missing.
     */
    public static String getPlatformId(String platform) {

        if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getPlatform() != null
                && AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigParser.PlatformBean pb : AdManager2.getInstance().getAdConfig().getPlatform()) {
                if (pb.getChannel().equals(platform)) {
                    return pb.getId();
                }
            }
        }
        return null;
    }

    /**
     * Returns a channel's style at a position only with the probability given by that channel's
     * ratio in getOriginalities, and 0 otherwise. A missing config, unknown position, null channel
     * or unmatched channel also gives 0, because style keeps its initial value.
     */
    public static int getOriginalityStyle(String pos, String channel) {
        if (AdManager2.getInstance().getAdConfig() == null) {
            return 0;
        }
        AdConfigParser.PositionBean pb = findPosition(AdManager2.getInstance().getAdConfig().getPosition(), pos);
        int style = 0;

        if (pb != null) {
            int ratio = 0;
            if (channel != null) {
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ratio = pb.getOriginalities().getCsj();
                    style = pb.getOriginalities().getCsjStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ratio = pb.getOriginalities().getGdt();
                    style = pb.getOriginalities().getGdtStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ratio = pb.getOriginalities().getDk();
                    style = pb.getOriginalities().getDkStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ratio = pb.getOriginalities().getOfficial();
                    style = pb.getOriginalities().getOfficialStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ratio = pb.getOriginalities().getTo();
                    style = pb.getOriginalities().getToStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ratio = pb.getOriginalities().getKs();
                    style = pb.getOriginalities().getKsStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ratio = pb.getOriginalities().getOw();
                    style = pb.getOriginalities().getOwStyle();
                }

                // The roll is an integer from 0 to 99, and the style survives only when ratio
                // exceeds it. Ratio 30 keeps it for rolls 0 to 29, about 30 percent of the time.
                // Ratio 100 or more always keeps it, and zero or negative ratios never do.
                if (ratio <= 0 || ratio <= (int) (Math.random() * 100)) {
                    style = 0;
                }
            }

        }
        return style;
    }

    /**
     * Builds a position request for a channel chosen by the caller, with counter-indexed IDs and
     * that channel's render type; the Dk branch always uses style 0. An unmatched channel or empty
     * field leaves the ID null, so the method returns null. Board metadata is copied only onto a
     * request that was built.
     */
    private static AdRequest createPositionAdForChannel(AdConfigParser.PositionBean bean, String channel, int adType) {
        AdRequest adRequest = null;
        String adId = null;
        int style = 0;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = pickIdForIndex(channel, bean.getCsj(), adType);
            style = bean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = pickIdForIndex(channel, bean.getGdt(), adType);
            style = bean.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = pickIdForIndex(channel, bean.getDk(), adType);
            style = 0;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = pickIdForIndex(channel, bean.getOfficial(), adType);
            style = bean.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = pickIdForIndex(channel, bean.getKs(), adType);
            style = bean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = pickIdForIndex(channel, bean.getOw(), adType);
            style = bean.getOwRenderType();
        }

        if (adId != null) {
            adRequest = new AdRequest(adId, channel, style);

            if (!StringUtils2.isNullOrEmpty(bean.getBoardName())) {
                adRequest.setAdModuleName(bean.getBoardName());
            }

            if (!StringUtils2.isNullOrEmpty(bean.getBoardToken())) {
                adRequest.setAdModule(bean.getBoardToken());
            }

            if (!StringUtils2.isNullOrEmpty(bean.getDesc())) {
                adRequest.setDesc(bean.getDesc());
            }
        }

        return adRequest;
    }

    /**
     * Draws a channel from the position's getPriority2020 weights and takes that channel's ID from
     * the position. When the position has no getPriority2020, type-level priority is used instead.
     */
    private static AdRequest selectPositionPriorityAd(AdConfigParser.PositionBean positionBean, int adType) {
        AdRequest adRequest = null;
        AdConfigParser.PriorityBean pb = positionBean.getPriority2020();
        if (pb != null) {
            HashMap<String, String> weights = buildPriorityMap(pb);
            String chn = pickWeightedKey(weights);

            String adId = null;
            int style = 0;
            if (chn != null) {
                if (chn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = pickIdForIndex(chn, positionBean.getCsj(), adType);
                    style = positionBean.getCsjRenderType();
                } else if (chn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = pickIdForIndex(chn, positionBean.getGdt(), adType);
                    style = positionBean.getGdtRenderType();
                } else if (chn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOfficialRenderType();
                    adId = pickIdForIndex(chn, positionBean.getOfficial(), adType);
                } else if (chn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getKsRenderType();
                    adId = pickIdForIndex(chn, positionBean.getKs(), adType);
                } else if (chn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOwRenderType();
                    adId = pickIdForIndex(chn, positionBean.getOw(), adType);
                }
            }

            // For the two channels tested here, a request is built even when adId is null. For any
            // other channel, a missing position ID falls back to the platform-level ID for the
            // same channel. A null pick reaches selectPlatformAd, which matches nothing and
            // returns null.
            if (chn != null && (chn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || chn.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adRequest = new AdRequest(adId, chn, style);
            } else {
                if (adId == null) {
                    adRequest = selectPlatformAd(chn, adType);
                } else {
                    adRequest = new AdRequest(adId, chn, style);
                }
            }
        } else {
            adRequest = selectPriorityAd(adType);
        }

        // Position metadata is copied only when the board name is non-empty, so a token or
        // description on its own is never applied. This also covers requests from the fallback
        // paths.
        if (!StringUtils2.isNullOrEmpty(positionBean.getBoardName())) {
            if (adRequest != null) {
                if (!StringUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                    adRequest.setAdModuleName(positionBean.getBoardName());
                }

                if (!StringUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                    adRequest.setAdModule(positionBean.getBoardToken());
                }
                if (!StringUtils2.isNullOrEmpty(positionBean.getDesc())) {
                    adRequest.setDesc(positionBean.getDesc());
                }
            }
        }
        return adRequest;
    }

    /**
     * Uses position-specific IDs when pos is configured, and otherwise the platform-level IDs for
     * that channel. An empty or null channel, or a missing config, returns null.
     */
    public static AdRequest selectAdForChannel(String pos, String channel, int type) {
        if (TextUtils.isEmpty(channel) || AdManager2.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigParser.PositionBean positionBean = findPosition(AdManager2.getInstance().getAdConfig().getPosition(), pos);
        AdRequest adRequest = null;
        if (positionBean != null) {
            adRequest = createPositionAdForChannel(positionBean, channel, type);
        } else {
            adRequest = selectPlatformAd(channel, type);
        }
        return adRequest;
    }

    /**
     * Serves only feed type 0, at a position whose own type is also 0, through createPositionAd
     * with one decoded united source. An unknown position returns null with no fallback.
     */
    public static AdRequest selectFeedPositionAd(String position, int type) {
        // 仅处理类型 0
        if (type != 0) {
            return null;
        }
        if (AdManager2.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigParser.PositionBean positionBean = findPosition(AdManager2.getInstance().getAdConfig().getPosition(), position);
        if (positionBean != null) {
            if (positionBean.getType() != 0) {
                return null;
            }
            return createPositionAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Serves only splash type 1 from the channel config, passing the fixed value 1 as the third
     * argument. A null config or any other type returns null.
     */
    public static AdRequest getChannelSplashAd(int type){
        ChannelConfig channelConfig = AdManager2.getInstance().getChannelConfig();
        if (channelConfig == null) {
            return null;
        }
        AdRequest request = null;
        switch (type) {

            case 1:
                request = new AdRequest(channelConfig.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
        }
        return request;
    }

    /**
     * Adds a new OverlayView to the given container on each call, so repeated calls stack
     * overlays. A null container is ignored.
     */
    public static void addOverlayView(ViewGroup view) {
        if (view != null) {
            Context context = view.getContext();
            View oa_view = new OverlayView(context);
            applyBottomRightLayout(oa_view);
            // setTranslationZ takes pixels, so 50 is a raw pixel elevation, not a density-scaled
            // one. It lifts the overlay above siblings with lower elevation.
            oa_view.setTranslationZ(50);
            view.addView(oa_view);
        }
    }
    
    /**
     * Attaches an overlay to the decor view of the activity that ActivityTracker reports as on
     * top. Nothing happens when there is no such activity or window, and each call adds another
     * overlay.
     */
    public static void addOverlayToTopActivity() {
        // 获取顶部 Activity
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity != null) {
            // 获取 Activity 的 Window
            android.view.Window window = activity.getWindow();
            if (window != null) {
                // 创建 OverlayView
                View overlayView = new OverlayView(activity);
                
                // 设置布局参数 - 定位在右下角
                applyBottomRightLayout(overlayView);
                
                // 设置 Z 轴，使其在最上层
                overlayView.setTranslationZ(50);
                
                // 添加到 DecorView（根视图）
                View decorView = window.getDecorView();
                // The instanceof check guards the cast. On Android the decor view is a
                // FrameLayout, so the bottom-end gravity set by applyBottomRightLayout takes
                // effect there.
                if (decorView instanceof ViewGroup) {
                    ((ViewGroup) decorView).addView(overlayView);
                }
            }
        }
    }

    /**
     * 统一设置覆盖层在右下角的布局参数
     * 底部边距为系统尺寸值加 50
     */
    private static void applyBottomRightLayout(View overlayView) {
        // Must run before the view is added, because both callers' addView uses the parameters set
        // here. A null view is ignored.
        if (overlayView != null) {
            Context context = overlayView.getContext();

            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.gravity = android.view.Gravity.END | android.view.Gravity.BOTTOM; // 右下角

            // 设置底部边距
            if (context != null) {

                android.content.res.Resources res = context.getResources();
                // getIdentifier looks up the resource by decoded name, type and package, and
                // returns 0 when none exists. getDimensionPixelSize then throws
                // Resources.NotFoundException, so this lookup must resolve on every device where
                // the code runs.
                int dimen = res.getDimensionPixelSize(res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));

                // The extra 50 is raw pixels added to the resolved size, not a density-scaled
                // amount.
                params.bottomMargin = dimen + 50;
            }

            overlayView.setLayoutParams(params);
        }
    }

}
