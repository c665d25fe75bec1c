// Stand-in for the app's own server (see LocalServer): the state it keeps in memory for one user
// and the rules of each API path. Every answer is the server's envelope as the app's request layer
// reads it (status 0 for success, else 1 with msg; model; ext = the user's account, which the app
// copies into its user data). Coins turn into cash at 10000 coins a yuan, as the app shows them.
package server.appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps one user's account, check-in streak, quiz progress, ingots, likes and withdraw records in
 * memory, and answers each API path from that state plus the fixed settings in the JSON object it
 * is built with (checkin, quiz, questions, shows, labels, withdrawAmounts and others). Every
 * public method is synchronized on the one instance, and each answer goes through ok or fail,
 * which attach a fresh account snapshot, so a reward already shows in the same reply's ext. Coins
 * are added only through addCoins, which first resets the day's tally when the date has changed.
 * Check-ins and right quiz answers issue multiplier codes that multiple pays out once and then
 * removes. Withdraws and ingot draws are only recorded or counted and leave the balances as they
 * are.
 */
public class ServerState {

    /** A recorded withdraw request; the stand-in never pays one out. */
    public static class Withdraw {
        public final String amount;
        public final String way;
        public final String time;

        Withdraw(String amount, String way, String time) {
            this.amount = amount;
            this.way = way;
            this.time = time;
        }
    }

    private final JSONObject data;
    private final String uid = "10001";
    private final String token = UUID.randomUUID().toString();
    private final String registered = now();

    private int coin;
    private int todayCoin;
    private LocalDate coinDay = LocalDate.now();
    private String wechatOpenId;
    private String nickname = "用户10001";
    private String icon;
    private boolean alipayBound;
    private String shareCode;
    private boolean firstRewardTaken;
    private boolean autoEjectWindow;

    private int streak;
    private LocalDate lastCheckinDay;
    private int todayCheckins;
    private long lastCheckinMillis;
    private int totalCheckins;

    private int rightAnswers;
    private int ingots;
    private int ingotDraws;
    private final Map<Integer, Integer> questionCursor = new HashMap<>();

    /** Multiplier codes handed out with a reward: code -> {extra coins, extra ingots}. */
    private final Map<String, int[]> multipleCodes = new HashMap<>();
    private final Set<Integer> likedShows = new HashSet<>();
    private final List<Withdraw> withdraws = new ArrayList<>();

    public ServerState(JSONObject data) {
        this.data = data;
    }

    // ---- user, coins and the envelope

    private void addCoins(int amount) {
        rollDay();
        coin += amount;
        todayCoin += amount;
    }

    private void rollDay() {
        if (!LocalDate.now().equals(coinDay)) {
            coinDay = LocalDate.now();
            todayCoin = 0;
        }
    }

    public synchronized double cash() {
        return Math.round(coin / 100.0) / 100.0;
    }

    private JSONObject account() {
        rollDay();
        return json("uid", uid, "coin", coin, "cash", cash(), "today", todayCoin, "token", token,
                "ts", String.valueOf(System.currentTimeMillis() / 1000), "systime", now(), "ltype", 0, "sc", shareCode);
    }

    private JSONObject ok(Object model) {
        return json("status", 0, "msg", "", "model", model, "ext", account());
    }

    private JSONObject fail(String msg) {
        return json("status", 1, "msg", msg, "ext", account());
    }

    /** v1/blank: the user's account only (in ext). */
    public synchronized JSONObject blank() {
        return ok(null);
    }

    /**
     * The server address itself: the sign-in (app.ads4.AccountProvider posts there, its path being
     * one of the hidden strings): the user (UserInfoResponse's model) with the account in ext.
     */
    public synchronized JSONObject signIn() {
        return ok(json("id", uid, "time", registered, "isNewMember", !firstRewardTaken));
    }

    /**
     * The server's ad config (AdConfigParser.AdConfigModel, which app.bridge.NetworkModelLoader
     * GETs from the server address, its path being one of the hidden strings): ads on (turn), switched
     * to one platform (switchTo) whose name is a hidden string, so blank, with an ad id for each ad
     * type: feed 0, splash 1, banner 2, interaction 3, reward video 4, full-screen video 5,
     * full-screen interaction 7. The app splits an id at a blanked separator, i.e. into its
     * characters, so each id is one character.
     */
    private static final String[] AD_IDS = {"feed", "0", "splash", "1", "banner", "2", "interaction", "3",
            "reward", "4", "fullscreen", "5", "interactionfull", "7"};
    /**
     * The ad types that get an id: the reward video, which the app's rewards run on, unless a test
     * or the start command offers others. One type at a time, as app.ads4.AdLoader's queue key is
     * a hidden string: all types share one queue, and a type that follows another gets its ad.
     */
    private Set<String> adTypes = Set.of("reward");

    public synchronized JSONObject adConfig() {
        JSONObject platform = json("channel", "");
        for (int i = 0; i < AD_IDS.length; i += 2) {
            if (adTypes.contains(AD_IDS[i])) {
                put(platform, AD_IDS[i], AD_IDS[i + 1]);
            }
        }
        return ok(json("turn", 1, "switchTo", 1, "platform", new JSONArray().put(platform)));
    }

    /** The ad config offers ids for these ad types (feed, splash, reward...) instead. */
    public synchronized void offerAds(String... types) {
        adTypes = Set.of(types);
    }

    /** v1/getuser: the user (app.checkin2.UserInfo). */
    public synchronized JSONObject user(String base) {
        return ok(json("id", uid, "name", nickname, "nickname", nickname, "mobile", "", "idcard", "",
                "icon", icon == null ? base + "media/placeholder.png" : icon, "time", registered,
                "wechat", wechatOpenId != null ? 1 : 0, "alipay", alipayBound ? 1 : 0,
                "shareCode", shareCode, "isNewMember", !firstRewardTaken));
    }

    /** Home/SetMemberFlag: takes the flag (type, value). */
    public synchronized JSONObject memberFlag(Map<String, String> p) {
        String value = p.get("value");
        if (isEmpty(value)) {
            return fail("参数错误");
        }
        return ok(json("type", p.get("type"), "value", value));
    }

    /** v1/bindsharecode: binds the inviter's share code once. */
    public synchronized JSONObject bindShareCode(Map<String, String> p) {
        String code = p.get("shareCode");
        if (isEmpty(code)) {
            return fail("邀请码为空");
        }
        if (shareCode != null) {
            return fail("已绑定邀请码");
        }
        shareCode = code;
        return ok(json("shareCode", code));
    }

    // ---- check-in

    private JSONObject checkin() {
        return data.optJSONObject("checkin");
    }

    /** The streak day (1..7) a check-in today counts as. */
    private int keepDays() {
        LocalDate today = LocalDate.now();
        int day;
        if (today.equals(lastCheckinDay)) {
            day = streak;
        } else if (today.minusDays(1).equals(lastCheckinDay)) {
            day = streak + 1;
        } else {
            day = 1;
        }
        return (day - 1) % 7 + 1;
    }

    private int remain() {
        int times = checkin().optInt("timesPerDay");
        return LocalDate.now().equals(lastCheckinDay) ? Math.max(0, times - todayCheckins) : times;
    }

    /** Seconds until the next check-in is allowed (until midnight once today's are used up). */
    private long countdown() {
        if (!LocalDate.now().equals(lastCheckinDay)) {
            return 0;
        }
        if (remain() == 0) {
            return Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
        }
        long passed = (System.currentTimeMillis() - lastCheckinMillis) / 1000;
        return Math.max(0, checkin().optInt("intervalSeconds") - passed);
    }

    /** Home/GetCheckinSetting: the check-in setting with the user's streak (app.checkin.model.CheckinConfig). */
    public synchronized JSONObject checkinSetting() {
        JSONObject c = checkin();
        int keepDays = keepDays();
        JSONArray claimed = new JSONArray();
        for (int day = 1; day < keepDays || (day == keepDays && remain() == 0); day++) {
            claimed.put(day);
        }
        return ok(json("checkinIsOpen", true, "ischeckin", true, "isautocheckin", false, "isDisplayRPBtn", true,
                "isAutoEjectWindow", autoEjectWindow, "checkinCloseAble", 1, "checkinKeepDays", keepDays,
                "checkinCoinList", c.optJSONArray("coinList"), "checkinList", claimed,
                "checkinRemain", remain(), "checkinCountdown", countdown(), "checkinTimes", totalCheckins,
                "checkinFromGeneral", c.optInt("generalCoin"), "firstStatus", firstRewardTaken ? 0 : 1,
                "firstReward", c.optInt("firstReward"), "firstTitle", c.optString("firstTitle"),
                "firstCountdown", c.optInt("firstCountdown")));
    }

    /** The setting's isAutoEjectWindow (the check-in screen opens by itself at start-up); off unless a test turns it on. */
    public synchronized void setAutoEjectWindow(boolean on) {
        autoEjectWindow = on;
    }

    /**
     * Home/Checkin: checkinType 0 (plain, the setting's general coins) or 1 (after a video, the
     * streak day's coins). Advances the streak, adds the coins and hands out a multiplier code;
     * the answer's mutiple counts the extra rewards the code pays (1 when the coins double).
     */
    public synchronized JSONObject checkIn(Map<String, String> p) {
        if (remain() == 0) {
            return fail("今日签到次数已用完");
        }
        if (countdown() > 0) {
            return fail("还没到签到时间");
        }
        JSONObject c = checkin();
        int day = keepDays();
        int reward = "1".equals(p.get("checkinType")) ? c.optJSONArray("coinList").optInt(day - 1) : c.optInt("generalCoin");
        LocalDate today = LocalDate.now();
        if (today.equals(lastCheckinDay)) {
            todayCheckins++;
        } else {
            streak = today.minusDays(1).equals(lastCheckinDay) ? streak + 1 : 1;
            todayCheckins = 1;
            lastCheckinDay = today;
        }
        lastCheckinMillis = System.currentTimeMillis();
        totalCheckins++;
        addCoins(reward);
        int multiple = c.optInt("multiple");
        String code = newMultipleCode(reward * (multiple - 1), 0);
        return ok(json("coin", reward, "day", day, "mutiple", json("mutiple", multiple - 1, "key", code)));
    }

    private String newMultipleCode(int extraCoins, int extraIngots) {
        String code = UUID.randomUUID().toString().replace("-", "");
        multipleCodes.put(code, new int[]{extraCoins, extraIngots});
        return code;
    }

    /** Charge/MultipleDo and video-question/multiple: pays a multiplier code's extra reward once. */
    public synchronized JSONObject multiple(Map<String, String> p) {
        int[] extra = multipleCodes.remove(String.valueOf(p.get("code")));
        if (extra == null) {
            return fail("奖励已领取或已失效");
        }
        addCoins(extra[0]);
        ingots += extra[1];
        return ok(json("coin", extra[0], "melvitro", extra[1]));
    }

    /** Home/DoFirst: the newcomer reward, once. */
    public synchronized JSONObject firstReward() {
        if (firstRewardTaken) {
            return fail("新人奖励已领取");
        }
        firstRewardTaken = true;
        int reward = checkin().optInt("firstReward");
        addCoins(reward);
        return ok(json("coin", reward));
    }

    // ---- withdraw and binding

    /** v2/Withdraw/WithdrawList: binding, check-in status and the withdraw amounts (app.checkin.model.AccountInfo). */
    public synchronized JSONObject withdrawList() {
        JSONArray list = new JSONArray();
        JSONArray amounts = data.optJSONArray("withdrawAmounts");
        for (int i = 0; i < amounts.length(); i++) {
            double amount = Double.parseDouble(amounts.optString(i));
            list.put(json("id", i + 1, "amount", amounts.optString(i), "coin", (int) (amount * 10000), "enable", cash() >= amount));
        }
        boolean checkedToday = LocalDate.now().equals(lastCheckinDay);
        JSONObject additional = json("ischeck", checkedToday, "ismultiple", !multipleCodes.isEmpty(),
                "viewcount", rightAnswers, "todayViewCount", rightAnswers, "needviewcount", data.optJSONObject("quiz").optInt("progressTotal"),
                "isMeetViewCount", rightAnswers >= data.optJSONObject("quiz").optInt("progressTotal"),
                "loginday", checkedToday ? streak : 0, "needlogindays", 3, "message", "", "flag", "");
        return ok(json("bind", json("wechat", wechatOpenId != null ? 1 : 0, "alipay", alipayBound ? 1 : 0),
                "wechat", wechatOpenId != null ? 1 : 0, "additional", additional, "list", list));
    }

    /** account/withdraw (form post): records the request; it is never paid out. Null when accepted. */
    public synchronized String withdraw(Map<String, String> p) {
        String amount = p.get("amount");
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (RuntimeException e) {
            return "请选择提现金额";
        }
        if (value <= 0 || value > cash()) {
            return "余额不足";
        }
        String way = "alipay".equals(p.get("way")) ? "支付宝" : "微信";
        withdraws.add(new Withdraw(amount, way, now()));
        return null;
    }

    public synchronized List<String> withdrawAmounts() {
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < data.optJSONArray("withdrawAmounts").length(); i++) {
            amounts.add(data.optJSONArray("withdrawAmounts").optString(i));
        }
        return amounts;
    }

    public synchronized List<Withdraw> withdraws() {
        return new ArrayList<>(withdraws);
    }

    public synchronized boolean wechatBound() {
        return wechatOpenId != null;
    }

    public synchronized boolean alipayBound() {
        return alipayBound;
    }

    /** WeiXin/GetUserInfo: the WeChat profile behind an authorisation code. */
    public synchronized JSONObject wechatUser(Map<String, String> p, String base) {
        String code = p.get("code");
        if (isEmpty(code)) {
            return fail("code无效");
        }
        String id = digest(code).substring(0, 16);
        return ok(json("openid", "o" + id, "unionid", "u" + id, "nickname", "微信用户" + id.substring(0, 4),
                "headimgurl", base + "media/placeholder.png", "sex", 0, "province", "", "city", "",
                "country", "CN", "language", "zh_CN"));
    }

    /** share/bindwechat: binds a WeChat account to the user. */
    public synchronized JSONObject bindWechat(Map<String, String> p) {
        String openId = p.get("openId");
        if (isEmpty(openId)) {
            return fail("缺少openId");
        }
        if (openId.equals(wechatOpenId)) {
            return fail("该微信号已绑定，无需重复绑定");
        }
        wechatOpenId = openId;
        if (!isEmpty(p.get("nickname"))) {
            nickname = p.get("nickname");
        }
        if (!isEmpty(p.get("headImgUrl"))) {
            icon = p.get("headImgUrl");
        }
        return ok(json("wechat", 1));
    }

    /** AlipayPrivateKeyGet: the Alipay app id and partner id for the requesting app. */
    public synchronized JSONObject alipayIds(Map<String, String> p) {
        String digits = digest(String.valueOf(p.get("_appid"))).replaceAll("[^0-9]", "") + "0000000000000000";
        return ok(json("aliPayId", "2021" + digits.substring(0, 12), "pid", "2088" + digits.substring(0, 12)));
    }

    /** Share/AlipayRsaSign: a signature of the authorisation content (its digest; the Alipay stand-in checks none). */
    public synchronized JSONObject alipaySign(Map<String, String> p) {
        String content = p.get("content");
        if (isEmpty(content)) {
            return fail("签名内容为空");
        }
        return ok(json("sign", digest(content)));
    }

    /** Share/BindAlipay: binds Alipay with an authorisation code. */
    public synchronized JSONObject bindAlipay(Map<String, String> p) {
        if (isEmpty(p.get("code"))) {
            return fail("授权码为空");
        }
        alipayBound = true;
        return ok(json("alipay", 1));
    }

    // ---- ingots (元宝)

    /** question/yuan-bao: the ingot balance and binding (app.model.config.SettingsData). */
    public synchronized JSONObject ingots() {
        boolean wechat = wechatOpenId != null;
        return ok(json("melvitro", ingots, "draw", ingotDraws, "iscanvideo", true, "isbindwechat", wechat,
                "bind", json("wechat", wechat ? 1 : 0, "alipay", alipayBound ? 1 : 0),
                "drawtypesupport", json("weixin", true, "zhifubao", true)));
    }

    /** question/yuan-bao-draw: counts a draw of the ingots (not paid out); the balance stays. */
    public synchronized JSONObject drawIngots(Map<String, String> p) {
        if (ingots < data.optJSONObject("quiz").optInt("ingotDraw")) {
            return fail("元宝不足");
        }
        ingotDraws++;
        return ok(json("melvitro", ingots, "draw", ingotDraws));
    }

    // ---- video quiz

    private JSONObject quiz() {
        return data.optJSONObject("quiz");
    }

    /** video-question/answer: a right answer adds coins (unless isSkipAddCoin) and ingots, with a multiplier code. */
    public synchronized JSONObject answer(Map<String, String> p) {
        if (!"1".equals(p.get("isRight"))) {
            return ok(json("coin", 0, "isdraw", false, "melvitro", 0));
        }
        rightAnswers++;
        int reward = "1".equals(p.get("isSkipAddCoin")) ? 0 : quiz().optInt("answerCoin");
        int ingot = quiz().optInt("answerIngot");
        addCoins(reward);
        ingots += ingot;
        int multiple = quiz().optInt("multiple");
        JSONObject result = json("coin", reward, "isdraw", rightAnswers >= quiz().optInt("progressTotal"), "melvitro", ingot);
        if (reward > 0) {
            put(result, "multiple", json("multiple", multiple,
                    "multiplecode", newMultipleCode(reward * (multiple - 1), ingot * (multiple - 1))));
        }
        return ok(result);
    }

    /**
     * video-question/index: the withdraw ticker, the answer progress, the ingots and the first
     * questions of the questiontype (app.module.main.data.bean.DrawResponse).
     */
    public synchronized JSONObject quizIndex(Map<String, String> p, String base) {
        JSONArray ticker = new JSONArray();
        JSONArray names = data.optJSONArray("drawlist");
        for (int i = 0; i < names.length(); i++) {
            JSONObject item = names.optJSONObject(i);
            ticker.put(json("name", item.optString("name"), "money", item.optInt("money"), "pic", base + "media/placeholder.png"));
        }
        int total = quiz().optInt("progressTotal");
        JSONObject additional = json("cointype", 1, "flag", 0,
                "progress", json("current", rightAnswers, "total", total),
                "drawcount", json("current", withdraws.size(), "total", 1),
                "loginday", json("current", LocalDate.now().equals(lastCheckinDay) ? streak : 0, "total", 3),
                "memberlevel", json("current", 0, "total", 1));
        JSONObject mindraw = json("additional", additional, "coin", coin, "locked", rightAnswers >= total ? 0 : 1,
                "remain", Math.max(0, total - rightAnswers), "text", "再答对" + Math.max(0, total - rightAnswers) + "题可提现");
        return ok(json("drawlist", ticker, "mindraw", mindraw,
                "melvitroEntity", json("melviTroAmount", ingots, "yuanbaodraw", quiz().optInt("ingotDraw")),
                "questionlist", questions(p, base).optJSONObject("model").optJSONArray("questionlist")));
    }

    /** video-question/list: the next advancecount questions of the questiontype (0: all), round the list. */
    public synchronized JSONObject questions(Map<String, String> p, String base) {
        int type = toInt(p.get("questiontype"), 0);
        int count = toInt(p.get("advancecount"), quiz().optInt("pageSize"));
        List<JSONObject> matching = new ArrayList<>();
        JSONArray all = data.optJSONArray("questions");
        for (int i = 0; i < all.length(); i++) {
            if (type <= 0 || all.optJSONObject(i).optInt("type") == type) {
                matching.add(all.optJSONObject(i));
            }
        }
        JSONArray page = new JSONArray();
        int cursor = questionCursor.getOrDefault(type, 0);
        for (int i = 0; i < count && !matching.isEmpty(); i++, cursor++) {
            JSONObject q = matching.get(cursor % matching.size());
            page.put(json("id", q.optInt("id"), "question", q.optString("question"), "answerlist", q.optJSONArray("answerlist"),
                    "answercode", q.optInt("answercode"), "url", base + "media/placeholder.mp4", "pic", base + "media/placeholder.png"));
        }
        questionCursor.put(type, cursor);
        return ok(json("questionlist", page));
    }

    // ---- call-show lists (dialer)

    private JSONArray labels() {
        return data.optJSONArray("labels");
    }

    private String labelText(int id) {
        for (int i = 0; i < labels().length(); i++) {
            if (labels().optJSONObject(i).optInt("id") == id) {
                return labels().optJSONObject(i).optString("text");
            }
        }
        return "";
    }

    private boolean hasLabel(JSONObject show, int labelId) {
        JSONArray ids = show.optJSONArray("labels");
        for (int i = 0; i < ids.length(); i++) {
            if (ids.optInt(i) == labelId) {
                return true;
            }
        }
        return labelId == 1;
    }

    private JSONObject showBean(JSONObject show, String base) {
        int id = show.optInt("id");
        boolean liked = likedShows.contains(id);
        return json("id", id, "title", show.optString("title"), "nickname", show.optString("nickname"),
                "cover", base + "media/placeholder.png", "detailcover", base + "media/placeholder.png",
                "video", base + "media/placeholder.mp4",
                "star", json("islike", liked, "count", show.optLong("likes") + (liked ? 1 : 0)));
    }

    private List<JSONObject> shows(int labelId, String keyword) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = data.optJSONArray("shows");
        for (int i = 0; i < all.length(); i++) {
            JSONObject show = all.optJSONObject(i);
            if (keyword != null) {
                StringBuilder text = new StringBuilder(show.optString("title")).append(show.optString("nickname"));
                JSONArray ids = show.optJSONArray("labels");
                for (int j = 0; j < ids.length(); j++) {
                    text.append(labelText(ids.optInt(j)));
                }
                if (text.indexOf(keyword) >= 0) {
                    found.add(show);
                }
            } else if (hasLabel(show, labelId)) {
                found.add(show);
            }
        }
        return found;
    }

    private int pageSize() {
        return data.optInt("showPageSize");
    }

    /** One page (pn from 1) of the shows as beans, and whether a next page follows. */
    private JSONArray page(List<JSONObject> shows, int pn, String base, boolean[] nextPage) {
        JSONArray page = new JSONArray();
        int from = (Math.max(pn, 1) - 1) * pageSize();
        for (int i = from; i < shows.size() && i < from + pageSize(); i++) {
            page.put(showBean(shows.get(i), base));
        }
        nextPage[0] = from + pageSize() < shows.size();
        return page;
    }

    /** The label groups (every label but 推荐, each with its first three shows). */
    private JSONArray labelGroups(String base) {
        JSONArray groups = new JSONArray();
        for (int i = 0; i < labels().length(); i++) {
            int id = labels().optJSONObject(i).optInt("id");
            if (id == 1) {
                continue;
            }
            JSONArray list = new JSONArray();
            List<JSONObject> shows = shows(id, null);
            for (int j = 0; j < shows.size() && j < 3; j++) {
                list.put(showBean(shows.get(j), base));
            }
            groups.put(json("labelId", id, "label", labelText(id), "list", list));
        }
        return groups;
    }

    /** show/index: one page of the label's shows (label 1: all) and the labels. */
    public synchronized JSONObject showIndex(Map<String, String> p, String base) {
        boolean[] nextPage = new boolean[1];
        JSONArray page = page(shows(toInt(p.get("labelid"), 1), null), toInt(p.get("pn"), 1), base, nextPage);
        return ok(json("show", page, "label", labels(), "openDetail", false, "nextPage", nextPage[0]));
    }

    /** show/label-group: the label groups. */
    public synchronized JSONObject labelGroup(String base) {
        return ok(json("list", labelGroups(base)));
    }

    /** show/like-toggle: likes or unlikes a show. */
    public synchronized JSONObject toggleLike(Map<String, String> p) {
        int id = toInt(p.get("showid"), -1);
        for (JSONObject show : shows(1, null)) {
            if (show.optInt("id") == id) {
                if (!likedShows.remove(id)) {
                    likedShows.add(id);
                }
                boolean liked = likedShows.contains(id);
                return ok(json("star", json("islike", liked, "count", show.optLong("likes") + (liked ? 1 : 0))));
            }
        }
        return fail("视频不存在");
    }

    /**
     * show/show-list-search: without a key, the recommended keys and label groups; with one, a page
     * of the shows whose title, author or label holds it (and the label groups when none does).
     */
    public synchronized JSONObject search(Map<String, String> p, String base) {
        String key = p.get("key");
        JSONObject result = json("searchkeys", data.optJSONArray("searchkeys"), "show", new JSONArray(), "nextPage", false);
        if (isEmpty(key)) {
            put(result, "labellist", labelGroups(base));
            return ok(result);
        }
        boolean[] nextPage = new boolean[1];
        JSONArray page = page(shows(0, key.trim()), toInt(p.get("pn"), 1), base, nextPage);
        put(result, "show", page);
        put(result, "nextPage", nextPage[0]);
        if (page.length() == 0) {
            put(result, "labellist", labelGroups(base));
        }
        return ok(result);
    }

    // ---- config, tasks and the rest

    /**
     * Home/GetAppConfig: the app's config (options are the withdraw amounts); with a type, the
     * user's group of that A/B test instead ({parameters}).
     */
    public synchronized JSONObject appConfig(Map<String, String> p) {
        if (p.containsKey("type")) {
            int type = toInt(p.get("type"), 0);
            JSONArray tests = data.optJSONArray("abtests");
            for (int i = 0; i < tests.length(); i++) {
                JSONObject test = tests.optJSONObject(i);
                if (test.optInt("type") == type) {
                    JSONArray groups = test.optJSONArray("groups");
                    int group = Math.floorMod((uid + ":" + type).hashCode(), groups.length());
                    return ok(json("type", type, "parameters", groups.optString(group)));
                }
            }
            return ok(json("type", type, "parameters", ""));
        }
        JSONObject config = copy(data.optJSONObject("config"));
        put(config, "options", data.optJSONArray("withdrawAmounts"));
        return ok(config);
    }

    /** channel/screen-status: whether screenshots of the app are allowed. */
    public synchronized JSONObject screenStatus() {
        return ok(json("isScreen", data.optBoolean("screenCaptureAllowed")));
    }

    /** v1/OtherTabs: the task entries of the tab the flags name (app.checkin.model.TaskInfo). */
    public synchronized JSONObject otherTabs(Map<String, String> p, String base) {
        String flags = String.valueOf(p.get("flags"));
        JSONArray tasks = copyArray(data.optJSONObject("tasks").optJSONArray(flags));
        for (int i = 0; tasks != null && i < tasks.length(); i++) {
            put(tasks.optJSONObject(i), "icon", base + "media/placeholder.png");
        }
        return ok(json("tabs", tasks == null ? new JSONObject() : json(flags, tasks)));
    }

    /** v1/GetThreeDayNoInstallList: apps downloaded in the last three days and not installed; none are recorded here. */
    public synchronized JSONObject noInstallList() {
        return ok(json("list", new JSONArray(), "awakenSeconds", data.optInt("noInstallAwakenSeconds")));
    }

    /** home/Recommend2Summary0602: the statistics event is taken. */
    public synchronized JSONObject record(String event) {
        return ok(null);
    }

    public synchronized int coins() {
        return coin;
    }

    // ---- helpers

    static JSONObject json(Object... keyValues) {
        JSONObject object = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            put(object, (String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject copy(JSONObject object) {
        try {
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONArray copyArray(JSONArray array) {
        try {
            return array == null ? null : new JSONArray(array.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }

    static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
