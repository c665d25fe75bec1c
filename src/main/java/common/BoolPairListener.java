/*
 * Single-method callback that receives two boolean values in one call.
 */
package common;

public interface BoolPairListener {
    void onChanged(boolean flag1, boolean flag2);
}
