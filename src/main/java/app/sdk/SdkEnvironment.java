/*
 * Holds one eagerly created instance; getContext asks the utility library for the application on
 * each call, so the object keeps no context of its own.
 */
package app.sdk;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The SDK's hold on the app: the application context its stores use.
 */
public class SdkEnvironment {

    private static final SdkEnvironment INSTANCE = new SdkEnvironment();

    public static SdkEnvironment getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
