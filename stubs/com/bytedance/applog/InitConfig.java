// Stand-in for ByteDance analytics settings (InitConfig): the app id is kept, the rest is accepted.
package com.bytedance.applog;

public class InitConfig {
    final String appId;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setAbEnable(boolean abEnable) {
    }

    public void setLogger(ILogger logger) {
    }
}
