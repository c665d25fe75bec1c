// Stand-in for the vch.qqf base SDK: a Fragment base that inflates getContentLayoutId(), then calls
// the page's onCreateView(Bundle) hook, finds views in that content (or else in its activity),
// reports visibility like QfqBaseFragment, tells whether the page is already destroyed, and gives
// the page its application context and a debug log.
package vch.qqf.common.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public abstract class QfqBaseFragment2 extends QfqBaseFragment {

    protected View contentView;
    private boolean destroyed;

    public abstract int getContentLayoutId();

    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        destroyed = false;
        onCreateView(savedInstanceState);
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = contentView != null ? contentView.findViewById(id) : null;
        if (view == null && getActivity() != null) {
            view = getActivity().findViewById(id);
        }
        return (T) view;
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public void log(String msg) {
        Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }

    public boolean isFragmentDestory() {
        FragmentActivity activity = getActivity();
        return destroyed || activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
}
