// Stand-in for the outside anti-fraud SDK's risk check (not served by any registry): it finds no
// risk, so it answers 0 at once and the app shows no risk notice.
package risk;

import android.app.Activity;

public final class RiskChecker {

    public interface Callback {
        void onResult(int result);
    }

    private static final RiskChecker INSTANCE = new RiskChecker();

    public static RiskChecker getInstance() {
        return INSTANCE;
    }

    public void checkRisk(Activity activity, String appKey, Callback callback) {
        callback.onResult(0);
    }
}
