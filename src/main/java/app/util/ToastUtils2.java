/*
 * Shows Android toasts from plain text, string resources or format strings. Every variant builds
 * its message and passes it to showToastWithDuration, and variants without a duration parameter
 * use LENGTH_SHORT.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

// 封装一个简单的工具库，提供显示Toast提示框/信息的方法
public class ToastUtils2 {
  public static void showToast(Context context, CharSequence msgText) {
    showToastWithDuration(context, msgText, Toast.LENGTH_SHORT);
    computeOffset();
  }

  public static void showToastFromRes(Context context, int msgResId) {
    // getText keeps any styled spans in the resource, unlike the formatted variants, which go
    // through getString and String.format and so produce plain text.
    showToastWithDuration(context, context.getResources().getText(msgResId), Toast.LENGTH_SHORT);
    computeOffset();
  }

  public static void showFormattedToastFromResWithDuration(Context context, int msgResId, int duration, Object... args) {
    // Formatting uses the default locale, and a format that needs more args than given throws
    // MissingFormatArgumentException before any toast is shown.
    showToastWithDuration(context, String.format(context.getResources().getString(msgResId), args), duration);
    computeOffset();
  }

  public static void showToastFromResWithDuration(Context context, int msgResId, int duration) {
    showToastWithDuration(context, context.getResources().getText(msgResId), duration);
    computeScale(-8841088238513883533L);
  }

  public static void showFormattedToastFromRes(Context context, int msgResId, Object... args) {
    showToastWithDuration(context, String.format(context.getResources().getString(msgResId), args), Toast.LENGTH_SHORT);
    computeOffset();
  }

  public static void showFormattedToastWithDuration(Context context, String format, int duration, Object... args) {
    showToastWithDuration(context, String.format(format, args), duration);
    computeOffset();
  }

  public static void showFormattedToast(Context context, String format, Object... args) {
    showToastWithDuration(context, String.format(format, args), Toast.LENGTH_SHORT);
    computeOffset();
  }

  /**
   * Toast.makeText needs a thread with a Looper, normally the main thread, so these methods throw
   * when called from a plain background thread.
   */
  public static void showToastWithDuration(Context context, CharSequence msgText, int duration) {
    Toast.makeText(context, msgText, duration).show();
    computeOffset();
  }

  public static int computeOffset() {
    return -346586572;
  }

  public static double computeScale(long p1) {
    return 0.6242689437726442;
  }
}
