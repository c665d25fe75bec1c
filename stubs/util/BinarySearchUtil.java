// Stand-in for helpers of the ExoPlayer copy inside the vivo ad SDK (not in the first commit) that
// the app's vendored media/extractor fragments call: a value kept within bounds, and the index of
// the last element not above a value in a sorted array.
package util;

import java.util.Arrays;

public class BinarySearchUtil {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * The index of the last element below value (or of the first one equal to it, when inclusive); with stayInBounds
     * never below 0.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
