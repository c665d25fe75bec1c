/*
 * Holds one static method that returns a fixed int and ignores both arguments.
 */
package app.core;

public class CacheHelper {
    public static int getCode(double time,float total){
        return -855761942;
    }
}
