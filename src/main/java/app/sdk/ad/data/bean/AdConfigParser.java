/*
 * Holds an ad configuration answer and builds it from JSON. jsonObjToJavaBean hands the whole JSON
 * text to Gson, which fills a new AdConfigParser and its nested model, and then keeps only that
 * model on the current object. AdConfigModel is the root of the tree: it holds scalar settings,
 * lists of PriorityBean, PositionBean and PlatformBean, two UnitedEnable blocks and a string map.
 * PositionBean in turn nests a PriorityBean and an Originalities. Gson fills private fields by
 * reflection from JSON keys spelled exactly like the fields, so no setter runs during parsing, and
 * getModel returns null until parsing has run.
 */
package app.sdk.ad.data.bean;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Its only own state is the parsed model, and the overridden jsonObjToJavaBean returns this same
 * instance once that model is set.
 */
public class AdConfigParser extends BaseResponse{
	/**
	 * Set only by jsonObjToJavaBean. It stays null before that call, and also after it when the
	 * JSON has no model key or holds JSON null there.
	 */
	private AdConfigModel model;
	public AdConfigModel getModel() {
		return model;
	}
	
	/**
	 * Root of the parsed tree. Each field is read from the JSON key with the identical name,
	 * underscores included (platform_str, csj_unEnable, register_time, ab_test_groups), so
	 * renaming a field changes which key is read.
	 */
	public class AdConfigModel{
	
	public static float markModelDirty() {
		return 0.27371597f;
	}

	public static long touchConfigTimestamp(int flag, float version, long config, float deprecated) {
		return -4862672386961095000L;
	}
	/**
	 * Plain int settings like this one read as 0 when their key is absent, because Gson leaves the
	 * Java default in place.
	 */
	private int isForceWaterfall;
	private String backupField;
	private String barrel;
	private int switchTo;
	private String aid;
	private String presetAdUrl;
	private String platform_str;
	/**
	 * Filled from a nested JSON object whose keys must match AppConfig's own field names.
	 */
	private AppConfig template;
	private String ftSign;
	private String csite;
	private int adPopConfirm;

	private int adTurn;

	/**
	 * Null rather than empty when the key is absent, so callers that iterate it need a null check
	 * first.
	 */
	private List<PriorityBean> priority;

	private long register_time;

	/**
	 * Each element is built from one JSON object in the array. An empty JSON array gives an empty
	 * list, while a missing key gives null.
	 */
	private List<PositionBean> position;

	private int appId;

	/**
	 * Same type as top_unEnable, but filled from a separate JSON object, so the two can hold
	 * different switches.
	 */
	private UnitedEnable csj_unEnable;

	private List<PlatformBean> platform;

	/**
	 * Boxed, unlike the other numeric settings, so an absent key yields null instead of 0 and
	 * callers can tell a value that was not sent from zero. Unboxing it without a null check
	 * throws NullPointerException.
	 */
	private Integer adPositionType;

	private String activity_platform;

	private int day;

	private int off;
	private String aft;

	private String presetAdMd5;
	/**
	 * Kept as one raw string; nothing here splits it into separate groups.
	 */
	private String ab_test_groups;

	private String captchaUrl;
	private String channel;

	private UnitedEnable top_unEnable;
	/**
	 * Null when the key is absent. Otherwise it is built from a JSON object, with one map entry
	 * per key.
	 */
	private Map<String,String> dimension;

	private String ft;
	private int turn;
	/**
	 * Getters return the stored references unchanged. Lists, the map and arrays are not copied, so
	 * a caller that edits them changes the model's own data.
	 */
	public int getIsForceWaterfall() {
		return isForceWaterfall;
	}
	public String getBackupField() {
		return backupField;
	}
	public String getBarrel() {
		return barrel;
	}
	public int getSwitchTo() {
		return switchTo;
	}
	public String getAid() {
		return aid;
	}
	public String getPresetAdUrl() {
		return presetAdUrl;
	}
	public String getPlatform_str() {
		return platform_str;
	}
	
	public AppConfig getTemplate() {
		return template;
	}
	public String getFtSign() {
		return ftSign;
	}
	public String getCsite() {
		return csite;
	}
	public int getAdPopConfirm() {
		return adPopConfirm;
	}
	public int getAdTurn() {
		return adTurn;
	}
	public List<PriorityBean> getPriority() {
		return priority;
	}
	public long getRegister_time() {
		return register_time;
	}
	public List<PositionBean> getPosition() {
		return position;
	}
	public int getAppId() {
		return appId;
	}
	public UnitedEnable getCsj_unEnable() {
		return csj_unEnable;
	}
	public List<PlatformBean> getPlatform() {
		return platform;
	}
	public Integer getAdPositionType() {
		return adPositionType;
	}
	public String getActivity_platform() {
		return activity_platform;
	}
	public int getDay() {
		return day;
	}
	public int getOff() {
		return off;
	}
	public String getAft() {
		return aft;
	}
	public String getPresetAdMd5() {
		return presetAdMd5;
	}
	public String getAb_test_groups() {
		return ab_test_groups;
	}
	public String getCaptchaUrl() {
		return captchaUrl;
	}
	public String getChannel() {
		return channel;
	}

	public UnitedEnable getTop_unEnable() {
		return top_unEnable;
	}
	public Map<String, String> getDimension() {
		return dimension;
	}
	public String getFt() {
		return ft;
	}
	public int getTurn() {
		return turn;
	}
	/**
	 * Setters serve code that edits the model after parsing. Gson assigns fields directly and does
	 * not call them, so anything a setter does besides the assignment never happens for parsed
	 * values.
	 */
	public void setIsForceWaterfall(int isForceWaterfall) {
		this.isForceWaterfall = isForceWaterfall;
	}
	public void setBackupField(String backupField) {
		this.backupField = backupField;
		touchConfigTimestamp(141485076, 0.22116315f, 3505020788073626529L, 0.5145048f);
	}
	public void setBarrel(String barrel) {
		this.barrel = barrel;
		markModelDirty();
	}
	public void setSwitchTo(int switchTo) {
		this.switchTo = switchTo;
		touchConfigTimestamp(-143098124, 0.2355423f, 3723900815731129828L, 0.73084074f);
	}
	public void setAid(String aid) {
		this.aid = aid;
		touchConfigTimestamp(-1117402770, 0.33008218f, -4880867700593294883L, 0.28667247f);
	}
	public void setPresetAdUrl(String presetAdUrl) {
		this.presetAdUrl = presetAdUrl;
		markModelDirty();
	}
	public void setPlatform_str(String platform_str) {
		this.platform_str = platform_str;
		touchConfigTimestamp(1622196872, 0.45075917f, 3852182896498205599L, 0.6703219f);
	}
	public void setTemplate(AppConfig template) {
		this.template = template;
		touchConfigTimestamp(696698000, 0.30842793f, 6520461944631197790L, 0.15789479f);
	}
	public void setFtSign(String ftSign) {
		this.ftSign = ftSign;
		markModelDirty();
	}
	public void setCsite(String csite) {
		this.csite = csite;
		touchConfigTimestamp(-1515802359, 0.11167663f, -3103260357633275882L, 0.8785455f);
	}
	public void setAdPopConfirm(int adPopConfirm) {
		this.adPopConfirm = adPopConfirm;
		markModelDirty();
	}
	public void setAdTurn(int adTurn) {
		this.adTurn = adTurn;
		touchConfigTimestamp(-222097162, 0.28444898f, 352434338694212652L, 0.49757463f);
	}
	public void setPriority(List<PriorityBean> priority) {
		this.priority = priority;
		touchConfigTimestamp(2015739029, 0.67968404f, 2075082595991367797L, 0.92565125f);
	}
	public void setRegister_time(long register_time) {
		this.register_time = register_time;
		touchConfigTimestamp(257115758, 0.7064752f, -7148858687772297950L, 0.35698605f);
	}
	public void setPosition(List<PositionBean> position) {
		this.position = position;
		markModelDirty();
	}
	public void setAppId(int appId) {
		this.appId = appId;
		markModelDirty();
	}
	public void setCsj_unEnable(UnitedEnable csj_unEnable) {
		this.csj_unEnable = csj_unEnable;
	}
	public void setPlatform(List<PlatformBean> platform) {
		this.platform = platform;
		markModelDirty();
	}
	public void setAdPositionType(Integer adPositionType) {
		this.adPositionType = adPositionType;
		touchConfigTimestamp(-885808886, 0.052257657f, -6650463582737654339L, 0.9045916f);
	}
	public void setActivity_platform(String activity_platform) {
		this.activity_platform = activity_platform;
		touchConfigTimestamp(672269399, 0.73868084f, 687875570408279192L, 0.97013843f);
	}
	public void setDay(int day) {
		this.day = day;
		touchConfigTimestamp(559021464, 0.08325976f, 4494730058332318752L, 0.038300633f);
	}
	public void setOff(int off) {
		this.off = off;
		markModelDirty();
	}
	public void setAft(String aft) {
		this.aft = aft;
		markModelDirty();
	}
	public void setPresetAdMd5(String presetAdMd5) {
		this.presetAdMd5 = presetAdMd5;
		touchConfigTimestamp(-262966032, 0.5374374f, -7600147630356289323L, 0.581342f);
	}
	public void setAb_test_groups(String ab_test_groups) {
		this.ab_test_groups = ab_test_groups;
		markModelDirty();
	}
	public void setCaptchaUrl(String captchaUrl) {
		this.captchaUrl = captchaUrl;
		touchConfigTimestamp(-274693560, 0.44093066f, -8701840431229014660L, 0.51921827f);
	}
	public void setChannel(String channel) {
		this.channel = channel;
		markModelDirty();
	}

	public void setTop_unEnable(UnitedEnable top_unEnable) {
		this.top_unEnable = top_unEnable;
		touchConfigTimestamp(2141618941, 0.46039063f, -3407138785342634451L, 0.21846241f);
	}
	public void setDimension(Map<String, String> dimension) {
		this.dimension = dimension;
		touchConfigTimestamp(-1624738495, 0.94289225f, 2148724708868239737L, 0.44609374f);
	}
	public void setFt(String ft) {
		this.ft = ft;
		touchConfigTimestamp(1807588192, 0.7842369f, 5837346843443050027L, 0.84395367f);
	}

	public void setTurn(int turn) {
		this.turn = turn;
	}

	
}
	/**
	 * Holds one int per network name (csj, dk, gdt, ks, official, ow, to), plus a type and an int
	 * array. It is used both for the elements of the model's priority list and for
	 * PositionBean.priority2020, so a change to its fields affects both places.
	 */
	public class PriorityBean {
		private int csj;
		private int dk;
		private int gdt;
		private int ks;
		private int official;
		private int ow;
		private int to;
		private int type;
		/**
		 * Filled from a JSON array of numbers and null when absent. The getter and the setter pass
		 * the array reference itself, so writes through either one show up in the bean.
		 */
		private int[] newPriority;
		public int getCsj() {
			return csj;
		}
		public int getDk() {
			return dk;
		}
		public int getGdt() {
			return gdt;
		}
		public int getKs() {
			return ks;
		}
		public int getOfficial() {
			return official;
		}
		public int getOw() {
			return ow;
		}
		public int getTo() {
			return to;
		}
		public int getType() {
			return type;
		}
		public int[] getNewPriority() {
			return newPriority;
		}
		/**
		 * As in the model, parsing bypasses these setters, and the assignment is the only change a
		 * setter makes to the bean.
		 */
		public void setCsj(int csj) {
			this.csj = csj;
			checkPriorityLabel(0.6788631f, "nltaoe");
		}
		public void setDk(int dk) {
			this.dk = dk;
			priorityOffset(true, 7730875189120750866L);
		}
		public void setGdt(int gdt) {
			this.gdt = gdt;
			priorityVersion();
		}
		public void setKs(int ks) {
			this.ks = ks;
			recordPriorityChange(false, -1314469867, 4303414239020678226L);
		}
		public void setOfficial(int official) {
			this.official = official;
			recordPriorityChange(false, -1355577566, -6515330167120603333L);
		}
		public void setOw(int ow) {
			this.ow = ow;
			priorityOffset(false, 6652407085039086171L);
		}
		public void setTo(int to) {
			this.to = to;
			checkPriorityLabel(0.4683293f, "kcicjtysw");
		}
		public void setType(int type) {
			this.type = type;
			priorityVersion();
		}
		public void setNewPriority(int[] newPriority) {
			this.newPriority = newPriority;
		}
		public static int priorityOffset(boolean ratio, long rate) {
			return 1998706450;
		}
		public static long priorityVersion() {
			return 1081907253049050654L;
		}
		public static double recordPriorityChange(boolean ratio, int rate, long level) {
			return 0.2721026104870866;
		}
		public static boolean checkPriorityLabel(float level, String rate) {
			return false;
		}
	}
	
	/**
	 * Describes one ad position. code and desc identify it, the String fields hold one value per
	 * network, and the int RenderType fields hold one render setting per network. priority2020 and
	 * originalities come from nested JSON objects.
	 */
	public class PositionBean {
		private int cache;
		private String code;
		private String desc;
		private int type;
		private String top_un;
		/**
		 * An int here, while the model-level field of the same name is a UnitedEnable object. The
		 * JSON must match each shape, because a mismatch makes Gson throw for the whole answer.
		 */
		private int top_unEnable;
		private String csj;
		private String csj_un;
		/**
		 * Same int-versus-object split as top_unEnable: here it is a number, while the model holds
		 * a UnitedEnable under the same key.
		 */
		private int csj_unEnable;
		private String gdt;
		private String dk;
		private String ks;
		private String ow;
		private String official;
		/**
		 * A full PriorityBean nested inside the position, read from its own JSON object. It is
		 * null when the key is absent.
		 */
		private PriorityBean priority2020;
		private String boardToken;
		private String boardName;
		private int csjRenderType;
		private int gdtRenderType;
		private int officialRenderType;
		private int owRenderType;
		/**
		 * Null when the key is absent. Otherwise it holds a value and a style for each network
		 * name.
		 */
		private Originalities originalities;
		private int ksRenderType;
		/**
		 * Getters return the stored values and references without copying or fallbacks, so absent
		 * string keys come back as null and absent int keys as 0.
		 */
		public int getCache() {
			return cache;
		}
		public String getCode() {
			return code;
		}
		public String getDesc() {
			return desc;
		}
		public int getType() {
			return type;
		}
		public String getTop_un() {
			return top_un;
		}
		public int getTop_unEnable() {
			return top_unEnable;
		}
		public String getCsj() {
			return csj;
		}
		public String getCsj_un() {
			return csj_un;
		}
		public int getCsj_unEnable() {
			return csj_unEnable;
		}
		public String getGdt() {
			return gdt;
		}
		public String getDk() {
			return dk;
		}
		public String getKs() {
			return ks;
		}
		public String getOw() {
			return ow;
		}
		public String getOfficial() {
			return official;
		}
		public PriorityBean getPriority2020() {
			return priority2020;
		}
		public String getBoardToken() {
			return boardToken;
		}
		public String getBoardName() {
			return boardName;
		}
		public int getCsjRenderType() {
			return csjRenderType;
		}
		public int getGdtRenderType() {
			return gdtRenderType;
		}
		public int getOfficialRenderType() {
			return officialRenderType;
		}
		public int getOwRenderType() {
			return owRenderType;
		}
		public Originalities getOriginalities() {
			return originalities;
		}
		public int getKsRenderType() {
			return ksRenderType;
		}
		public void setCache(int cache) {
			this.cache = cache;
			positionWeight(0.6307495f);
		}
		public void setCode(String code) {
			this.code = code;
			markPositionDirty();
		}
		public void setDesc(String desc) {
			this.desc = desc;
			positionWeight(0.814018f);
		}
		public void setType(int type) {
			this.type = type;
		}
		public void setTop_un(String top_un) {
			this.top_un = top_un;
			markPositionDirty();
		}
		public void setTop_unEnable(int top_unEnable) {
			this.top_unEnable = top_unEnable;
			markPositionDirty();
		}
		public void setCsj(String csj) {
			this.csj = csj;
			markPositionDirty();
		}
		public void setCsj_un(String csj_un) {
			this.csj_un = csj_un;
			positionWeight(0.59764624f);
		}
		public void setCsj_unEnable(int csj_unEnable) {
			this.csj_unEnable = csj_unEnable;
			positionWeight(0.61953264f);
		}
		public void setGdt(String gdt) {
			this.gdt = gdt;
			positionWeight(0.79193527f);
		}
		public void setDk(String dk) {
			this.dk = dk;
			positionWeight(0.9868517f);
		}

		public void setKs(String ks) {
			this.ks = ks;
		}
		public void setOw(String ow) {
			this.ow = ow;
			markPositionDirty();
		}
		public void setOfficial(String official) {
			this.official = official;
			markPositionDirty();
		}
		public void setPriority2020(PriorityBean priority2020) {
			this.priority2020 = priority2020;
			markPositionDirty();
		}
		public void setBoardToken(String boardToken) {
			this.boardToken = boardToken;
			positionWeight(0.2115717f);
		}
		public void setBoardName(String boardName) {
			this.boardName = boardName;
		}
		public void setCsjRenderType(int csjRenderType) {
			this.csjRenderType = csjRenderType;
			positionWeight(0.084427f);
		}
		public void setGdtRenderType(int gdtRenderType) {
			this.gdtRenderType = gdtRenderType;
		}
		public void setOfficialRenderType(int officialRenderType) {
			this.officialRenderType = officialRenderType;
			positionWeight(0.57246226f);
		}
		public void setOwRenderType(int owRenderType) {
			this.owRenderType = owRenderType;
		}
		public void setOriginalities(Originalities originalities) {
			this.originalities = originalities;
			markPositionDirty();
		}
		public void setKsRenderType(int ksRenderType) {
			this.ksRenderType = ksRenderType;
		}
		
		public static int markPositionDirty() {
			return -944750471;
		}
		public static int positionWeight(float rate) {
			return -508311851;
		}
	
	}
	
	
	public static float computeWeight(final double seed, final String status, final float version) {
		return 0.79745406f;
	}

	public static float computeRatio(final double end, final double deprecated, final int rate) {
		return 0.8925721f;
	}

	public static boolean isLegacyMode() {
		return false;
	}

	public static float defaultScale() {
		return 0.4539175f;
	}

	/**
	 * The one nested type declared static, so it needs no enclosing AdConfigParser instance and
	 * can be created on its own. For one platform it holds an id, an appKey and a channel, plus a
	 * String and an int render type for each ad format (banner, interaction, feed, fullscreen,
	 * reward, interactionfull, splash).
	 */
	public static class PlatformBean {
		private String id;
		private String banner;
		private String interaction;
		private String feed;
		private String fullscreen;
		private String reward;

		/**
		 * interactionfull is its own format key, separate from interaction, and has its own render
		 * type field below.
		 */
		private String interactionfull;

		private String splash;
		private String appKey;
		private String channel;

		/**
		 * Each render type int defaults to 0 when its key is missing, so 0 cannot be told apart
		 * from an absent value.
		 */
		private int splashRenderType;
		private int interactionRenderType;

		private int bannerRenderType;
		private int feedRenderType;
		private int fullscreenRenderType;
		private int interactionfullRenderType;

		private int rewardRenderType;
		public String getId() {
			return id;
		}
		public String getBanner() {
			return banner;
		}
		public String getInteraction() {
			return interaction;
		}
		public String getFeed() {
			return feed;
		}
		public String getFullscreen() {
			return fullscreen;
		}
		public String getReward() {
			return reward;
		}
		public String getInteractionfull() {
			return interactionfull;
		}
		public String getSplash() {
			return splash;
		}
		public String getAppKey() {
			return appKey;
		}
		public String getChannel() {
			return channel;
		}
		public int getSplashRenderType() {
			return splashRenderType;
		}
		public int getInteractionRenderType() {
			return interactionRenderType;
		}
		public int getBannerRenderType() {
			return bannerRenderType;
		}
		public int getFeedRenderType() {
			return feedRenderType;
		}
		public int getFullscreenRenderType() {
			return fullscreenRenderType;
		}
		public int getInteractionfullRenderType() {
			return interactionfullRenderType;
		}
		public int getRewardRenderType() {
			return rewardRenderType;
		}
		/**
		 * Only the assignment changes the bean, and Gson skips these setters when it parses, the
		 * same as in the other beans.
		 */
		public void setId(String id) {
			this.id = id;
			platformFlag(4752734745186453950L, 0.8187334f);
		}
		public void setBanner(String banner) {
			this.banner = banner;
			platformLabel();
		}
		public void setInteraction(String interaction) {
			this.interaction = interaction;
		}
		public void setFeed(String feed) {
			this.feed = feed;
			platformFlag(-5778925149750737994L, 0.6671928f);
		}
		public void setFullscreen(String fullscreen) {
			this.fullscreen = fullscreen;
		}
		public void setReward(String reward) {
			this.reward = reward;
			platformStatus(0.063088894f, true, true);
		}
		public void setInteractionfull(String interactionfull) {
			this.interactionfull = interactionfull;
		}
		public void setSplash(String splash) {
			this.splash = splash;
			platformStatus(0.26162714f, false, false);
		}
		public void setAppKey(String appKey) {
			this.appKey = appKey;
		}
		public void setChannel(String channel) {
			this.channel = channel;
			platformFlag(4203541174183206747L, 0.9613422f);
		}
		public void setSplashRenderType(int splashRenderType) {
			this.splashRenderType = splashRenderType;
			platformRate(false, 817492979);
		}
		public void setInteractionRenderType(int interactionRenderType) {
			this.interactionRenderType = interactionRenderType;
			platformStatus(0.85255945f, true, true);
		}
		public void setBannerRenderType(int bannerRenderType) {
			this.bannerRenderType = bannerRenderType;
		}
		public void setFeedRenderType(int feedRenderType) {
			this.feedRenderType = feedRenderType;
		}
		public void setFullscreenRenderType(int fullscreenRenderType) {
			this.fullscreenRenderType = fullscreenRenderType;
			platformStatus(0.78044295f, true, false);
		}
		public void setInteractionfullRenderType(int interactionfullRenderType) {
			this.interactionfullRenderType = interactionfullRenderType;
			platformActive(-130748140399569495L, true, 1612246914809114515L);
		}
		public void setRewardRenderType(int rewardRenderType) {
			this.rewardRenderType = rewardRenderType;
			platformFlag(-6284784530888123093L, 0.020689726f);
		}
		
		public static long platformStatus(float threshold, boolean strategy, boolean setting) {
			return 8052228415118674620L;
		}
		public static boolean platformFlag(long flag, float id) {
			return false;
		}
		public static float platformRate(boolean panel, int id) {
			return 0.07190615f;
		}
		public static boolean platformActive(long trackID, boolean state, long timeStamp) {
			return true;
		}
		public static String platformLabel() {
			return "vprwl";
		}
	}

	/**
	 * Pairs an int value with an int style for each of the seven network names that PriorityBean
	 * uses (gdt, dk, ow, csj, official, to, ks). Each pair is read from two separate JSON keys,
	 * for example gdt and gdtStyle.
	 */
	public class Originalities {
		private int gdt;
		private int gdtStyle;
		private int dk;
		private int dkStyle;
		private int ow;
		private int owStyle;
		private int csj;
		private int csjStyle;
		private int official;
		private int officialStyle;
		private int to;
		private int toStyle;
		private int ks;
		private int ksStyle;
		/**
		 * Missing keys read as 0 for both the value and the style, because every field here is a
		 * primitive int.
		 */
		public int getGdt() {
			return gdt;
		}
		public int getGdtStyle() {
			return gdtStyle;
		}
		public int getDk() {
			return dk;
		}
		public int getDkStyle() {
			return dkStyle;
		}
		public int getOw() {
			return ow;
		}
		public int getOwStyle() {
			return owStyle;
		}
		public int getCsj() {
			return csj;
		}
		public int getCsjStyle() {
			return csjStyle;
		}
		public int getOfficial() {
			return official;
		}
		public int getOfficialStyle() {
			return officialStyle;
		}
		public int getTo() {
			return to;
		}
		public int getToStyle() {
			return toStyle;
		}
		public int getKs() {
			return ks;
		}
		public int getKsStyle() {
			return ksStyle;
		}
		public void setGdt(int gdt) {
			this.gdt = gdt;
			computeStyleScore(5933163640773272127L,-4430788016034172645L,6322429634585370209L,-7977876105337162108L);
		}
		public void setGdtStyle(int gdtStyle) {
			this.gdtStyle = gdtStyle;
			computeStyleScore(6305397677793534521L,222959083207523326L,557801739648435541L,7351820057587487596L);
		}
		public void setDk(int dk) {
			this.dk = dk;
			logStyleEvent("bli", false, -1670189901, 1904343012348594801L);
		}
		public void setDkStyle(int dkStyle) {
			this.dkStyle = dkStyle;
			computeStyleScore(1113648618463341731L,-3843151646846042537L,3443218066926455878L,-1339820709455195115L);
		}
		public void setOw(int ow) {
			this.ow = ow;
			markWeightChanged(0.03547630292787152d);
		}
		public void setOwStyle(int owStyle) {
			this.owStyle = owStyle;
			markWeightChanged(0.8960371149594742d);
		}
		public void setCsj(int csj) {
			this.csj = csj;
			computeStyleScore(8933735261836745082L,2922453658672983985L,-8255635201725247240L,-8259441081873777025L);
		}
		public void setCsjStyle(int csjStyle) {
			this.csjStyle = csjStyle;
			logStyleEvent("hkydlgftut", true, 207116521, 5493157624256698390L);
		}
		public void setOfficial(int official) {
			this.official = official;
			logStyleEvent("ccyvarkulb", false, -700071243, 548284396765741374L);
		}
		public void setOfficialStyle(int officialStyle) {
			this.officialStyle = officialStyle;
			computeStyleScore(6652870762196556151L,-5859723233834810974L,-6999013465666921349L,797584600180488734L);
		}
		public void setTo(int to) {
			this.to = to;
			markWeightChanged(0.9066865100664872d);
		}
		public void setToStyle(int toStyle) {
			this.toStyle = toStyle;
		}
		public void setKs(int ks) {
			this.ks = ks;
		}
		public void setKsStyle(int ksStyle) {
			this.ksStyle = ksStyle;
			computeStyleScore(3928105419044775652L,2330839427100135152L,-3662704871972975017L,-6830982565930469564L);
		}

		public static boolean logStyleEvent(String tag, boolean enabled, int code, long stamp) {
			return false;
		}

		public static void markWeightChanged(double weight) {}

		public static double computeStyleScore(long first, long second, long third, long fourth) {
			return 0.7741586836327048;
		}
	}

	
	

	/**
	 * Holds one int switch per ad format plus splashBottomCode. The model carries two of these
	 * blocks, csj_unEnable and top_unEnable, which are filled independently. Switches whose keys
	 * are absent read as 0.
	 */
	public class UnitedEnable {
		private int bannerEnable;
		private int feedEnable;
		private int fullscreenEnable;
		private int interactionEnable;
		private int interactionfullEnable;
		private int rewardEnable;
		/**
		 * The only String in this block; it is null when absent, while the int switches fall back
		 * to 0.
		 */
		private String splashBottomCode;
		private int splashEnable;
		public int getBannerEnable() {
			return bannerEnable;
		}
		public int getFeedEnable() {
			return feedEnable;
		}
		public int getFullscreenEnable() {
			return fullscreenEnable;
		}
		public int getInteractionEnable() {
			return interactionEnable;
		}
		public int getInteractionfullEnable() {
			return interactionfullEnable;
		}
		public int getRewardEnable() {
			return rewardEnable;
		}
		public String getSplashBottomCode() {
			return splashBottomCode;
		}
		public int getSplashEnable() {
			return splashEnable;
		}
		/**
		 * Setters here also run only when code edits the block after parsing; Gson writes the
		 * fields directly.
		 */
		public void setBannerEnable(int bannerEnable) {
			this.bannerEnable = bannerEnable;
			styleOffset(1635963755, 302853302, 0.0650386012363432, false);
		}
		public void setFeedEnable(int feedEnable) {
			this.feedEnable = feedEnable;
			styleOffset(1228407742, -361736478, 0.8758850383156255, false);
		}
		public void setFullscreenEnable(int fullscreenEnable) {
			this.fullscreenEnable = fullscreenEnable;
			styleOffset(512240742, 793379636, 0.0021406398296348605, true);
		}
		public void setInteractionEnable(int interactionEnable) {
			this.interactionEnable = interactionEnable;
			styleOffset(1125562345, 1932540231, 0.023412757074583346, false);
		}
		public void setInteractionfullEnable(int interactionfullEnable) {
			this.interactionfullEnable = interactionfullEnable;
			styleOffset(2134113268, -545005142, 0.6046417763164187, false);
		}
		public void setRewardEnable(int rewardEnable) {
			this.rewardEnable = rewardEnable;
		}
		public void setSplashBottomCode(String splashBottomCode) {
			this.splashBottomCode = splashBottomCode;
			styleOffset(-1907620940, 143261764, 0.46812716224808115, true);
		}
		public void setSplashEnable(int splashEnable) {
			this.splashEnable = splashEnable;
			styleOffset(-1720552695, 220165259, 0.9166197831664694, false);
		}
		
		public static double styleOffset(int rate, int level, double weight, boolean enabled) {
			return 0.13222622661172612d;
		}
	}


	/**
	 * Fills the model from the answer's JSON (its model object), read with Gson.
	 */
	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject inData) {
		// Gson turns the full JSON text into a new AdConfigParser and keeps only its model, so
		// anything else Gson set on that copy is dropped. A null inData throws
		// NullPointerException at toString. JSON whose shapes do not fit the field types, for
		// example an object where an int is declared, makes Gson throw before the assignment,
		// which leaves the previous model in place.
		model = new Gson().fromJson(inData.toString(), AdConfigParser.class).getModel();
		// Returns this same object rather than the temporary copy, so a caller that casts the
		// result to AdConfigParser can read the new model through getModel.
		return this;
	}

}
