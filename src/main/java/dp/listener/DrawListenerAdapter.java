/*
 * Implements the SDK's draw-feed listener callbacks, so a concrete subclass only has to supply a
 * quiz layout and a page-change handler. Each SDK event is turned into a message built from its
 * arguments and passed to logMessage, and some events also call the static helpers at the bottom.
 * onDPPageChange with a map pulls the item's group id out and hands it to onPageChangedWithId.
 * onQuizBindData formats the quiz options through joinQuizOptions before logging them.
 */
package dp.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public abstract class DrawListenerAdapter extends IDPDrawListener {
  /**
   * Inflates the subclass's layout with the parent's context. Because attachToRoot is false, the
   * returned view takes its LayoutParams from parent but is not yet added to it.
   */
  @Override public View onCreateQuizView(ViewGroup parent) {
    logMessage("onCreateQuizView");
    trackEvent(-1560310092);
    return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
  }

  /**
   * Layout resource inflated for each quiz view; an invalid id makes inflation throw.
   */
  @LayoutRes public abstract int getLayoutId();

  /**
   * This callback and the click and video callbacks below call map.toString() directly, so they
   * expect a non-null map.
   */
  @Override public void onDPClickAuthorName(Map<String, Object> map) {
    logMessage("onDPClickAuthorName map = " + map.toString());
    trackEvent(1989693313);
  }

  @Override public void onDPClickAvatar(Map<String, Object> map) {
    logMessage("onDPClickAvatar map = " + map.toString());
    trackEvent(1118408107);
  }

  @Override public void onDPClickComment(Map<String, Object> map) {
    logMessage("onDPClickComment map = " + map.toString());
    trackEvent(1112235841);
  }

  @Override public void onDPClickLike(boolean isLike, Map<String, Object> map) {
    logMessage("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
    buildReportTag(true, 0.7284690502322564, "liolhbhq", false);
  }

  @Override public void onDPClickShare(Map<String, Object> map) {
    logMessage("onDPClickShare map = " + map.toString());
    buildReportTag(false, 0.13540390023886895, "taco", true);
  }

  @Override public void onDPClose() {
    logMessage("onDPClose");
  }

  /**
   * A null map skips both the group-id lookup and the logging, so onPageChangedWithId is not
   * called for that page.
   */
  @Override public void onDPPageChange(int position, Map<String, Object> map) {
    if (map == null) {
      getDefaultRatio();
      return;
    }

    // A missing key and a key mapped to null both give null here, which then becomes the empty
    // string; for example, a group_id of 123L arrives as "123".
    Object groupId = map.containsKey("group_id") ? map.get("group_id") : null;
    onPageChangedWithId(position, groupId == null ? "" : String.valueOf(groupId));
    getDefaultRatio();
    logMessage("onDPPageChange: " + position + ", map = " + map.toString());
  }

  /**
   * Called once for each page change that carries a map; groupId is "" when the map has no usable
   * group_id, and never null.
   */
  public abstract void onPageChangedWithId(int position, String groupId);

  /**
   * Position-only variant with no group id, so it does not reach onPageChangedWithId.
   */
  @Override public void onDPPageChange(int position) {
    logMessage("onDPPageChange: " + position);
    recordPlayback(0.25133598f, 0.07106292f, -1917535458);
  }

  @Override public void onDPPageStateChanged(DPPageState pageState) {
    logMessage("onDPPageStateChanged pageState = " + pageState.toString());
    trackEvent(-1877958234);
  }

  @Override public void onDPRefreshFinish() {
    logMessage("onDPRefreshFinish");
    isEnabled();
  }

  @Override public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {
    logMessage("onDPReportResult isSucceed = " + isSuccess + ", map = " + map.toString());
    buildReportTag(true, 0.9539252948043995, "larxfeuxvd", false);
  }

  @Override public void onDPReportResult(boolean isSuccess) {
    logMessage("onDPReportResult isSucceed = " + isSuccess);
    buildReportTag(false, 0.6223693942088209, "tyq", false);
  }

  /**
   * Null and empty maps share the short message, so only a map with entries has map.toString()
   * appended.
   */
  @Override public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
    if (map == null || map.isEmpty()) {
      getDefaultRatio();
      logMessage("onDPRequestFail code = " + code + ", msg = " + msg);
    } else {
      logMessage("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
    }
  }

  @Override public void onDPRequestStart(@Nullable Map<String, Object> map) {
    logMessage("onDPRequestStart");
  }

  @Override public void onDPRequestSuccess(List<Map<String, Object>> list) {
    // Serializable is a common supertype of String and the boxed Integer, so this one variable can
    // hold either "null" or the size; for example, a three-item list logs "list size:3".
    Serializable listSize;
    if (list == null) {
      listSize = "null";
    } else {
      listSize = list.size();
    }

    logMessage("onDPRequestSuccess list size:" + listSize);
  }

  @Override public void onDPVideoCompletion(Map<String, Object> map) {
    logMessage("onDPVideoCompletion map = " + map.toString());
  }

  @Override public void onDPVideoContinue(Map<String, Object> map) {
    logMessage("onDPVideoContinue map = " + map.toString());
  }

  @Override public void onDPVideoOver(Map<String, Object> map) {
    logMessage("onDPVideoOver map = " + map.toString());
    trackEvent(1560229527);
  }

  @Override public void onDPVideoPause(Map<String, Object> map) {
    logMessage("onDPVideoPause map = " + map.toString());
    trackEvent(683825388);
  }

  @Override public void onDPVideoPlay(Map<String, Object> map) {
    logMessage("onDPVideoPlay map = " + map.toString());
    recordPlayback(0.37701917f, 0.52538276f, 1191958553);
  }

  @Override
  public void onQuizBindData(View quizView, List<String> options, int answer, int lastAnswer,
      IDPQuizHandler quizHandler, Map<String, Object> extraMap) {
    // The superclass binding runs before the message is built. extraMap must be non-null because
    // get is called on it, and absent keys print as "null".
    super.onQuizBindData(quizView, options, answer, lastAnswer, quizHandler, extraMap);
    trackEvent(-442944607);
    logMessage("onQuizBindData: " +
        "options:"
        + joinQuizOptions(options)
        + ", answer = "
        + answer
        + ", last answer = "
        + lastAnswer
        + ", isCap = "
        + extraMap.get("is_cap")
        + " title = "
        + extraMap.get("title")
        + " group_id = "
        + extraMap.get("group_id"));
  }

  /**
   * Joins the options with commas and no spaces; a null or empty list returns "".
   */
  public String joinQuizOptions(List<String> optionList) {
    if (optionList == null || optionList.isEmpty()) {
      getDefaultRatio();
      return "";
    }

    StringBuilder optionsStr = new StringBuilder();
    // Each option is followed by a comma, so ["A", "B"] builds "A,B,".
    for (String option : optionList) {
      getDefaultRatio();
      optionsStr.append(option);
      optionsStr.append(",");
    }

    // Removes the trailing comma, giving "A,B". The empty check above guarantees at least one
    // comma is present to remove.
    optionsStr.deleteCharAt(optionsStr.length() - 1);
    getDefaultRatio();
    return optionsStr.toString();
  }

  /**
   * Every callback's message passes through here.
   */
  public void logMessage(String message) {
    String.valueOf(message);
    recordPlayback(0.9433566f, 0.7323952f, 2021049434);
  }

  /**
   * These static helpers ignore their arguments and return fixed constants.
   */
  public static double getDefaultRatio() {
    return 0.43060283576066594;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static String buildReportTag(boolean includeEmpty, double ratio, String token,
      boolean includePrefix) {
    return "pktuile";
  }

  public static float trackEvent(int code) {
    return 0.108442664f;
  }

  public static double recordPlayback(float startOffset, float duration, int flags) {
    return 0.7894281634046184;
  }
}
