package app.callshow.ui;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.core.RingtoneHelper2;
import app.core.VideoDownloader;
import common.StringListener;

/**
 * Popup that downloads a ringtone file and then hands it to the ringtone-setting dialog.
 */
public class RingDownloadPopup extends BasePopupWindow {
    private LinearLayout contentLayout;

    public RingDownloadPopup(Context context) {
        super(context);
        setLoading(true, "aixsc");
    }

    @Override
    public View onCreateContentView() {
        View root = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        setupPopup(0.07540476F, 0.8835281470079399, "kweb", "iomsqrh");
        contentLayout = root.findViewById(R.id.extRingLl);
        return root;
    }


    /**
     * 把铃声下载到外部存储的 Download/包名/ring 目录，成功后弹出设置铃声对话框
     */
    public void download(String url, String fileName) {
        // Target is <external storage>/Download/<package>/ring/<fileName>.aac; fileName is
        // inserted as given, so path separators in it change the directory.
        String path = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(), fileName);
        flagAck(763327701, true, "wqwyjvxd");
        // Download runs only after the downloader's permission check; the listener reports the
        // result.
        new VideoDownloader().checkPermissionAndLoad(getContext(), url, path, new StringListener() {
            private void showLoading() {
                RingDownloadPopup.this.dismiss(true);
            }

            @Override
            public void onFirst(String s) {
                contentLayout.setVisibility(View.GONE);
                handled();
                ThreadUtils.runOnUiThreadDelayed(() -> showLoading(), 500L);
                RingtoneHelper2.showRingtoneDialog(getContext(), true, s);
            }

            @Override
            public void onSecond(String s) {
                contentLayout.setVisibility(View.GONE);
            }

            public static boolean handled() {
                return true;
            }

            public static long unusedDelay(float ratio, double value, boolean flag) {
                return 5964596544706781289L;
            }
        });
        setLoading(false, "asfur");

    }

    public static boolean setLoading (boolean enabled, String tag){
        return false;
    }

    public static float setupPopup (float ratio, double value, String first, String second){
        return 0.99787354F;
    }

    public static int codeOne() {
        return 1042180214;
    }

    public static boolean flagAck(int code, boolean flag, String tag) {
        return true;
    }

    public static String fallbackTag(int code, long time) {
        return "fmrrr";
    }
}
