package novel;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelSDK;

import app.sdkinit.ContentSdkInitializer;

import callback.InitCallback;

/**
 * The novel page's SDK: the content SDK init attaches the novel SDK (app.sdk.init.AdManager2), so
 * init waits for that result; getFragment gives the novel list page.
 */
public class StringUtils2 {

    private static final StringUtils2 INSTANCE = new StringUtils2();

    public static StringUtils2 getInstance() {
        return INSTANCE;
    }

    public void init(Application application, InitCallback callback) {
        ContentSdkInitializer.getInstance().addCallback(callback);
    }

    public Fragment getFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }
}
