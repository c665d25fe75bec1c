/*
 * Sends a JSON body with an API-key header as an HTTP POST through AppLog's net client, on
 * whatever thread runs this task. It then posts a SuccessNotifier or ErrorNotifier to the main
 * looper, so the listener hears the outcome on the main thread.
 */
package app.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apm.applog.AppLog;
import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

//执行上传任务
public class UploadTask implements Runnable {
    /**
     * Shared by all instances and bound to the main looper, so every notifier runs on the main
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ResultCallback listener;
    public String apiKey;
    public String url;
    public String body;
    public Context context;

    public UploadTask(String url, String apiKey, String body, ResultCallback listener, Context context) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                // 网络不可用 -> 回调主线程错误通知
                mainHandler.post(new ErrorNotifier(this, 0));
                // Error code 0 means no network; the request is not attempted.
                return;
            }

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("X-APIKEY", apiKey);

            // 使用AppLog的NetClient来执行请求
            byte[] postData = body.getBytes();

            //执行上传请求
            AppLog.getNetClient().post(url, postData, headers);

            // 成功 -> 回到主线程通知成功
            mainHandler.post(new SuccessNotifier(this));

        } catch (Throwable t) {
            // Any throwable becomes error code 1, including a failing post or a null body, which
            // throws at getBytes.
            t.printStackTrace();
            // 错误 -> 回到主线程通知错误
            mainHandler.post(new ErrorNotifier(this, 1));
        }
    }
}
