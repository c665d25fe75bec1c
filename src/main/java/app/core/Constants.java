/*
 * Collects compile-time constants: string keys, most of whose values start with BUNDLE_, and
 * integer codes for dial types and request codes. Nothing here is computed, and Java inlines
 * static final primitives and strings into the classes that use them, so changing a value means
 * recompiling those callers as well.
 */
package app.core;

/**
 * 常量
 */
public class Constants {

    /**
     * 表盘的展示主题
     */
    public static final java.lang.String dialerShowTypeKey = "DIALER_SHOW_TYPE";
    /**
     * 打开本地视频播放
     */
    public static final java.lang.String localVideoKey = "LOCAL_VIDEO";
    /**
     * 标签ID
     */
    public static final java.lang.String labelIdKey = "BUNDLE_LABEL_ID";
    /**
     * 原始数据列表
     */
    public static final java.lang.String originalDataListKey = "BUNDLE_ORIGINAL_DATA_LIST";
    /**
     * 是否还有下一页
     */
    public static final java.lang.String nextPageKey = "BUNDLE_NEXT_PAGE";
    /**
     * 当前拨号
     */
    public static final java.lang.String currentPnKey = "BUNDLE_CURRENT_PN";
    /**
     * 当前列表索引的偏移量
     */
    public static final java.lang.String currentItemPosKey = "BUNDLE_CURRENT_ITEM_POS";
    /**
     * 关键字
     */
    public static final java.lang.String searchKeyBundle = "BUNDLE_SEARCH_KEY";
    /**
     * 是否默认显示搜索视频设置界面
     */
    public static final java.lang.String popVideoSettingKey = "POP_VIDEO_SETTING_SHOW";
    /**
     * 搜索的对象数据
     */
    public static final java.lang.String searchDataKey = "SEARCH_DATA";
    /**
     * 参数键值对
     */
    public static final java.lang.String argumentBundleKey = "argument_bundle";
    /**
     * 未知号码
     */
    public static final java.lang.String unknownPhoneKey = "UNKNOW_PHONE";
    /**
     * 缓存全部联系人
     */
    public final static java.lang.String cacheAllContactKey = "CACHE_ALL_CONTACT";


    /**
     * Dial types must have distinct values so that a switch on these types can tell them
     * apart.
     */
    public static final int typeDefault = 1000;
    /**
     * 远程表盘
     */
    public static final int typeRemote = 2000;
    /**
     * 本地表盘
     */
    public static final int typeLocal = 2010;
    /**
     * Favorite type. The seven type values (1000, 1010, 1050, 1060, 2000, 2010, 3000) are all
     * distinct, as the comment on typeDefault requires, so a new type must pick an unused number.
     */
    public static final int typeFavorite = 3000;
    /**
     * 联系人表盘
     */
    public static final int typeContacts = 1010;
    /**
     * 用于处理本地播放的请求类型
     */
    public final static int typeLocalPlayer = 1060;
    /**
     * Search type at 1050 sits between contacts (1010) and local player (1060) but equals neither.
     */
    public final static int typeSearch = 1050;


    /**
     * The five request codes (10001, 2001, 3001, 1011, 4000) differ from one another, so comparing
     * a returned code against one of them cannot match another.
     */
    public static final int requestCodeMedia = 10001;
    public static final int requestCodeLocal = 2001;
    public static final int requestCodeRemote = 3001;
    public static final int requestCodeSettings = 1011;
    public static final int requestCodeContacts = 4000;
}
