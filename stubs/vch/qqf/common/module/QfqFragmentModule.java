// Stand-in for the vch.qqf base SDK: a tab module whose page is a fragment. The page is created once
// by the app's createFragment(); selecting the module adds it to the host activity's
// "fragment_container" (or shows it again), deselecting hides it. statistics() sends a tab event
// through QfqStatistics. The module registry gives each module its config with setConfig.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFragmentUtil;

public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    public void setConfig(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean byUser) {
        showing = selected;
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        String tag = "qfq_module@" + Integer.toHexString(System.identityHashCode(this));
        if (!selected) {
            QfqFragmentUtil.hide(activity, tag);
            return;
        }
        Fragment page = getFragment();
        if (page == null) {
            return;
        }
        if (page.isAdded()) {
            QfqFragmentUtil.show(activity, tag);
            return;
        }
        int containerId = activity.getResources().getIdentifier("fragment_container", "id", activity.getPackageName());
        if (containerId != 0) {
            QfqFragmentUtil.add(activity, containerId, page, tag);
        }
    }

    @Override
    public void statistics(boolean byUser) {
        QfqStatistics.create("qfqModuleShow")
                .params("module_name", config != null ? config.getName() : getClass().getSimpleName())
                .params("by_user", byUser)
                .send();
    }
}
