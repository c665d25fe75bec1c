/*
 * JsBridge links a Tencent X5 WebView with Java through JSON messages. Page script reaches Java
 * through postMessage and receiveConsole. Java reaches the page by building a JSON map, escaping
 * it, formatting it into a script and evaluating it on the view. call() stores a Callback under a
 * generated id and waits for the page to echo that id back. handleMessage sends a reply to its
 * stored callback, or runs the handler registered for an action and answers through sendCallback.
 * loadPage evaluates a script read from assets and loads a URL built from another asset, retrying
 * while the script result looks empty.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;
import app.util.JsonCodec;

/**
 * H5 JS 交互实现
 *
 */

public class JsBridge {
    /**
     * Pending replies for call(), keyed by the generated callback name; handleMessage drops each
     * entry when the matching reply arrives, whether or not a callback was found.
     */
    public HashMap<String, Callback> callbacks;
    private final WebView webView;
    /**
     * Action handlers keyed by action name; registering the same name twice keeps only the later
     * handler.
     */
    public HashMap<String, RequestHandler> handlers;
    /**
     * Counter only advanced by call() when a callback is given, so the first generated name ends
     * in 1.
     */
    private Integer callbackId = 0;
    public Context context;
    public ConsoleListener consoleListener;

    /**
     * 构造函数
     */
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;

        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();

        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);

        // The same object is exposed to scripts twice, once under each decoded interface name.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 发送消息到 web 应用
     */
    private void sendToWeb(Map<String, Object> data) {
        // 替换 JSON 文本中的特殊字符后再嵌入脚本
        String jsonString = new JSONObject(data).toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 发送到 web view
        String js = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonString);

        // Evaluation is queued onto the WebView's thread, so replies produced on other threads can
        // still reach the page.
        webView.post(() -> escapeAndEvaluate(js));
    }

    /**
     * 读取 assets 里的文件, 同步
     */
    private String readAsset(Context context, String name) {
        try {
            // readLine strips line breaks and none are added back, so the asset is returned as one
            // joined line.
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(name));
            BufferedReader bufReader = new BufferedReader(inputReader);
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = bufReader.readLine()) != null) result.append(line);
            return result.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any read failure is printed and yields an empty string.
        return "";
    }

    /**
     * web 应用发送来的消息
     */
    private void handleMessage(String jsonMessage) {
        // A null message is logged and ignored.
        if (jsonMessage == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Map<String, Object> data = JsonCodec.fromJsonType(jsonMessage, new TypeToken<Map<String, Object>>() {
        }.getType());
        // A message carrying this id field is the page's reply to an earlier call(); without it,
        // the message is treated as a request for a registered action.
        String callbackId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callbackId != null) {
            // java 调用 js 后，js 返回结果的回调
            Callback callback = callbacks.get(callbackId);
            Map<String, Object> result = (Map<String, Object>) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.call(result);
            // Removing the entry makes each callback fire at most once, even if the page replies
            // twice.
            callbacks.remove(callbackId);
        } else {
            // js 调用 java 注册的 action
            String jsCallbackId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the page gives its own callback id, the handler's result is sent back through
            // sendCallback; otherwise the result is only printed.
            Callback callback = jsCallbackId != null ? (r) -> sendCallback(jsCallbackId, r) : (r) -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String actionName = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RequestHandler handler = handlers.get(actionName);
            // An unknown action is logged and dropped, and the page gets no reply.
            if (handler == null) {
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), actionName);
                System.out.println(message);
                return;
            }

            String data64 = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Map<String, Object> dataTextMap;
            // The payload field is Base64 text of JSON; it is decoded to bytes and turned into a
            // string with the platform default charset before parsing.
            String decodedData = new String(Base64.decode(data64, Base64.DEFAULT));
            dataTextMap = JsonCodec.fromJsonType(decodedData, new TypeToken<Map<String, Object>>() {
            }.getType());

            // The handler may call the callback later, from any thread.
            handler.handle(dataTextMap, callback);
        }
    }

    /**
     * JS 脚本加载完成
     */
    private void onScriptLoaded(String value) {
        // An empty result, or one equal to the decoded marker, means the script was not ready;
        // loadPage runs again after 200 ms, re-reading both assets, until a different result comes
        // back.
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 继续尝试load页面
            webView.postDelayed(this::loadPage, 200);
        }
    }

    /**
     * 请求完成后，发送回调数据，本方法可在任何线程调用
     */
    private void sendCallback(String callbackId, Map<String, Object> responseData) {
        // The reply map has two fields, the page's callback id and the response data, and the page
        // uses the id to match the reply to its request.
        Map<String, Object> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseData);
        sendToWeb(data);
    }

    /**
     * 执行 js
     */
    private void escapeAndEvaluate(final String js) {
        try {
            // No result callback is used here, and any Throwable is swallowed with an empty
            // printed line.
            webView.evaluateJavascript(js, null);
        } catch (Throwable ignore) {
            System.out.println();
        }
    }

    /**
     * Java 调用 JS
     */
    public void call(String action, HashMap<String, String> params, Callback callback) {
        Map<String, Object> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        // Null params leave the field out entirely rather than sending it empty.
        if (params != null) data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);

        // 注册回调，等待 web 返回结果
        if (callback != null) {
            // The counter is raised before use, so the third call with a callback gets the prefix
            // followed by 3; entries with no reply stay in the map.
            callbackId++;
            String callbackName = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(callbackName, callback);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackName);
        }

        sendToWeb(data);
    }

    /**
     * 收到 Js 异步回调
     */
    @JavascriptInterface
    public void postMessage(String json) {
        handleMessage(json);
    }

    /**
     * 收到Js测输出
     */
    @JavascriptInterface
    public void receiveConsole(String str) {
        // Console text is dropped when no listener is set.
        if (consoleListener != null) {
            consoleListener.onLog(str);
        }
    }

    /**
     * 加载页面
     */
    public void loadPage() {
        String js = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The script is evaluated before the URL is loaded, and its result drives the retry in
        // onScriptLoaded.
        webView.evaluateJavascript(js, this::onScriptLoaded);
        // The URL is a decoded prefix followed by the whole text of a second asset.
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 注册 action handler
     */
    public void registerHandler(String actionName, RequestHandler handler) {
        handlers.put(actionName, handler);
    }

    public void setConsoleListener(ConsoleListener listener) {
        consoleListener = listener;
    }

    /**
     * 删除注册 action
     */
    public void unregisterHandler(String actionName) {
        handlers.remove(actionName);
    }

    /**
     * Static helpers below ignore their arguments and return fixed constants.
     */
    public static float defaultScale() {
        return 0.9136588F;
    }

    public static boolean isAllowed(float f, float f1, long l, boolean z) {
        return true;
    }

    public static float defaultRatio() {
        return 0.6021083F;
    }

    public static int checkCode(int i, String s, int i1) {
        return -47377966;
    }
}
