/*
 * Single-method callback that receives two int values in one call.
 */
package common;

public interface IntPairListener {
    void onChanged(int id1, int id2);
}
