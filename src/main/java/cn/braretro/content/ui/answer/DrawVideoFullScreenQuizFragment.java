/*
 * Shows the content SDK's full-screen draw video feed in quiz mode, with a two-option question
 * bound onto each video. onCreateView reads launch arguments into fields, and getDrawParams turns
 * them into widget settings and attaches the QuizListener built here. That listener tracks the
 * selected page and fills in the quiz layout for each video. On a tap it shows right or wrong,
 * reports the chosen index to the SDK and moves the feed one page on. The widget itself,
 * drawWidget, comes from TTBaseFragment.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import quiz.QuizListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    private boolean isHideFollow = true;
    private boolean isHideChannelName = true;
    /**
     * Passed unchanged to DPWidgetDrawParams.quizMode; it stays 1 when no argument overrides it.
     */
    private int quizMode = 1;
    public String questionTitle;
    /**
     * Last page index seen in onPageSelected; any answer tap advances the feed to currentPage + 1.
     */
    public int currentPage;

    public DrawVideoFullScreenQuizFragment() {
        getTraceStamp(0.11165466057202644, 0.7006619337194626, true, true);
    }

    /**
     * 传入标题顶部间距和广告偏移
     *
     * @return fragment
     */
    public static DrawVideoFullScreenQuizFragment newInstance( int paddingTop, int adOffset) {
        // TTBaseFragment.onCreateView reads these two keys into its title margin and ad offset.
        // The hide and quiz flags are not set here, so they keep their defaults.
        Bundle bundle = new Bundle();
        getTraceStamp(0.046172431743372266, 0.5273552516895289, false, false);
        bundle.putInt("title_top_margin", paddingTop);
        bundle.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment drawVideoFullScreenFragment = new DrawVideoFullScreenQuizFragment();
        drawVideoFullScreenFragment.setArguments(bundle);
        return drawVideoFullScreenFragment;
    }

    /**
     * With no arguments, both onCreateView methods skip their bundle reads. The default question
     * title is used, and the base class keeps a title margin and ad offset of 0 rather than the
     * status bar height.
     */
    public static DrawVideoFullScreenQuizFragment newEmptyInstance() {
        DrawVideoFullScreenQuizFragment drawVideoFullScreenFragment = new DrawVideoFullScreenQuizFragment();
        return drawVideoFullScreenFragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs first, so the base class has read its own arguments and registered for SDK init
        // before the quiz fields are set.
        super.onCreateView(savedInstanceState);
        getTraceTag(0.6772081F, 0.4128846728950897, true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isHideFollow = bundle.getBoolean("is_hide_follow", true);
            isHideChannelName = bundle.getBoolean("is_hide_channel_name", true);
            getTraceStamp(0.3065714881682109, 0.14824306492426986, false, true);
            quizMode = bundle.getInt("quiz_mode", 1);
            // The default title is used when the key is absent or holds null.
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    public QuizListener getQuizListener() {
        return new QuizListener() {

            @Override
            public int getLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
                super.onDPRequestFail(i, s, map);
            }

            @Override
            public void onPageSelected(int position, String channelId) {
                currentPage = position;
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }

            // The layout holds two option buttons, so only the first two entries of optionList are
            // shown, and a missing option leaves its button blank. correctPosition decides which
            // button gets the OK style. The button at reportPosition shows its result style as
            // soon as the view is bound.
            @Override
            public void onQuizBindData(View view, List<String> optionList, int correctPosition, int reportPosition,
                                       final IDPQuizHandler quizHandler, Map<String, Object> params) {
                super.onQuizBindData(view, optionList, correctPosition, reportPosition, quizHandler, params);
                Button button1 = view.findViewById(R.id.btn_quiz_option0);
                Button button2 = view.findViewById(R.id.btn_quiz_option1);
                List<Button> buttonList = new ArrayList<>();
                buttonList.add(button1);
                buttonList.add(button2);
                //绑定视频数据
                TextView cap = view.findViewById(R.id.tv_cap);
                if(cap != null){
                    Object is_cap = params.get("is_cap");
                    // is_cap is cast to Integer. A value of 1 shows the subtitled tag, any other
                    // value shows the unsubtitled tag, and a missing key clears the text.
                    String capStr = is_cap != null ? ((Integer)is_cap == 1 ? "#有字幕 " : "#无字幕 ") : "";
                    cap.setText(capStr);
                }

                //默认标题
                TextView tvTitle = view.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setText(questionTitle);
                }

                for (int i = 0; i < buttonList.size(); i++) {
                    boolean isRight = correctPosition == i;
                    // Decided per button at bind time: with correctPosition 1, button 0 gets the
                    // error style and button 1 the OK style once chosen.
                    final int bgRes = isRight ? R.drawable.csj_content_selector_quzi_button_ok :
                            R.drawable.csj_content_selector_quzi_button_error;
                    Button button = buttonList.get(i);
                    button.setText(optionList.size() > i ? optionList.get(i) : "");
                    // Every button starts from the default style, so styles set by an earlier bind
                    // on this view are cleared.
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final int optionIndex = i;
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isRight) {
                                Toast.makeText(view.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(view.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                            }
                            // All buttons are reset before the tapped one is coloured, so after a
                            // tap only that button shows a result.
                            for (Button button : buttonList) {
                                button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                            }
                            button.setBackgroundResource(bgRes);
                            quizHandler.reportResult(optionIndex);
                            //自动连播到下一个
                            if(drawWidget != null){
                                drawWidget.setCurrentPage(currentPage + 1);
                            }
                        }
                    });
                    // When reportPosition matches neither index, both buttons stay in the default
                    // style.
                    if (reportPosition == i) {
                        button.setBackgroundResource(bgRes);
                    }
                }
            }
        };
    }

    @Override
    public DPWidgetDrawParams getDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getTraceTag(0.826208F, 0.5138454761531124, false);
        // TTBaseFragment.createDrawWidget adds the close, ad offset, title margin and ad listener
        // settings on top of these.
        return params
                .hideFollow(isHideFollow)
                .hideChannelName(isHideChannelName)
                .quizMode(quizMode)
                .listener(getQuizListener())
                ;
    }

    /**
     * Returns false when the widget reports it cannot go back or when no widget has been created
     * yet. Returns true only when a widget exists and it can go back.
     */
    public boolean handleBackPress() {
        if (drawWidget != null) {
            if (!drawWidget.canBackPress()) {
                return false;
            }
        }
        getTraceStamp(0.25038751110795776, 0.26921174055097286, false, false);

        if (drawWidget != null) {
            return true;
        }
        return false;
    }

    public static long getTraceStamp(double first, double second, boolean flag, boolean extraFlag) {
        return -2657614811670207467L;
    }

    public static String getTraceTag(float scale, double ratio, boolean flag) {
        return "vsvgfu";
    }
}
