package com.elravo.adn.huichuan.data;

import java.util.ArrayList;
import java.util.List;

import ub5c.u6c6;

/**
 * 「广告请求」的基础数据
 */
public class AdRequest {

    /**
     * Client app fields; the key in each annotation is the name the field is read or written
     * under.
     */
    public static class AppInfo2 {

        @u6c6(name = "app_name")
        public String appName;

        @u6c6(name = "pkg_ver")
        public String packageVersion;

        @u6c6(name = "app_country")
        public String appCountry;

        @u6c6(name = "pkg_name")
        public String packageName;

        @u6c6(name = "utdid")
        public String utdId;

        @u6c6(name = "ua")
        public String userAgent;

        @u6c6(name = "sn")
        public String sessionId;

        @u6c6(name = "is_ssl")
        public String isSsl;

        @u6c6(name = "timezone")
        public String timezone;

        @u6c6(name = "lang")
        public String language;

        @u6c6(name = "fr")
        public String frFrom;

        @u6c6(name = "dn")
        public String deviceName;
    }

    /**
     * Device identifiers and hardware facts, all carried as strings, including screen sizes and
     * flags.
     */
    public static class DeviceInfo {

        @u6c6(name = "udid")
        public String udid;

        @u6c6(name = "imei")
        public String imei;

        @u6c6(name = "android_id")
        public String androidId;

        @u6c6(name = "idfa")
        public String idfa;

        @u6c6(name = "devid")
        public String deviceId;

        @u6c6(name = "os")
        public String osName;

        @u6c6(name = "osv")
        public String osVersion;

        @u6c6(name = "device")
        public String deviceModel;

        @u6c6(name = "brand")
        public String brand;

        @u6c6(name = "cpu")
        public String cpuInfo;

        @u6c6(name = "mac")
        public String macAddress;

        @u6c6(name = "sw")
        public String screenWidth;

        @u6c6(name = "sh")
        public String screenHeight;

        @u6c6(name = "is_jb")
        public String isRooted;

        @u6c6(name = "access")
        public String networkAccess;

        @u6c6(name = "carrier")
        public String carrier;

        @u6c6(name = "cp")
        public String cpVersion;

        @u6c6(name = "nx")
        public String networkType;

        @u6c6(name = "aid")
        public String appId;

        @u6c6(name = "oaid")
        public String oaid;

        @u6c6(name = "client_ip")
        public String clientIp;

        @u6c6(name = "open_udid")
        public String openUdid;
    }


    /**
     * Coordinates and fix time are kept as strings exactly as supplied.
     */
    public static class GpsInfo {

        @u6c6(name = "lng")
        public String longitude;

        @u6c6(name = "lat")
        public String latitude;

        @u6c6(name = "gps_time")
        public String gpsTime;

        @u6c6(name = "amap_code")
        public String amapCode;

    }

    /**
     * Ad slot description; one entry per slot is sent in adPosInfos.
     */
    public static class AdPosInfo {
        @u6c6(name = "slot_type")
        public String slotType;

        @u6c6(name = "slot_id")
        public String slotId;

        @u6c6(name = "ad_style")
        public List<String> adStyles;

        @u6c6(name = "req_cnt")
        public String requestCount;

        @u6c6(name = "aw")
        public String adWidth;

        @u6c6(name = "wid")
        public String widgetId;

        @u6c6(name = "ah")
        public String adHeight;

        @u6c6(name = "query")
        public String query;

        @u6c6(name = "support_vurl")
        public String supportVurl;

        @u6c6(name = "support_curl")
        public String supportCurl;

        @u6c6(name = "support_furl")
        public String supportFurl;

        @u6c6(name = "ad_pos_ext_info")
        public List<ExtInfoItem> adPosExtInfo;

        public AdPosInfo() {
        }

        /**
         * Every field is stored as a string, so numeric inputs are converted by the public
         * constructors before reaching here.
         */
        private void init(String slotType, String slotId, int[] adStyle,
                          String requestCount, String adWidth, String adHeight, String query, List<ExtInfoItem> adPosExtInfo) {
            int length;
            this.slotType = slotType;
            this.slotId = slotId;
            // A null or empty adStyle leaves adStyles null rather than an empty list, so the field
            // is absent instead of an empty array.
            if (adStyle != null && (length = adStyle.length) > 0) {
                this.adStyles = new ArrayList();
                for (int i = 0; i < length; i++) {
                    // Each style id is sent as its decimal string, e.g. {3, 12} becomes ["3",
                    // "12"].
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
         * All numbers are converted with Integer.toString, so a zero size is sent as "0" rather
         * than being left out.
         */
        public AdPosInfo(int slotType, int slotId, int[] adStyle,
                         int requestCount, int adWidth, int adHeight, String query, List<ExtInfoItem> adPosExtInfo) {
            init(Integer.toString(slotType), Integer.toString(slotId), adStyle, Integer.toString(requestCount),
                    Integer.toString(adWidth), Integer.toString(adHeight), query, adPosExtInfo);
        }

        /**
         * Width and height stay null in this form, unlike the other constructor, which always
         * sends them.
         */
        public AdPosInfo(int slotType, int slotId, int[] adStyle,
                         int requestCount, String query,List<ExtInfoItem> adPosExtInfo) {
            init(Integer.toString(slotType), Integer.toString(slotId), adStyle, Integer.toString(requestCount),
                    null, null, query,adPosExtInfo);
        }

        /**
         * widgetId is never set by a constructor; it stays null unless this is called.
         */
        public void setWidgetId(String widgetId) {
            this.widgetId = widgetId;
        }
    }

    public static class PageInfo {
        @u6c6(name = "page_url")
        public String pageUrl;

        @u6c6(name = "page_refer")
        public String pageRefer;

        @u6c6(name = "page_title")
        public String pageTitle;

        @u6c6(name = "meta_kw")
        public String metaKw;
    }

    public static class ResInfo {
        @u6c6(name = "src_url")
        public String srcUrl;

        @u6c6(name = "res_url")
        public String resUrl;

        @u6c6(name = "res_title")
        public String resTitle;
    }

    /**
     * Free-form key/value pair used both per slot and for the whole request.
     */
    public static class ExtInfoItem {

        @u6c6(name = "key")
        public String key;

        @u6c6(name = "value")
        public String value;
    }

    public static class HuichuanExtInfo {
        @u6c6(name = "debug_idea_ids")
        public String debugIdeaIds;
    }

    public static class OpenScreenRequest {
        @u6c6(name = "local_ad_keys")
        public String localAdKeys;

        @u6c6(name = "type")
        public String type;
    }

    /**
     * Top-level request body; nested parts left null are simply not filled.
     */
    @u6c6(name = "protocol_version")
    public String protocolVersion;

    @u6c6(name = "ad_device_info")
    public DeviceInfo deviceInfo;

    @u6c6(name = "ad_app_info")
    public AppInfo2 appInfo;


    @u6c6(name = "ad_gps_info")
    public GpsInfo gpsInfo;

    @u6c6(name = "res_info")
    public ResInfo resInfo;

    @u6c6(name = "page_info")
    public PageInfo pageInfo;

    @u6c6(name = "ad_pos_info")
    public List<AdPosInfo> adPosInfos;

    @u6c6(name = "ext_info")
    public List<ExtInfoItem> extInfos;

    @u6c6(name = "huichuan_ext_info")
    public HuichuanExtInfo huichuanExtInfo;

    @u6c6(name = "open_screen_request")
    public OpenScreenRequest openScreenRequest;


}
