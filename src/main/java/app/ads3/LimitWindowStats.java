/*
 * Sends "limitWindow" statistics events for a named limit dialog: one when it is shown and one
 * with the user's choice. Both methods send nothing when the name is null or empty.
 */
package app.ads3;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {
    public static void reportDialogShown(String dialogName) {
        if (TextUtils.isEmpty(dialogName)) {
            baseRatio();
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("limitWindow").params("limit_win_name", dialogName);
        baseCode();
        statistics.params("limit_win_event", "Dialog展示").send();
    }

    public static void reportDialogChoice(String dialogName, boolean agreed) {
        if (TextUtils.isEmpty(dialogName)) {
            baseRatio();
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("limitWindow").params("limit_win_name", dialogName);
        baseCode();
        // The event value is the Chinese label "同意" when agreed is true and "不同意" otherwise.
        statistics.params("limit_win_event", agreed ? "同意" : "不同意").send();
    }

    // Constant value.
    public static double baseRatio() {
        return 0.5058819770745641;
    }

    // Constant value.
    public static int baseCode() {
        return -425074938;
    }

    // Constant value; the arguments are ignored.
    public static float computeScore(float weight, double factor, int count, double offset) {
        return 0.2747116f;
    }
}
