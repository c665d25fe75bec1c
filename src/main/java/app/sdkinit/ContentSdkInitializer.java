/*
 * Coordinates a one-time, process-aware start of the DPSdk content SDK and reports the result to
 * registered listeners. configure supplies the context, enable flag and QfqSdkInfo, and tryInit
 * waits until that has happened. startInit then uses the cached AdConfig2 or reads
 * csj_content.json from assets on a new thread. onConfigLoaded bundles everything into InitParams
 * and passes it to AdManager2.init, with a DpStartListener that receives the outcome and retries.
 * initState moves between -2 (waiting for configure), -1 (idle) and 0 (running), and initSuccess
 * caches the final result for later addCallback calls.
 */
package app.sdkinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.ads.config.AdConfig2;

import callback.InitCallback;

import app.sdk.init.AdManager2;

import app.util.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class ContentSdkInitializer {

    /**
     * Matched exactly against the names listed at the root of the assets directory.
     */
    private static final String CONTENT_FILE_NAME = "csj_content.json";

    /**
     * Key under which configure stores the sdk info as JSON, written only from the main process.
     */
    private static final String SDK_INFO_PREF_KEY = "TEMP_QFQ_SDK_INFO";

    private ContentSdkInitializer() {
    }

    private static final ContentSdkInitializer INSTANCE = new ContentSdkInitializer();

    public static ContentSdkInitializer getInstance() {
        return INSTANCE;
    }


    /**
     * Listeners still waiting for a result; onInitSuccess clears the list after posting to each
     * one.
     */
    private final List<InitCallback> callbacks = new ArrayList<>();
    /**
     * Null until configure runs; tryInit only checks whether it is set, not its value.
     */
    private Boolean sdkEnabled;
    /**
     * Null means no result yet; reinit resets it to null so a new run can start.
     */
    private Boolean initSuccess;
    private int errorCode;
    private String errorMessage;
    private int initState = -1; // -2：等待qfq sdk初始化完成；-1：未初始化，0：初始化中
    /**
     * Counts failed DPSdk starts; only reinit resets it to 0.
     */
    private int retryCount = 0;

    private QfqSdkInfo sdkInfo;
    private Context appContext;
    /**
     * Queued listeners are called through this handler, so they run on the main thread whichever
     * thread reports the result.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stays set after the first successful parse, so later startInit calls skip the asset read.
     */
    private AdConfig2 config;
    private AdManager2 adManager;

    private String liveCardAdCodeId;

    public class DpStartListener implements DPSdk.StartListener {
        private final Context hostContext;

        public DpStartListener(Context hostContext) {
            this.hostContext = hostContext;
        }

        // The init is still running (state 0), where tryInit does nothing: a retry starts again
        // directly, as reinit does, and only the main process gets this far.
        private void retryInitSdk() {
            startInit(true);
        }

        @Override
        public void onStartComplete(boolean success, String msg) {

            Logger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", success, msg, retryCount));


            if (success) {


                onInitSuccess();
            } else {
                // After 10 retries (retryCount == 10), the 11th failure is final and is reported
                // as code 400.
                if (retryCount >= 10) {


                    onInitFailed(400, msg);
                } else {


                    retryCount++;
                    // Retries 1 to 3 start again at once; later ones wait 200 ms times the count,
                    // e.g. 800 ms for retry 4 and 2000 ms for retry 10.
                    if (retryCount > 3) {

                        new Handler().postDelayed(this::retryInitSdk, 200 * retryCount);
                    } else {
                        retryInitSdk();
                    }
                }
            }
        }
    }

    /**
     * 重新初始化
     */
    public void reinit() {
        // Quick unlocked exit when there is no result yet; the check is repeated under the lock so
        // that two concurrent calls start only one run.
        if (initSuccess == null)
            return;
        synchronized (this) {
            if (initSuccess != null) {
                initSuccess = null;
                retryCount = 0;
                // Setting state 0 makes tryInit return early while this run is in progress.
                initState = 0;
                startInit(true);
            }
        }
    }

    /**
     * 尝试初始化，在真正初始化前会检查一系列依赖项，依赖项必须要在配置SDK后才能满足，详见代码
     */
    public synchronized void tryInit() {

        // 如果在等待QfqSdk初始化完成，此处可以直接退出。
        if (initState == -2 && sdkEnabled == null) {
            Logger.debug("等待QFQ SDK 初始化完成");
            return;
        }

        // Only the main process and processes whose name contains "miniapp" initialize; all others
        // return without changing state.
        final boolean isMainProcess = QfqSystemUtil.isMainProcess(appContext);
        final String procName = QfqSystemUtil.getProcessName(appContext);
        final boolean isMiniAppProcess = !TextUtils.isEmpty(procName) && procName.contains("miniapp"); // 小程序子进程通过进程名称来判断

        if (isMainProcess == false && isMiniAppProcess == false) {
            Logger.debug("既不是主进程，也不是小程序进程，不需要做初始化");
            return;
        }
        // Recording -2 lets configure call tryInit again once it has run.
        if (sdkEnabled == null) {
            // 需要QfqSdk初始化完成后， 确定SDK开关状态，然后才能执行穿山甲的初始化
            initState = -2;

            String message = "等待QFQ SDK 初始化完成";
            Logger.debug(message);

            return;
        }
        if (initState == 0) {
            // 初始化中，不重复执行
            String message = "穿山甲内容初始化中";

            Logger.debug(message);

            return;
        }

        // 初始化开始
        if (initState == -1 || initState == -2) {
            initState = 0;
            String message = "穿山甲内容初始化开始执行" + "[processName=" + procName + "]";

            Logger.debug(message);

        }

        // This failure, code 401, also sets initState back to -1.
        if (sdkInfo == null) {
            onInitFailed(401, "qfqSdkInfo is null");
            return;
        }
        startInit(isMainProcess);
    }

    /**
     * With a cached config the whole chain runs on the caller's thread; otherwise the asset read,
     * onConfigLoaded and AdManager2.init all run on the new thread.
     */
    private void startInit(boolean isMainProcess) {
        if (config != null) {
            onConfigLoaded(config, isMainProcess);
        } else {
            Thread thread = new Thread(() -> readConfigFromAssets(isMainProcess));
            thread.start();
        }
    }

    /**
     * 配置SDK
     *
     * @param context    上下文
     * @param enabled    SDK是否可用
     * @param qfqSdkInfo 从QfqSdk中获取的SDK信息
     */
    public void configure(Context context, boolean enabled, QfqSdkInfo qfqSdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            QfqPreferencesUtil.putString(context, SDK_INFO_PREF_KEY, QfqStringUtil.toJson(qfqSdkInfo));
        }

        appContext = context;

        sdkInfo = qfqSdkInfo;
        sdkEnabled = enabled;
        // Resumes a tryInit that was deferred because configure had not yet been called.
        if (initState == -2) {
            // 等待初始化完成的，重新执行tryInit方法
            tryInit();
        }
    }

    /**
     * 添加初始化状态监听器，优先返回初始化状态，如果尚未初始化，将在监听器中保存，等待初始化结果返回后统一回调。
     */
    public synchronized void addCallback(InitCallback listener) {
        if (listener == null) {
            return;
        }

        // A cached result is delivered at once on the caller's thread, not posted to the main
        // thread.
        if (initSuccess != null) {
            if (initSuccess) {
                listener.onSuccess();
            } else {
                listener.onFailure(errorCode, errorMessage);
            }
        } else {
            // A listener already in the list is not added twice, but tryInit is still called.
            if (!callbacks.contains(listener)) {
                callbacks.add(listener);
            }
            tryInit();
        }
    }

    /**
     * 移除指定的初始化状态监听器
     */
    public void removeCallback(InitCallback listener) {
        if (listener != null && callbacks.contains(listener)) {
            callbacks.remove(listener);
        }
    }

    private void onConfigLoaded(AdConfig2 config, boolean isMainProcess) {
        // Reached when the asset was missing or could not be parsed; the run fails with code 404.
        if (config == null) {
            String message = "获取穿山甲配置失败";

            Logger.error(message);

            onInitFailed(404, message);
        } else {
            String message = "获取穿山甲配置成功";

            Logger.info(message);


            InitParams params = new InitParams();
            params.sdkInfo = sdkInfo;
            params.config = config;
            // This listener's onStartComplete drives success, failure and retries for the run.
            params.startListener = new DpStartListener(appContext);
            params.mainProcess = isMainProcess;

            // 记录直播间的广告位ID
            if (config.live != null) {
                liveCardAdCodeId = config.live.live_card_ad_code_id;
            }

            if(adManager == null){
                adManager = new AdManager2();
            }
            adManager.init(appContext, params);
        }
    }

    private void readConfigFromAssets(final boolean isMainProcess) {
        Context context = appContext;
        Logger.debug("从assets目录获取穿山甲配置");
        try {
            StringBuilder sb = new StringBuilder();
            // Only the asset root is searched; if the file is absent, config stays null.
            String[] fileList = context.getAssets().list("");
            for (String f : fileList) {
                if (CONTENT_FILE_NAME.equals(f)) {
                    try {
                        InputStream in = context.getAssets().open(f);
                        InputStreamReader inputReader = new InputStreamReader(in);
                        BufferedReader bufReader = new BufferedReader(inputReader);
                        String line;
                        while ((line = bufReader.readLine()) != null) {
                            // Lines are trimmed and joined without separators before JSON parsing.
                            sb.append(line.trim());
                        }
                        bufReader.close();
                        inputReader.close();
                        in.close();

                        config = QfqStringUtil.fromJson(sb.toString(), AdConfig2.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.debug(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        onConfigLoaded(config, isMainProcess);
    }


    private void onInitSuccess() {
        String message = "穿山甲内容初始化成功";

        Logger.info(message);

        initSuccess = true;
        // initSuccess now holds the result, so addCallback answers directly instead of calling
        // tryInit.
        initState = -1;
        for (InitCallback callback : callbacks) {
            mainHandler.post(() -> callback.onSuccess());
        }
        callbacks.clear();
    }

    /**
     * 初始化失败回调
     *
     * @param code   错误码
     * @param errMsg 错误信息
     */
    private void onInitFailed(int code, String errMsg) {
        String message = String.format("穿山甲内容初始化失败【%s】", errMsg);

        Logger.info(message);
        errorCode = code;
        errorMessage = errMsg;

        initSuccess = false;
        // Back to idle so that reinit or a later tryInit can begin a new run.
        initState = -1;

        for (InitCallback callback : callbacks) {
            mainHandler.post(() -> callback.onFailure(code, errMsg));
        }
    }
}
