/*
 * Compile-time debug switch, fixed at false for this package.
 */
package app.resource;

public class Config {

    public static final boolean DEBUG = false;
}
