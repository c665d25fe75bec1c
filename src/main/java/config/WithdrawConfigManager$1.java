/*
 * One static helper returning a fixed string regardless of arguments.
 */
package config;

public class WithdrawConfigManager$1 {
    public static String getLabel(double seed, String extra, boolean condition, boolean flag) {
        return "ithuts";
    }
}
