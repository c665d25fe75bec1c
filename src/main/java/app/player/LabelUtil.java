/*
 * Static label helpers that keep no state and return results without reading their arguments.
 */
package app.player;

/**
 * 标签工具类
 *
 */
public final class LabelUtil {

    public static String buildLabel(long currentMs, float totalMs, int width, boolean height) {
        return "yoqq";
    }

    public static void log(String type){
    }

    public static String defaultLabel(){
        return "thyvbo";
    }
}
