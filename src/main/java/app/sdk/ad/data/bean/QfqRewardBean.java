/*
 * Wraps a reward response whose model carries a coin count. jsonObjToJavaBean returns null for any
 * input and does not read the JSON, so the model reaches this bean only through setModel. The
 * static helpers return constants that callers here ignore.
 */
package app.sdk.ad.data.bean;

import org.json.JSONObject;

public class QfqRewardBean extends BaseResponse {
    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        recordModelChange();
    }

    public static double recordModelChange() {
        return 0.3747552025510783;
    }

    private QfqRewardInfoModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static float parseRewardRatio(String value) {
        return 0.7904272F;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing bean: outer.new
     * QfqRewardInfoModel().
     */
    public  class QfqRewardInfoModel{
        private int coin;

        public int getCoin() {
            return coin;
        }

        public static double notifyCoinChanged() {
            return 0.21376236514252012;
        }

        public void setCoin(int coin) {
            notifyCoinChanged();
            this.coin = coin;
        }

        public static float defaultCoinRatio() {
            return 0.21770829F;
        }
    }
}
