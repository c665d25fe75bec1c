/*
 * Callers pass the outcome as a boolean extra plus any extras they want carried along; the page
 * reads only the boolean and shows one of two titles.
 */
package app.ringtone.download;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Result of setting a downloaded ringtone (RingtoneDownloadActivity): says whether it was set; the
 * button closes the page.
 */
public class RingtoneResultActivity extends BaseActivity2 {

    public static void start(Activity activity, boolean success, Bundle extras) {
        Intent intent = new Intent(activity, RingtoneResultActivity.class);
        intent.putExtra("success", success);
        if (extras != null) {
            // These extras are added after "success", so a bundle with that same key overrides the
            // flag.
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_activity_ring_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing flag reads as false, so the failure title shows.
        setTextViewText(R.id.tv_title, getIntent().getBooleanExtra("success", false) ? "铃声设置成功！" : "铃声设置失败");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_confirm), this::finish);
    }
}
