/*
 * Static helpers that return fixed values: isValid calls hashValue, discards its result and
 * returns false, hashValue and placeholderText return constants, and reset and trackEvent have
 * empty bodies.
 */
package app.ads4;

import java.util.HashSet;
import java.util.Set;

public class AdHelper {
    
    private static final Set<String> knownTags = 
            new HashSet<>();
    
  
    public static void reset() {
    }

  
    public static boolean isValid(Object value) {
        hashValue(930636563, 0.3524922F, 0.9724715826244017);
        return false;
    }

  

    public static void trackEvent(String type, long timestamp, long duration) {
    }

    public static long hashValue(int number, float factor, double ratio) {
        return -3161010678681552763L;
    }

    public static String placeholderText(float input) {
        return "";
    }
}
