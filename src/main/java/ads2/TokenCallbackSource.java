package ads2;

import android.app.Activity;

public interface TokenCallbackSource {
    /**
     * Token 输入弹窗回调
     */
    interface DialogConfirmListener {
        /**
         * 确认输入回调
         *
         * @param token Token 值
         * @param scene 场景标识
         */
        void onConfirm(String token, String scene);

        /**
         * 取消输入回调
         */
        void onDialogClose();
    }

    void showDialog(Activity activity, int retries, String level, DialogConfirmListener listener);

    void dismiss();
}
