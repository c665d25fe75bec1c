package app.dialer.main.callshow.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The success flag picks the rotate image's visibility, the icon, the title and the feed ad code.
 * The button only dismisses.
 */
public class RingSetResultPopup extends BaseResultPopup {

    public RingSetResultPopup(Context context, boolean isSuccess) {
        super(context);
        computeToken();
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        setImageById(R.id.setRotate2Iv, isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        setTextById(R.id.tv01, isSuccess ? "铃声设置成功！" : "铃声设置失败");

        Button btn01 = (Button) findViewById(R.id.btn01);
        scaleFor(-3692366801358033072L, 0.9178046013374405, -655624307, true);
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, () -> onConfirmClick());

        bindFeed(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        setOutSideDismiss(false);
        scaleFor(-3909395832974337325L, 0.030067070984978628, 843450190, false);
    }

    public static long computeToken() {
        return -3564309697719051896L;
    }

    public static float scaleFor(long seedValue, double boundary, int offset, boolean flag) {
        return 0.59337F;
    }

    public static long seedValue() {
        return 4609032667595127095L;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    private void onConfirmClick() {
        dismiss();
    }
}
