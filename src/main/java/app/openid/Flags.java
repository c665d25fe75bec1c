/*
 * Two global mutable switches for debugging and logging, false until assigned.
 */
package app.openid;

public class Flags {

    public static boolean debugEnabled;

    public static boolean logEnabled;
}
