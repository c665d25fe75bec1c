package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.JsonCodec;
import strings.StringDecoder;

public class JsBridge2 {
    public Context context;
    private final WebView webView;
    public HashMap<String, Callback> callbacks;
    private Integer callbackId = 0;

    public ConsoleListener consoleListener;
    public HashMap<String, RequestHandler> handlers;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge2(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        this.webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void loadAssets() {
        String script = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.evaluateJavascript(script, this::onScriptResult);

        String content = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
    }

    public void registerHandler(String handlerName, RequestHandler handler) {
        this.handlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        this.handlers.remove(handlerName);
    }

    public void call(String handlerName, HashMap<String, String> data, Callback callback) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }

        if (callback != null) {
            this.callbackId ++;
            String callbackKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackId;
            this.callbacks.put(callbackKey, callback);

            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackKey);
        }

        this.postToWeb(message);
    }

    private void postToWeb(Map<String, Object> data) {
        JSONObject message = new JSONObject(data);
        String script_data = message.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        script_data = script_data.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        script_data = script_data.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), script_data);

        this.webView.post(() -> {
            evaluate(script);
        });
    }

    private void evaluate(String script) {
        try {
            this.webView.evaluateJavascript(script, null);
        } catch (Throwable e) {
            System.out.println();
        }
    }

    private void onScriptResult(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.webView.postDelayed(this::loadAssets, 200);
        }
    }

    private void respond(String callbackKey, Map<String, Object> data) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackKey);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        this.postToWeb(message);
    }

    private void handleMessage(String json) {
        if (json == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map<String, Object> message = (Map<String, Object>) JsonCodec.fromJsonType(json, new TypeToken<Map<String, Object>>(){}.getType());

        String callbackKey = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callbackKey != null) {
            Callback callback = this.callbacks.get(callbackKey);
            Map<String, Object> data = (Map<String, Object>) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.call(data);
            }
            this.callbacks.remove(callbackKey);
        } else {
            String responseKey = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Callback responseCallback = responseKey != null ? (value -> respond(responseKey, value))
                    : value -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String handlerName = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RequestHandler handler = this.handlers.get(handlerName);
            if (handler == null) {
                String handlerError = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(handlerError);
                return;
            }

            String handlerData = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map<String, Object> dataMap = (Map<String, Object>) JsonCodec.fromJsonType(new String(Base64.decode(handlerData, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {}.getType());
            handler.handle(dataMap, responseCallback);
        }
    }

    private String readAsset(Context context, String filePath) {
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(filePath));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder result = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    public void postMessage(String json) {
        this.handleMessage(json);
    }

    @JavascriptInterface
    public void receiveConsole(String string) {
        if (this.consoleListener != null) {
            this.consoleListener.onLog(string);
        }
    }

    public static void noop() {}

    public static int checksum(String first, String second, double value, boolean flag) {
        return -1440938750;
    }
}
