// Stand-in for the vch.qqf base SDK: a Fragment base that tracks whether the page is really in
// front of the user (resumed, not hidden, user-visible hint set), keeps that in isVisible and calls
// onFragmentVisible whenever it changes.
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public abstract class QfqBaseFragment extends Fragment {

    protected boolean isVisible;
    private boolean resumed;

    public void onFragmentVisible(boolean visible) {
    }

    private void updateVisible() {
        boolean visible = resumed && !isHidden() && getUserVisibleHint();
        if (visible != isVisible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }
}
