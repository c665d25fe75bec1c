// Stand-in for ByteDance analytics' observer of the ids it registers (device id, install id, ssid).
package com.bytedance.applog;

public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);
}
