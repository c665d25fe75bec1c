/*
 * Models the JSON body of an ad request as public-field classes that fastjson serializes under the
 * key named in each @JSONField annotation. The top-level request groups device, app, GPS, page,
 * resource and open-screen data into nested objects. It carries one AdPosInfo per requested slot
 * plus free-form key/value extension lists. Every scalar is a String, so AdPosInfo's int
 * constructors convert their arguments with Integer.toString before storing them. Only AdPosInfo
 * has constructors or methods; the other classes are filled by assigning their fields.
 */
package com.elravo.adn.huichuan.data;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 「广告请求」的基础数据
 */
public class AdRequest {

    /**
     * App, client and locale fields nested under the request's ad_app_info key; every value is a
     * String, including the is_ssl flag.
     */
    public static class AppInfo2 {

        @JSONField(name = "app_name")
        public String appName;

        @JSONField(name = "pkg_ver")
        public String packageVersion;

        @JSONField(name = "app_country")
        public String appCountry;

        @JSONField(name = "pkg_name")
        public String packageName;

        @JSONField(name = "utdid")
        public String utdId;

        @JSONField(name = "ua")
        public String userAgent;

        @JSONField(name = "sn")
        public String sessionId;

        @JSONField(name = "is_ssl")
        public String isSsl;

        @JSONField(name = "timezone")
        public String timezone;

        @JSONField(name = "lang")
        public String language;

        @JSONField(name = "fr")
        public String frFrom;

        @JSONField(name = "dn")
        public String deviceName;
    }

    /**
     * Device fields nested under ad_device_info; numeric-looking values such as sw and sh are also
     * Strings, so callers must convert them before assigning.
     */
    public static class DeviceInfo {

        @JSONField(name = "udid")
        public String udid;

        @JSONField(name = "imei")
        public String imei;

        @JSONField(name = "android_id")
        public String androidId;

        @JSONField(name = "idfa")
        public String idfa;

        @JSONField(name = "devid")
        public String deviceId;

        @JSONField(name = "os")
        public String osName;

        @JSONField(name = "osv")
        public String osVersion;

        @JSONField(name = "device")
        public String deviceModel;

        @JSONField(name = "brand")
        public String brand;

        @JSONField(name = "cpu")
        public String cpuInfo;

        @JSONField(name = "mac")
        public String macAddress;

        @JSONField(name = "sw")
        public String screenWidth;

        @JSONField(name = "sh")
        public String screenHeight;

        @JSONField(name = "is_jb")
        public String isRooted;

        @JSONField(name = "access")
        public String networkAccess;

        @JSONField(name = "carrier")
        public String carrier;

        @JSONField(name = "cp")
        public String cpVersion;

        @JSONField(name = "nx")
        public String networkType;

        @JSONField(name = "aid")
        public String appId;

        @JSONField(name = "oaid")
        public String oaid;

        @JSONField(name = "client_ip")
        public String clientIp;

        @JSONField(name = "open_udid")
        public String openUdid;
    }


    /**
     * Location fields nested under ad_gps_info; coordinates and gps_time are Strings, so this
     * class imposes no number format.
     */
    public static class GpsInfo {

        @JSONField(name = "lng")
        public String longitude;

        @JSONField(name = "lat")
        public String latitude;

        @JSONField(name = "gps_time")
        public String gpsTime;

        @JSONField(name = "amap_code")
        public String amapCode;

    }

    /**
     * One requested slot, serialized as an element of the ad_pos_info array; the int constructors
     * fill it through init, while the no-argument constructor leaves every field null.
     */
    public static class AdPosInfo {
        @JSONField(name = "slot_type")
        public String slotType;

        @JSONField(name = "slot_id")
        public String slotId;

        /**
         * Allowed styles as decimal strings built from the int array given to a constructor; stays
         * null when that array is null or empty.
         */
        @JSONField(name = "ad_style")
        public List<String> adStyles;

        @JSONField(name = "req_cnt")
        public String requestCount;

        @JSONField(name = "aw")
        public String adWidth;

        @JSONField(name = "wid")
        public String widgetId;

        @JSONField(name = "ah")
        public String adHeight;

        @JSONField(name = "query")
        public String query;

        @JSONField(name = "support_vurl")
        public String supportVurl;

        @JSONField(name = "support_curl")
        public String supportCurl;

        @JSONField(name = "support_furl")
        public String supportFurl;

        /**
         * Per-slot key/value list; init stores the caller's list reference as given.
         */
        @JSONField(name = "ad_pos_ext_info")
        public List<ExtInfoItem> adPosExtInfo;

        public AdPosInfo() {
        }

        /**
         * Shared body of both int constructors: assigns the already-stringified values and
         * converts adStyle element by element.
         */
        private void init(String slotType, String slotId, int[] adStyle,
                          String requestCount, String adWidth, String adHeight, String query, List<ExtInfoItem> adPosExtInfo) {
            int length;
            this.slotType = slotType;
            this.slotId = slotId;
            // The assignment inside the condition caches the array length; a null or zero-length
            // array skips list creation, so adStyles keeps its null default instead of becoming an
            // empty list.
            if (adStyle != null && (length = adStyle.length) > 0) {
                this.adStyles = new ArrayList();
                for (int i = 0; i < length; i++) {
                    // Example: adStyle {1, 3} yields adStyles ["1", "3"] in the same order.
                    this.adStyles.add(Integer.toString(adStyle[i]));
                }
            }
            this.requestCount = requestCount;
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            this.query = query;
            this.adPosExtInfo = adPosExtInfo;
        }

        /**
         * Full form: every int becomes its decimal string, e.g. slotType 2, requestCount 1 and
         * adWidth 640 become "2", "1" and "640".
         */
        public AdPosInfo(int slotType, int slotId, int[] adStyle,
                         int requestCount, int adWidth, int adHeight, String query, List<ExtInfoItem> adPosExtInfo) {
            init(Integer.toString(slotType), Integer.toString(slotId), adStyle, Integer.toString(requestCount),
                    Integer.toString(adWidth), Integer.toString(adHeight), query, adPosExtInfo);
        }

        /**
         * Size-less form: passes null for adWidth and adHeight, so aw and ah stay null.
         */
        public AdPosInfo(int slotType, int slotId, int[] adStyle,
                         int requestCount, String query,List<ExtInfoItem> adPosExtInfo) {
            init(Integer.toString(slotType), Integer.toString(slotId), adStyle, Integer.toString(requestCount),
                    null, null, query,adPosExtInfo);
        }

        /**
         * No constructor sets widgetId or the support_* fields; widgetId has this setter, the
         * others only direct field assignment.
         */
        public void setWidgetId(String widgetId) {
            this.widgetId = widgetId;
        }
    }

    public static class PageInfo {
        @JSONField(name = "page_url")
        public String pageUrl;

        @JSONField(name = "page_refer")
        public String pageRefer;

        @JSONField(name = "page_title")
        public String pageTitle;

        @JSONField(name = "meta_kw")
        public String metaKw;
    }

    public static class ResInfo {
        @JSONField(name = "src_url")
        public String srcUrl;

        @JSONField(name = "res_url")
        public String resUrl;

        @JSONField(name = "res_title")
        public String resTitle;
    }

    /**
     * Key/value pair used both by the request-level ext_info list and by each slot's
     * ad_pos_ext_info list.
     */
    public static class ExtInfoItem {

        @JSONField(name = "key")
        public String key;

        @JSONField(name = "value")
        public String value;
    }

    public static class HuichuanExtInfo {
        @JSONField(name = "debug_idea_ids")
        public String debugIdeaIds;
    }

    public static class OpenScreenRequest {
        @JSONField(name = "local_ad_keys")
        public String localAdKeys;

        @JSONField(name = "type")
        public String type;
    }

    @JSONField(name = "protocol_version")
    public String protocolVersion;

    @JSONField(name = "ad_device_info")
    public DeviceInfo deviceInfo;

    @JSONField(name = "ad_app_info")
    public AppInfo2 appInfo;


    @JSONField(name = "ad_gps_info")
    public GpsInfo gpsInfo;

    @JSONField(name = "res_info")
    public ResInfo resInfo;

    @JSONField(name = "page_info")
    public PageInfo pageInfo;

    /**
     * One entry per slot asked for in this request, serialized in list order.
     */
    @JSONField(name = "ad_pos_info")
    public List<AdPosInfo> adPosInfos;

    /**
     * Request-wide key/value pairs, kept apart from the per-slot adPosExtInfo lists.
     */
    @JSONField(name = "ext_info")
    public List<ExtInfoItem> extInfos;

    @JSONField(name = "huichuan_ext_info")
    public HuichuanExtInfo huichuanExtInfo;

    @JSONField(name = "open_screen_request")
    public OpenScreenRequest openScreenRequest;


}
