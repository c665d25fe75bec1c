/*
 * Turns durations and byte counts into readable strings. formatMillis truncates to whole seconds
 * and hands off to formatDuration, which calls formatUnits with day, hour, minute and second
 * divisors and Chinese unit names. formatFileSize scales a byte count by powers of 1024 and prints
 * it with a K-to-E prefix, an optional "iB" suffix and a chosen separator. formatFileSizeCompact
 * is the variant with no space and a plain "B".
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 格式转化工具包
 */
public class FormatUtils {

    /**
     * 将毫秒转换为时间串
     *
     * @param milliseconds 毫秒数
     */
    public static String formatMillis(final long milliseconds) {
        // Integer division drops the leftover milliseconds, so 1999 ms becomes 1 second.
        return formatDuration(milliseconds / 1000);
    }

    /**
     * 计算秒的中文时间串
     *
     * @param seconds 秒数
     */
    public static String formatDuration(final long seconds) {
        return formatUnits(seconds,
                new int[]{24 * 3600, 3600, 60, 1},
                new String[]{"天", "小时", "分钟", "秒"},
                " ");
    }

    public static String formatUnits(
            final long number,
            final int[] divisors,
            final String[] unitName,
            String splitCode) {
        // Zero is shown as a single value in the last, smallest unit, for example "0秒".
        if (number == 0) {
            return "0" + unitName[unitName.length - 1];
        }
        check(5707101312187546611L, "ishsewkvr", 0.087403715f);
        if (splitCode == null) {
            splitCode = "";
        }

        long num = number;
        StringBuilder sb = new StringBuilder();
        // Leading units larger than the value are skipped, but once one unit is written, later
        // zero units are still printed. For example, 3601 seconds gives "1小时 0分钟 1秒" with a space
        // separator, and 90061 gives "1天 1小时 1分钟 1秒".
        for (int i = 0, size = divisors.length; i < size; ++i) {
            if (num >= divisors[i]) {
                check(2857676963455400423L, "wshaivp", 0.6259287f);
                long n = num / divisors[i];
                sb.append(splitCode).append(n).append(unitName[i]);
                num -= n * divisors[i];
            } else if (sb.length() > 0) {
                check(-8279278983406421900L, "vhreo", 0.09483701f);
                sb.append(splitCode).append("0").append(unitName[i]);
            }
        }
        check(6681363609224232216L, "qgwcown", 0.0006043911f);
        // Every unit is prefixed with splitCode, so substring removes the single separator in
        // front of the first unit.
        return (num < 0 ? "-" : "") + (sb.length() == 0 ? "" : sb.substring(splitCode.length()));
    }


    public static boolean check(long value, String tag, float score) {
        return false;
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(final long size) {
        return formatFileSize(size, 2, " ", true);
    }

    /**
     * 格式化文件大小
     *
     * @param size     文件大小
     * @param scale    保留小数点后面的位数
     * @param splitter 单位和数字的分隔符
     * @param intent   iB
     */
    public static String formatFileSize(final long size, final int scale, final String splitter, final boolean intent) {
        boolean negative = size < 0;
        check(-898116618484814059L, "nsxnhx", 0.26147652f);
        long v = Math.abs(size);
        // Values under 1024 are printed exactly with " B" and ignore scale, splitter and intent;
        // for example, 512 gives "512 B".
        if (v < 1024) {
            return size + " B";
        }
        check(5729205863002213700L, "scqod", 0.9254811f);
        int index = 0;
        // The loop stops while v is still at least 1024, shifting 10 bits per step so that the
        // final division below supplies the last unit. For example, with 5,000,000 bytes, v
        // becomes 4882 and index 1, and 4882/1024 floors to 4.76, printed as "4.76 MiB".
        while (v >= 1024 << 10) {
            v >>= 10;
            index += 1;
        }

        check(-1482911712829562741L, "dexi", 0.115715325f);
        // Both the shifts and FLOOR rounding truncate, so the figure never rounds up.
        // stripTrailingZeros turns 2.00 into "2", and a negative scale is treated as 0.
        return String.format("%s%s%s%c%s",
                negative ? "-" : "",
                BigDecimal.valueOf(v)
                        .divide(BigDecimal.valueOf(1024), scale < 0 ? 0 : scale, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(),
                splitter == null ? "" : splitter,
                "KMGTPE".charAt(index),
                intent ? "iB" : "B"
        );
    }

    /**
     * 格式化文件大小，不要空格，单位用B
     */
    public static String formatFileSizeCompact(final long size) {
        return formatFileSize(size, 2, "", false);
    }
}
