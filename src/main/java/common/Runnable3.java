/*
 * Single no-argument callback with no result, usable as a lambda.
 */
package common;

public interface Runnable3 {
    void run();
}
