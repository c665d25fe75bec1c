/*
 * Drives a two-answer quiz card: it binds a QuestionItem's text and stored choice onto views found
 * under the root view, styles the picked answer as correct or wrong, and shows reward markers and
 * a hint animation. Clicks on either answer go through onAnswerClicked to selectAnswer. That
 * records the choice on the question, tells the AnswerListener, and reports it to the
 * IDPQuizHandler when one is set. The question field is shared state: setQuestion and
 * setRewardEnabled redraw from it, and clicks do nothing while it is null.
 */
package app.quiz;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.tencent.mmkv.MMKV;
import com.elmetix.sesameswipe.R;

import app.module.main.data.bean.QuestionItem;

import app.ui.ringguide.RingListGuideView;

import app.util2.ScreenUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QuizCardView {

    private TextView questionText;//问题
    private RelativeLayout answerOneLayout;
    private TextView answerOneText;//答案1
    private ImageView answerOneIcon;
    private RelativeLayout answerTwoLayout;//答案2
    private TextView answerTwoText;
    private ImageView answerTwoIcon;
    private ImageView answerOneRewardTip;//答案1红包
    private ImageView answerTwoRewardTip;//答案2红包

    private LottieAnimationView tipsAnimation;
    /**
     * Pixel bottom margin for the hint animation, converted from 75 dp in the constructor; it is
     * applied only when the first answer is the correct one.
     */
    private int bottomMargin;
    private QuestionItem question;

    private boolean rewardEnabled;//控制红包开关

    private QuizCardView.AnswerListener listener;

    private IDPQuizHandler quizHandler;
    /**
     * Wall-clock time of the last unthrottled selectAnswer call; it starts at 0, so a question
     * loaded with a stored choice is never throttled on its first click.
     */
    private long lastSelectTime;

    /**
     * Builds a card with no question and no quiz handler; nothing is shown and clicks do nothing
     * until setQuestion supplies a question, and results are never reported.
     */
    public QuizCardView(View rootView, AnswerListener listener) {
        this(rootView, null, null, listener);
    }

    /**
     * Hides the hint animation and cancels it if playing, so a later showAnswerTips starts it from
     * the beginning.
     */
    private void resetTips() {
        tipsAnimation.setVisibility(View.GONE);
        if (tipsAnimation.isAnimating()) {
            tipsAnimation.cancelAnimation();
        }
    }

    /**
     * A selected first answer gets the correct or wrong background and icon, and white text (-1 is
     * 0xFFFFFFFF). An unselected one gets the neutral background, dark text and an invisible icon
     * that still keeps its space. isCorrectChoice matters only when selected.
     */
    private void updateAnswerOne(boolean isSelected, boolean isCorrectChoice) {
        if (isSelected) {
            answerOneLayout.setBackgroundResource(isCorrectChoice
                                                  ? R.drawable.bg_radius_10dp_04d56
                                                  : R.drawable.bg_radius_10dp_f03838);
        } else {
            answerOneLayout.setBackgroundResource(R.drawable.bg_radius_10dp_80p_ffffff);
        }

        answerOneText.setTextColor(isSelected ? -1 : Color.parseColor("#212121"));
        if (isSelected) {
            answerOneIcon.setBackgroundResource(isCorrectChoice ? R.mipmap.iv_answer_true
                                                : R.mipmap.iv_answer_false);
        }
        answerOneIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Mirror of updateAnswerOne for the second answer; keep the two in step when changing styles.
     */
    private void updateAnswerTwo(boolean isSelected, boolean isCorrectChoice) {
        if (isSelected) {
            answerTwoLayout.setBackgroundResource(isCorrectChoice
                                                  ? R.drawable.bg_radius_10dp_04d56
                                                  : R.drawable.bg_radius_10dp_f03838);
        } else {
            answerTwoLayout.setBackgroundResource(R.drawable.bg_radius_10dp_80p_ffffff);
        }

        answerTwoText.setTextColor(isSelected ? -1 : Color.parseColor("#212121"));
        if (isSelected) {
            answerTwoIcon.setBackgroundResource(isCorrectChoice ? R.mipmap.iv_answer_true
                                                : R.mipmap.iv_answer_false);
        }
        answerTwoIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Assumes the answer list has at least two entries: index 0 feeds the first answer and index 1
     * the second.
     */
    private void bindQuestion() {
        if (question == null) {
            return;
        }

        showQuestion(question.getQuestion(), question.getAnswerlist().get(0),
                question.getAnswerlist().get(1), question.getChoice(), question.getAnswercode());
    }

    /**
     * choice is 0 for the first answer and 1 for the second. The question's stored choice goes in
     * as oldChoice, so selectAnswer can tell a first pick (-1) from a change.
     */
    private void onAnswerClicked(int choice) {
        if (question != null) {
            selectAnswer(question.getChoice(), choice, question.getAnswercode());
        }
    }

    /**
     * @param question     问题
     * @param answerOne    答案1
     * @param answerTwo    答案2
     * @param choice       选择
     * @param correctLabel 正确的标签
     */
    private void showQuestion(String question, String answerOne, String answerTwo,
            int choice, int correctLabel) {
        // Clears any hint left from the previous question before the new one is drawn.
        resetTips();
        //设置文本内容
        questionText.setText(TextUtils.isEmpty(question) ? "" : question);
        answerOneText.setText(TextUtils.isEmpty(answerOne) ? "" : answerOne);
        answerTwoText.setText(TextUtils.isEmpty(answerTwo) ? "" : answerTwo);

        updateAnswerStates(choice, correctLabel);

        // The reward marker sits on the correct answer: on the first when correctLabel is 0,
        // otherwise on the second, so any nonzero label counts as the second.
        answerOneRewardTip.setVisibility(
                rewardEnabled && correctLabel == 0 ? View.VISIBLE : View.GONE);
        answerTwoRewardTip.setVisibility(
                rewardEnabled && correctLabel != 0 ? View.VISIBLE : View.GONE);
        // Re-enables clicks that disableAnswers may have turned off.
        answerOneLayout.setClickable(true);
        answerTwoLayout.setClickable(true);
    }

    private void onAnswerOneClicked() {
        onAnswerClicked(0);
    }

    /**
     * 点击时调用
     */
    private void onAnswerTwoClicked() {
        onAnswerClicked(1);
    }

    /**
     * choice -1 means unanswered, 0 the first answer, and any other value the second. correct is
     * computed once and only the selected row uses it. Example: choice 1 with correctLabel 0 gives
     * correct false, so the second answer is styled wrong and the first stays neutral.
     */
    private void updateAnswerStates(int choice, int correctLabel) {
        boolean correct = choice == correctLabel;

        if (choice == -1) {
            updateAnswerOne(false, correct);
            updateAnswerTwo(false, correct);
        } else if (choice == 0) {
            updateAnswerOne(true, correct);
            updateAnswerTwo(false, correct);
        } else {
            updateAnswerOne(false, correct);
            updateAnswerTwo(true, correct);
        }
    }

    /**
     * Locks both answers and hides the hint. Any later redraw through showQuestion (setQuestion or
     * setRewardEnabled) makes them clickable again.
     */
    public void disableAnswers() {
        answerOneLayout.setClickable(false);
        answerTwoLayout.setClickable(false);
        resetTips();
    }

    /**
     * 是否在正确答案上显示红包提示
     *
     * @param enable true表示显示红包提示
     */
    public void setRewardEnabled(boolean enable) {
        rewardEnabled = enable;
        // Redraws at once so the reward markers follow the new setting.
        bindQuestion();
    }

    /**
     * A first answer is always recorded, reported and passed to the listener, whether right or
     * wrong. Later clicks count only if they land over 500 ms after the previous click and pick
     * the correct answer, and only when the choice changed or ElmeTixView.adFailed is set. A
     * later wrong pick changes nothing. Assumes question is non-null.
     */
    public void selectAnswer(int oldChoice, int choice, int correctLabel) {
        boolean isCurrentCorrect = choice == correctLabel;
        if (oldChoice == -1) {
            //第一次点击答案
            answerOneIcon.setVisibility(View.VISIBLE);
            answerTwoIcon.setVisibility(View.VISIBLE);
            // Storing the choice here means the next click arrives with oldChoice not -1 and takes
            // the throttled path below.
            question.setChoice(choice);

            updateAnswerStates(choice, correctLabel);

            // A wrong first pick shows the hint animation pointing at the correct answer; a
            // correct one hides it.
            if (!isCurrentCorrect) {
                listener.onWrongAnswer(choice, correctLabel);
                showAnswerTips();
            } else {
                listener.onCorrectAnswer(choice, correctLabel);
                resetTips();
            }

            // The handler is optional; with the two-argument constructor it is null and no result
            // is reported.
            IDPQuizHandler handler = quizHandler;
            if (handler != null) {
                handler.reportResult(choice);
            }
        } else if (System.currentTimeMillis() - lastSelectTime <= 500L) {
            //500毫秒内改了答案
            return;
        } else if (isCurrentCorrect) {
            //非500毫秒内
            if (ElmeTixView.adFailed || oldChoice != choice) {
                // Example: a first pick of 1 is wrong with correctLabel 0. A click on the first
                // answer 600 ms later gives oldChoice 1 and choice 0, so the choice is stored,
                // restyled and reported as correct.
                question.setChoice(choice);
                updateAnswerStates(choice, correctLabel);
                //选对时
                listener.onCorrectAnswer(choice, correctLabel);
                IDPQuizHandler handler = quizHandler;
                if (handler != null) {
                    handler.reportResult(choice);
                }
                resetTips();
            }
        }
        // Reached on every call except a throttled one, so even an ignored later wrong pick
        // restarts the 500 ms window.
        lastSelectTime = System.currentTimeMillis();
    }

    /**
     * Places the hint 75 dp up when the first answer (code 0) is correct and at 0 otherwise. It
     * edits the layout params object in place; with no question it does nothing.
     */
    public void showAnswerTips() {
        if (question == null) {
            return;
        }

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) tipsAnimation.getLayoutParams();

        layoutParams.bottomMargin = question.getAnswercode() == 0 ? bottomMargin : 0;
        tipsAnimation.setVisibility(View.VISIBLE);
        // An animation already playing is left running, not restarted.
        if (!tipsAnimation.isAnimating()) {
            tipsAnimation.playAnimation();
        }
    }

    /**
     * A null question returns before any redraw, so the old text stays on screen but clicks stop
     * acting.
     */
    public void setQuestion(QuestionItem question) {
        this.question = question;
        if (this.question == null) {
            return;
        }

        showQuestion(this.question.getQuestion(),
                this.question.getAnswerlist().get(0),
                this.question.getAnswerlist().get(1),
                this.question.getChoice(),
                this.question.getAnswercode());
    }

    public void showFirstLoginGuide(Activity activity) {
        if (question != null) {
            // MMKV's decodeInt returns 0 for a missing key, so a fresh install counts as a first
            // login.
            boolean isFirstLogin =
                    MMKV.defaultMMKV().decodeInt("isFirstLoginApp") == 0;
            if (isFirstLogin) {
                RingListGuideView.show(activity,
                        question.getAnswercode() == 0 ? answerOneLayout : answerTwoLayout,
                        question.getAnswercode() == 0);
            }
            // Written after the check even when no guide was shown, so the guide appears at most
            // once; with no question neither step runs.
            MMKV.defaultMMKV().encode("isFirstLoginApp", 1);
        }
    }

    /**
     * Called from selectAnswer with the chosen index and the correct answer code.
     */
    public interface AnswerListener {
        void onWrongAnswer(int choice, int correctLabel);

        void onCorrectAnswer(int choice, int correctLabel);
    }

    /**
     * Main constructor: caches the views, converts 75 dp for the hint margin, wires both click
     * handlers and draws the question if one is given. The listener is called without a null check
     * on each answer, so it must be non-null.
     */
    public QuizCardView(View rootView, QuestionItem question, IDPQuizHandler handler,
            QuizCardView.AnswerListener listener) {
        quizHandler = handler;
        this.question = question;
        this.listener = listener;
        bottomMargin = ScreenUtils2.dpToPx(rootView.getContext(), 75.0F);
        questionText = rootView.findViewById(R.id.tv_question);
        answerOneLayout = rootView.findViewById(R.id.rl_answer_one);
        answerOneText = rootView.findViewById(R.id.tv_answer_one);
        answerOneIcon = rootView.findViewById(R.id.iv_answer_one);
        answerTwoLayout = rootView.findViewById(R.id.rl_answer_two);
        answerTwoText = rootView.findViewById(R.id.tv_answer_two);
        answerTwoIcon = rootView.findViewById(R.id.iv_answer_two);
        answerOneRewardTip = rootView.findViewById(R.id.iv_answer_one_reward_tip);
        answerTwoRewardTip = rootView.findViewById(R.id.iv_answer_two_reward_tip);
        tipsAnimation = rootView.findViewById(R.id.iv_answer_tips);
        // Both answers route through onAnswerClicked with their index: 0 for the first, 1 for the
        // second.
        QfqFunctionUtil.setClickEvent(answerOneLayout, QuizCardView.this::onAnswerOneClicked);
        QfqFunctionUtil.setClickEvent(answerTwoLayout, QuizCardView.this::onAnswerTwoClicked);
        bindQuestion();
    }
}
