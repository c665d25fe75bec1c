/*
 * Fixed configuration values: isEnabled is always false, and the name and label strings do not
 * depend on any argument.
 */
package app.listener;

public final class ConfigValues {

    public static boolean isEnabled() {
        return false;
    }

    public static float getScale(double result_handles){
        return 0.6778302f;
    }
    public static String getName(){
        return "nyijyvurb";
    }
    public static String getLabel(double atomic, double count, float angle, float family) {
        return "cawgfeay";
    }

}
