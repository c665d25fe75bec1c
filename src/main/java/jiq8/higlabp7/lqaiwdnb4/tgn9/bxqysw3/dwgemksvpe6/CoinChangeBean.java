/*
 * Response bean for a coin-balance change: it extends BaseResponse with a model that carries a
 * single coin count. The count lives in the inner QfqCoinChangeModel, which needs an enclosing
 * CoinChangeBean instance to be created. jsonObjToJavaBean returns null for any input, so this
 * class never fills the model from JSON.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.bxqysw3.dwgemksvpe6;

import java.io.Serializable;

import app.sdk.ad.data.bean.BaseResponse;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse{
    /**
     * No setter exists here; getModel returns null until something assigns this field.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static boolean isEnabled(double value) {
        return false;
    }

    public static double calculateWeight(String key, String unit, float factor, long timeout) {
        return 0.33490025993206585;
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            markCoinChanged(false, 0.756955563054863, true, false);
        }

        public static long markCoinChanged(boolean flag, double delay, boolean enabled, boolean forced) {
            return 4615035418654675882L;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
