/*
 * Plugs a set of content fragments and the content SDK into the host's SDK initialization. In
 * create, each fragment class is registered in ClassRegistry under a string key before the base
 * class's create runs. Later, when the host SDK reports success, the loaders it supplies are
 * stored in LoaderRegistry and the same info object is passed to ContentSdkInitializer. The
 * remaining static methods return fixed values and ignore their arguments.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.sdkinit.ContentSdkInitializer;
import app.sdkinit.LoaderRegistry;

import cn.braretro.content.ui.drama.DramaHomeFragment;
import cn.braretro.content.ui.live.DrawLiveFragment;
import cn.braretro.content.ui.live.LivePreviewFragment;
import cn.braretro.content.ui.news.NewsFullScreenFragment;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;
import cn.braretro.content.ui.noval.NovelListFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import registry.ClassRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(final QfqSdkInfo sdkInfo) {
        // The config loader is set before the ad loader and before ContentSdkInitializer gets the
        // info, so both are in place by the time that call runs.
        LoaderRegistry.getInstance().setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        getVersionStamp();
        LoaderRegistry.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());
        // mContext comes from QfqBaseInitializer, and the whole sdkInfo object is handed over, not
        // only the two loaders taken from it above.
        ContentSdkInitializer.getInstance().configure(mContext,
                true,
                sdkInfo);   // sdk初始化信息
    }

    /**
     * Each key is bound to its fragment class here, before the base initializer's create runs; a
     * new screen that must be found by key needs its own register call here.
     */
    @Override
    public Void create(Context context) {
        ClassRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenFragment.class);
        getRegistryVersion();
        ClassRegistry.register("TT_NOVEL_LIST", NovelListFragment.class);
        //资讯
        ClassRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenFragment.class);
        ClassRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenFragment.class);
        //直播
        ClassRegistry.register("TT_LIVE_PREVIEW", LivePreviewFragment.class);
        isPreloadEnabled();
        ClassRegistry.register("TT_DRAW_LIVE", DrawLiveFragment.class);
        //短剧
        ClassRegistry.register("TT_DRAMA_HOME", DramaHomeFragment.class);

        return super.create(context);
    }
    
    public static int getRegistryVersion() {
        return 1190102856;
    }
    
    /**
     * Returns the same constant whatever the arguments are.
     */
    public static float getScaleFactor(float input, boolean flag, String prefix, String suffix) {
        return 0.584607f;
    }
    
    public static boolean isPreloadEnabled() {
        return true;
    }
    
    public static int getConfigFlag(double ratio, int count) {
        return 376290179;
    }
    
    public static long getVersionStamp() {
        return 3497894512725644630L;
    }
}
