/*
 * Holds two fixed numeric values exposed through static getters.
 */
package app.checkin2;

public final class Constants {

    public static long getLongConstant() { return -5314939184604565052L; }
    public static double getDoubleConstant() { return 0.9218281213372067; }
}
