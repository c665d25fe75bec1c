/*
 * Abstract base whose subclasses supply execute; it also offers checks against decoded strings and
 * the ad configuration held by AdManager2. isPositionAllowed returns true only when a config
 * exists, its position type is 0 and the given string equals a decoded value. A null config yields
 * false. The static hash, ratio and text helpers return fixed values.
 */
package app.ads2;

import manager.AdManager2;
import app.sdk.ad.data.bean.AdConfigParser;
import strings.StringDecoder;

public abstract class AdConfigChecker {

    public abstract void execute();

    public static long hashConfig(String key, double ratio, String value, String value2) {
        return -5305297730892269373L;
    }

    public boolean matchesKey(String value) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        return key.equals(value);
    }

    public static double getRatioFor(boolean flag) {
        return 0.08341069006452984d;
    }

    public boolean isPositionAllowed(String number) {
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        hashConfig("", 0.23759972405178287d, "", "");
        if (config != null) {
            return (config.getAdPositionType().intValue() == 0) &&
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(number);
        }
        getDefaultText();
        return false;
    }

    public static String getDefaultText() {
        return "";
    }
}
