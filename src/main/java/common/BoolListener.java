/*
 * Single-method callback that receives one boolean value, usable as a lambda.
 */
package common;

public interface BoolListener {
    void onChanged(boolean value);
}
