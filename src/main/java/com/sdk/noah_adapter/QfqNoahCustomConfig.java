/*
 * Plugs the Noah ad SDK into the ByteDance mediation framework as a custom network. When the
 * framework asks for initialization, the work is handed to MainThreadExecutor. That task builds a
 * Noah config from the mediation app id and an outer-settings object, initializes the SDK with the
 * application context, and then reports success back to the framework. The outer settings supply
 * an OAID kept in MMKV and hand back empty values for the IMEI, device id and MAC getters.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import app.util.MainThreadExecutor;

public class QfqNoahCustomConfig extends MediationCustomInitLoader{

    /**
     * The map argument is never read; only the mediation config's app id and the context reach
     * initNoahSdk.
     */
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        MainThreadExecutor.execute(()-> {
            initNoahSdk(mediationCustomInitConfig, context);
        });
    }

    /**
     * Version of this adapter
     */
    public String getAdapterVersion() {
        // Fixed string for the adapter itself, separate from the SDK version reported by
        // getNetworkSdkVersion.
        return "2.0.1";
    }

    /**
     * Version of the connected Noah SDK
     */
    @Override
    public String getNetworkSdkVersion() {
        return NoahSdk.getSdkVersionName();
    }

    /**
     * callInitSuccess is reached only after NoahSdk.init returns, so an exception thrown from init
     * means success is never reported to the framework.
     */
    private void initNoahSdk(MediationCustomInitConfig mediationCustomInitConfig, Context context) {
        // 初始化 Noah SDK
        NoahSdkConfig config = new NoahSdkConfig.Builder()
                // 应用 key 取自聚合配置
                .setAppKey(mediationCustomInitConfig.getAppId())
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
                    /**
                     * 从 MMKV 读取 OAID
                     * @return OAID 码
                     */
                    @Override
                    public String getOAID() {
                        // The OAID is read from the default MMKV instance under the key
                        // "qfq_oaid"; if nothing was stored there, null is handed to the SDK.
                        MMKV mmkv = MMKV.defaultMMKV();
                        return mmkv.getString("qfq_oaid", null);
                    }

                    // 以下设备标识一律不提供给 SDK
                    @Override
                    public String getDeviceId(TelephonyManager manager) {
                        return "";
                    }

                    @Override
                    public String getDeviceId(TelephonyManager manager, int slotIndex) {
                        return "";
                    }

                    @Override
                    public byte[] getHardwareAddress(NetworkInterface networkInterface) {
                        // Returns null rather than an empty array, so the SDK receives no MAC
                        // bytes at all.
                        return null;
                    }

                    @Override
                    public String getImei(TelephonyManager manager) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager manager, int slotIndex) {
                        return "";
                    }

                    @Override
                    public String getMacAddress(WifiInfo info) {
                        return "";
                    }
                })
                .build();
        // The global config is built with every builder default; no options are set on it.
        GlobalConfig noahAdConfig = new GlobalConfig.Builder()
                .build();
        // The application context is cast to Application because init takes that type, so an
        // Activity passed in is not what the SDK receives.
        NoahSdk.init((Application) context.getApplicationContext(), config, noahAdConfig);
        callInitSuccess();
    }
}
