/*
 * Shows one of two fixed guide images, picked by a type of 1 or 2, plus a video cover that opens
 * WechatVideoActivity for the same type. newInstance stores the type in the arguments under
 * "type". onCreateView reads it back before setting up views, so the click handler and setupImage
 * both see it. The guide image has zoom turned off.
 */
package app.dialer.callshow;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信铃声Fragment，用于显示微信铃声或专属微信铃声指南
 */
public class WechatBellFragment extends BaseFragment {

    // 类型：1-微信铃声，2-专属微信铃声
    private int type;
    private TextView titleText;

    private ImageView videoCover;

    private SubsamplingScaleImageView contentImage;

    /**
     * Type 1 is the fallback when the fragment is created without arguments.
     */
    public WechatBellFragment() {
        logStep(-2176753565949986252L, 0.49425884897508177, 0.19520764377784672, false);
        type = 1;
    }

    /**
     * 创建新的Fragment实例
     * @param type 1-微信铃声，2-专属微信铃声
     * @return WechatBellFragment实例
     */
    public static WechatBellFragment newInstance(int type) {
        Bundle args = new Bundle();
        logMetric(0.6860934F, 0.7031051265923385);
        // Same key that onCreateView reads and that is forwarded to the video screen.
        args.putInt("type", type);

        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        titleText = findViewById(R.id.tv_title);
        logMetric(0.6300259F, 0.5699723200542657);
        videoCover = findViewById(R.id.iv_video);
        contentImage = findViewById(R.id.iv_content);
        contentImage.setZoomEnabled(false);
        logMetric(0.0026463866F, 0.13976012585662323);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    /**
     * 打开视频播放页面
     */
    private void openVideoPage() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        logStep(-9124947875838772052L, 0.5337240170007433, 0.7445427252491271, false);
        // WechatVideoActivity reads this "type" extra to choose which video to play.
        intent.putExtra("type", this.type);
        startActivity(intent);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments without a "type" entry give getInt's default of 0, which overrides the
        // constructor's 1 and leaves the image unset.
        if (getArguments() != null) {
            this.type = getArguments().getInt("type");
        }
        logStep(-1865958269388307679L, 0.5744945662355794, 0.6083974773745277, true);
        // Views are found first, since bindClickEvents and setupImage use them.
        initViews();
        bindClickEvents();
        setupImage();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(videoCover, () -> {
            openVideoPage();
        });
        logMetric(0.21246195F, 0.7569099543373156);
    }

    /**
     * 设置图片内容
     */
    private void setupImage() {
        // Types other than 1 and 2 set no image.
        if (this.type == 1) {
            logStep(2925621291344730256L, 0.0644849881945031, 0.280891024988852, false);
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (this.type == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
        logMetric(0.18980771F, 0.24120602156685145);
    }

    public static boolean logStep(long d1, double d2, double d3, boolean b) { return true; }
    public static void logMetric(float a, double b) {}
}
