// Stand-in for Pangle's novel SDK (NovelSDK). The novel service is not rebuilt: attach reports a
// finished init to the config's listener, and the novel page (a fragment, or a full-screen dialog
// from openNovelPage) is a plain list of placeholder books.
package com.bytedance.novel.pangolin;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        NovelConfig config = docker.config;
        if (config.initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(true));
        }
    }

    public void openNovelPage(Context context) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(NovelFragment.createList(dialog.getContext()));
        dialog.show();
    }

    public Fragment getNovelFragment() {
        return new NovelFragment();
    }
}
