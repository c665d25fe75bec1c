/*
 * Single-method callback that receives an integer code through onCode.
 */
package app.ads2;

public interface AdCodeListener {
    void onCode(int code);
}
