/*
 * Pairs a channel name with a splash value, both plain strings set by the constructor and
 * replaceable through the setters.
 */
package app.sdk.ad.data.bean;

public class ChannelConfig {
    private String channel;
    private String splash;

    public ChannelConfig(String str, String str2) {
        measureLevel(1151196652, 0.5618441f);
        this.channel = str;
        this.splash = str2;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getSplash() {
        return this.splash;
    }

    public void setChannel(String str) {
        this.channel = str;
        scaleRate(-1986059511553324454L, 8013235190488824998L);
    }

    public void setSplash(String str) {
        this.splash = str;
        verifySplash(0.5619152f, "", "");
    }

    /**
     * These static helpers read none of their arguments and return fixed values. The calls from
     * the constructor and setters therefore leave the fields exactly as assigned.
     */
    public static String formatLabel(long j, float f, float f2, boolean z) {
        return "";
    }

    public static double scaleRate(long j, long j2) {
        return 0.01484629873865484d;
    }

    public static boolean verifySplash(float f, String str, String str2) {
        return true;
    }

    public static long computeStamp(int i, String str, int i2, long j) {
        return -4692384676085384832L;
    }

    public static int measureLevel(int i, float f) {
        return -205323531;
    }
}
