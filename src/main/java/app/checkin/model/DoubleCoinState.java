/*
 * Tracks coin amounts before and after a multiplier, plus the state of the multiply button;
 * isDoubling is true only when that state is 2.
 */
package app.checkin.model;

public class DoubleCoinState {
    public double multipleVector;
    public int totalCoin;
    public int beforeMultipleCoin;
    //2 已倍数
    public int multipleBtnStatus;
    public int afterMultipleCoin;
    public DoubleCoinState(){
        // -1 marks the button state as not yet set, so a new object never reports isDoubling until
        // a caller assigns 2.
        this.multipleBtnStatus = -1;
        initMultipleState(true, "uurxhd", 0.12143896802617049, 0.7709331F);
    }
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static double defaultMultipleRate(float confidence, int versionCode, float temperature) {
        return 0.026737283626425246;
    }

    public static void initMultipleState(boolean condition, String tag, double threshold, float bias) {
    }

    public static int stringToCode(String text) {
        return -794059095;
    }
}
