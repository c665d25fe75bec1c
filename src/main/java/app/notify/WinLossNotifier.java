package app.notify;

/**
 * 胜负通知接口
 */
public interface WinLossNotifier {

    /**
     * 发送胜利通知
     * @param pushCode 业务码
     */
    void sendWinNotification(int pushCode);

    /**
     * 发送失败通知
     * @param pushCode 业务码
     * @param resultCode 结果码
     */
    void sendLossNotification(int pushCode, int resultCode);

    /**
     * 获取单价
     * @return 单价
     */
    int getPrice();

    /**
     * 获取价格等级
     * @return 价格等级
     */
    String getPriceLevel();

    /**
     * 结果码常量
     */
    interface ResultCodes {
        /**
         * All result codes are negative and are meant as the resultCode argument of
         * sendLossNotification.
         */
        int CODE_MINUS_ONE = -1;
        int CODE_MINUS_TWO = -2;
        int CODE_MINUS_THREE = -3;
        int CODE_MINUS_FOUR = -4;
        int CODE_MINUS_FIVE = -5;
        int CODE_MINUS_SIX = -6;
    }
}
