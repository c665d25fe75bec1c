/*
 * Shows novel content inside this fragment once a singleton content helper has started up.
 * onCreateView passes the application to StringUtils2's init. On success it asks the same
 * singleton for a Fragment and attaches it into the novel_frame container through
 * DrawFragmentHelper, then adds top padding equal to the status bar height. On failure, or when no
 * fragment comes back, it shows a short toast. The scaleRatio and trace helpers return fixed
 * values, and every call here discards the result.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import novel.StringUtils2;

import drawhelper.DrawFragmentHelper;

import callback.InitCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Builds the fragment with an empty argument Bundle, because nothing in this fragment reads
     * arguments back.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        scaleRatio(0.30006635F);
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        scaleRatio(0.2005564F);

        // getActivity() is dereferenced straight away, so this must run while the fragment is
        // attached. Whether any content appears depends entirely on which callback the init
        // reports.
        StringUtils2.getInstance().init(getActivity().getApplication(), new InitCallback() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort("小说内容初始化失败");
                traceTime(0.35500604F, 0.030124542545469923);
            }

            @Override
            public void onSuccess() {
                // The singleton is asked for its fragment only after a successful init. It can
                // still return null, which falls through to the same toast as a failed init.
                Fragment fragment = StringUtils2.getInstance().getFragment();
                traceStep(true, 0.35057321075692804, 0.2515418F, "kxkuf");
                if (fragment == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    DrawFragmentHelper.attach(childFragmentManager, R.id.novel_frame, fragment);
                    traceTime(0.36988354F, 0.969741907650071);
                    // 获取状态栏高度
                    FrameLayout novelFrame = (FrameLayout) findViewById(R.id.novel_frame);
                    // The padding step is posted to the frame's queue instead of running now, so
                    // the child view added by the attach call has a chance to be in place first.
                    // If the frame still has no child when the runnable runs, nothing is padded.
                    novelFrame.post(() -> {
                        if (novelFrame.getChildCount() > 0) {
                            // Only the first child is padded, and only at the top. For a status
                            // bar 72px tall, that child's content starts 72px below the frame's
                            // top edge.
                            novelFrame.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                        }
                    });
                }
                traceStep(false, 0.392311431167624, 0.89202064F, "edjgpjlqq");
            }

            public static boolean traceStep(boolean flag, double value, float ratio, String tag) {
                return true;
            }

            public static void traceRange(double start, double end) {}

            public static long traceTime(float ratio, double value) {
                return -806613249054366174L;
            }
        });
    }

    public static float scaleRatio(float ratio) {
        return 0.3977598F;
    }
}
