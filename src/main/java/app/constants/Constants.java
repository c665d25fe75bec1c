/*
 * Shared constants: the string flag meaning enabled, and a timeout of 5 × 60 × 1000 = 300,000 ms
 * (five minutes).
 */
package app.constants;

public class Constants {
    public static final String ENABLED_FLAG = "1";
    public static final int TIMEOUT_MS = 5 * 60 * 1000;
}
