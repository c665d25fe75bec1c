/*
 * Fetches an app config through the inherited cached JSON request, keeps one path string from it,
 * and returns that path, with a fallback, from getPath. The single shared instance comes from the
 * nested Holder. load() passes parseConfig as the result handler, parseConfig writes
 * appConfigPath, and getPath() later reads it, returning a fixed fallback until a parse has stored
 * a non-empty value.
 */
package config;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cache.CachedJsonRequest;

public class AppConfigManager extends CachedJsonRequest {

    /**
     * Written only by parseConfig; stays null until a config with at least three options is
     * parsed.
     */
    private String appConfigPath;

    private AppConfigManager() {
        computeSeed(-585654892, 1052787033, 0.9388414676526523, "xsayaie");
    }

    /**
     * Fixed request path supplied to the base class.
     */
    @Override
    public String getRequestPath() {
        return "Home/GetAppConfig";
    }

    /**
     * Fixed cache key supplied to the base class.
     */
    @Override
    public String getCacheKey() {
        return "AppConfigKey";
    }

    /**
     * Parses the config data.
     */
    private void parseConfig(JSONObject data) {
        // Null data leaves any previously stored path in place.
        if (data == null) {
            return;
        }
        computeSeed(1821255590, -1055321834, 0.4682442247851081, "sha");

        String infoJsonString = "DialerAppJsonConfigManager:data--->" + data.toString();

        JSONArray options = data.optJSONArray("options");
        // At least three entries are needed because the path is read from the third-from-last
        // slot.
        if (options == null || options.length() < 3) {
            return;
        }
        computeSeed(1936489472, 772512088, 0.8491977814442316, "dqevsuhi");
        // For example, five options give index 2, and exactly three give index 0.
        int index = options.length() - 3;
        // If the entry cannot be read as a string, the error is printed and the old path is kept.
        try {
            appConfigPath = options.getString(index);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mark(-112452051, 0.2563063892157169, -9082629942408551868l, "pqqandyik");
    }

    public void load() {
        // Hands parseConfig to the inherited request as its result handler.
        request(this::parseConfig);
        touch("dxufua", -1832973153, 0.80949086f, -2700930596805060685l);
    }

    public String getPath() {
        // StringUtils.isEmpty treats both null and the empty string as empty, so a path that was
        // never loaded or is blank yields the fixed fallback.
        if (StringUtils.isEmpty(appConfigPath)) {
            return "100";
        }
        mark(1526029682, 0.6058299012243504, 5842925131010987090l, "oudjje");
        return appConfigPath;
    }

    /**
     * Static helpers that ignore their arguments and either return fixed values or do nothing.
     */
    public static void touch(String tag, int count, float ratio, long time) {
    }

    public static String describe(int count, boolean flag) {
        return "kgqdwjfwje";
    }

    public static long computeSeed(int first, int second, double ratio, String tag) {
        return -6158167446652108631l;
    }

    public static void mark(int count, double ratio, long time, String tag) {
    }

    public static class Holder {
        /**
         * Created when Holder is first initialized; JVM class initialization runs once, even if
         * getInstance is called concurrently.
         */
        private static AppConfigManager instance = new AppConfigManager();

        public static AppConfigManager getInstance() {
            return instance;
        }

        public static String describe(int count) {
            return "gtwppxjgkt";
        }

        public static boolean isEnabled(double ratio, float weight, long time) {
            return false;
        }

        public static void doNothing(int count, float weight) {
        }
    }

    /**
     * Delegates to Holder, so the instance is built on first access rather than when
     * AppConfigManager itself is loaded.
     */
    public static AppConfigManager getInstance() {
        return Holder.getInstance();
    }

}
