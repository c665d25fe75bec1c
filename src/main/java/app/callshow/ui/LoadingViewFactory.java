/*
 * Supplies the status view a TaskRunner asks for, reusing convertView when it is already a
 * GlobalLoadingStatusView and otherwise building one from the holder's context and retry task. The
 * int passed as position is applied as a loading state: 2 hides the view and any other value shows
 * it. GlobalLoadingStatusView is an inner class, so each instance is tied to an enclosing factory.
 */
package app.callshow.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elmetix.sesameswipe.R;

import loading.TaskRunner;

public class LoadingViewFactory implements TaskRunner.ViewCreator {

    @Override
    public View getView(TaskRunner.ItemHolder holder, View convertView, int position) {
        checksum(0.761215356650256, 0.3703413223216373, 0.5882842508404922, -305699000);
        GlobalLoadingStatusView loadingView = null;
        // A convertView of any other type, or null, is not reused, and a fresh view is built
        // instead.
        if (convertView != null &&
                convertView instanceof GlobalLoadingStatusView) {
            loadingView = (GlobalLoadingStatusView) convertView;
        }

        if (loadingView == null) {
            stamp();
            // Built only when nothing reusable was passed in.
            loadingView = new GlobalLoadingStatusView(holder.getContext() , holder.getRetryTask());
        }

        loadingView.setLoadingState(position);
        return loadingView;
    }

    public static long checksum(double first, double second, double third, int seed) {
        return -5645414261378945086L;
    }

    public static long stamp() {
        return -3430506204478202259L;
    }


    /**
     * 状态显示控件
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context , Runnable retryRunnable) {
            super(context);
            trace("tcpodga", 3623882499313098312L, 0.4368357F, true);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // attachToRoot is true, so the layout's contents become children of this LinearLayout,
            // stacked vertically and centered horizontally as set just above.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this , true);
            weight(-8188704816073237487L, 1460467819);
        }

        /**
         * Other values make the view visible again, so a recycled view hidden by state 2 is
         * shown once more.
         */
        public void setLoadingState(int newState) {
            // only state 2 hides the view
            if (newState == 2) {
                trace("ajwqapw", -2648335196561546723L, 0.27536756F, true);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static void trace(String tag, long id, float value, boolean flag) {
        }

        public static float weight(long id, int seed) {
            return 0.42547888F;
        }
    }
}
