/*
 * Carries what AdManager2.init receives: sdk info, parsed config, the DPSdk start listener and
 * whether the caller treats this as the main process.
 */
package app.sdkinit;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;

import app.ads.config.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitParams {
    public DPSdk.StartListener startListener;
    public INovelInitListener novelListener;
    public QfqSdkInfo sdkInfo;
    public AdConfig2 config;
    public boolean mainProcess;

}
