/*
 * Single-method contract for registering a SimpleAdCallback, which must not be null.
 */
package ads2;

import androidx.annotation.NonNull;

import app.ads2.SimpleAdCallback;

/**
 * 账号管理接口（Listener）。
 */
public interface AdLifecycle {
    void setCallback(@NonNull SimpleAdCallback callback);
}
