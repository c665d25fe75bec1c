/*
 * Bean holding a coin count, a draw flag, a Multiple and a melvitro value. setCoin and setIsdraw
 * each call refreshCoinState, which returns a fixed int and touches no field. Multiple is a
 * non-static inner class, so each Multiple instance needs an enclosing CoinStatus, for example
 * status.new Multiple().
 */
package app.module.main.data.bean;

public class CoinStatus {
    private int coin;
    private boolean isdraw;
    private Multiple multiple;
    private int melvitro;

    public int getCoin() {
        return coin;
    }

    public Multiple getMultiple() {
        return multiple;
    }

    public int getMelvitro() {
        return melvitro;
    }

    public boolean isIsdraw() {
        return isdraw;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        refreshCoinState();
    }

    public void setIsdraw(boolean isdraw) {
        this.isdraw = isdraw;
        refreshCoinState();
    }

    public static int refreshCoinState() {

        return -872214795;
    }

    public class Multiple {


        /**
         * Public fields with no accessors; until assigned, they read 0.0f and null.
         */
        public float multiple;
        public String multiplecode;

        public static double computeMultipleRatio(boolean strict) {


            return 0.9688986543935828;
        }
        public static String getMultipleCode() {


            return "lcxxiv";
        }
        public static long computeMultipleTotal(float base, float bonus, boolean strict) {


            return 5018067211283269782L;
        }
        public static int computeMultipleLevel(boolean strict, float value) {


            return 258338232;
        }
        public static int computeMultipleIndex(int index) {


            return 676481280;
        }



    }
}
