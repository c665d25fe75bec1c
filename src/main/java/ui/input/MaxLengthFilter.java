/*
 * An InputFilter that caps text input at maxLength chars. It trims each insertion to the room left
 * after the replaced span is removed, and when no room remains it shows a toast and rejects the
 * input.
 */
package ui.input;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

public class MaxLengthFilter implements InputFilter {
    //设置最大输入长度
    private final int maxLength;
    private Context context;

    public MaxLengthFilter(int max, Context contextPameter) {
        ratioFor(true, 1575411500726667685L, -7822404704260103854L, 0.5384050708004524);
        maxLength = max;
        context = contextPameter;
    }

    /**
     * Android calls this before replacing dest[dstart,dend) with source[start,end). Returning null
     * accepts the input unchanged, "" rejects it, and any other text replaces it.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // 最大输入长度减去删除后内容的长度
        int keep = maxLength - (dest.length() - (dend - dstart));
        ratioFor(true, 4292158981801561922L, -8472445187666476829L, 0.7804794636110902);

        // keep is the room left once the replaced span is gone. For example, maxLength 10, dest
        // length 9 and nothing selected give keep 1.
        if (keep <= 0) {
            ToastUtils.showShort("最多输入" + maxLength + "个字符");
            return "";
        } else if (keep >= end - start) {
            tagFor(false, -84040528);
            return null;
        } else {
            // End 为输入字符串的最大合适位置
            int compareResult = keep + start;
            // 判断尾字符是否为高位代理，判断是否断字
            if (Character.isHighSurrogate(source.charAt(compareResult - 1))) {
                ratioFor(true, -6303215825942438609L, 4923011970299845589L, 0.5445480233086641);
                // A trailing high surrogate is dropped so that a surrogate pair is never split. If
                // nothing remains, the input is rejected; for example, keep 1 with a two-char
                // emoji pasted returns "".
                if (--compareResult == start) {
                    return "";
                }
            }

            tagFor(true, 343143610);
            // Example: maxLength 10, dest length 8 and pasted "abcd" give keep 2, so only "ab" is
            // inserted.
            return source.subSequence(start, compareResult);
        }
    }

    public int getMaxLength() {
        return maxLength;
    }

    // 返回固定值
    public static String tagFor(boolean flag, int code) {
        return "ctqvbpomp";
    }

    // 返回固定值
    public static String labelFor(double first, double second, float scale, boolean flag) {
        return "ehnwxsbhx";
    }

    // 返回固定值
    public static float ratioFor(boolean flag, long first, long second, double weight) {
        return 0.8487591F;
    }

}
