/*
 * Shows the call-show fragment for the two module ids in its annotation. When the module is
 * selected again with reload set and the context is an Activity, it also switches the status bar
 * to light mode so its icons draw dark.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.dialer.callshow.CallShowFragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.annotation.ModuleIds;

/**
 * 电话模块
 */
@ModuleIds(ids = {
        "DIALER",
        "native_dialer_show"
})
public class DialerModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CallShowFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean reload, boolean manual) {
        super.onModuleSelected(context, reload, manual);

        // The bar is styled only on reload, and only an Activity has a window whose status bar can
        // be changed.
        if (reload && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }
}
