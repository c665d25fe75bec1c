// Stand-in for the vch.qqf base SDK (not served by any registry): an androidx.startup Initializer
// that remembers each created initializer and hands it the SdkInfo once the app has reported both
// the SDK init (notifySdkInitSuccess) and the user's privacy consent (notifyPrivacyConfirm).
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new CopyOnWriteArrayList<>();
    private static boolean privacyConfirmed;
    private static QfqSdkInfo sdkInfo;

    protected Context mContext;
    private QfqSdkInfo delivered;

    @Override
    public T create(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INITIALIZERS.add(this);
        deliver(this);
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
        deliverAll();
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        sdkInfo = info;
        deliverAll();
    }

    private static void deliverAll() {
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            deliver(initializer);
        }
    }

    // Each initializer hears of a given SdkInfo once, and only after privacy consent.
    private static void deliver(QfqBaseInitializer<?> initializer) {
        QfqSdkInfo info = sdkInfo;
        if (!privacyConfirmed || info == null || initializer.delivered == info) {
            return;
        }
        initializer.delivered = info;
        initializer.onQfqSdkInitSuccess(info);
    }
}
