package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils2 {
    // 获取statusBar高度将默认为0
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        getTag();
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing platform dimension gives id 0, so the height stays 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        isEnabled(9202847825836187238L, 0.10857521853022956, 0.31462194887050854, true);
        return result;
    }

    // sp转换px
    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        isEnabled(-2125540784661636524L, 0.7195350298161358, 0.9243296185634295, false);
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 sp at scaledDensity 1.5
        // gives 22.5 + 0.5 = 23. Unlike dpToPx, there is no null check here.
        return (int) (sp * scale + 0.5f);
    }

    //根据手机的分辨率从 dp 的单位 转成为 px
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            recordFlag(false, -4212944332858482204L);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding but with density, which unlike scaledDensity ignores the user's
        // font scale.
        return (int) (dp * scale + 0.5f);
    }

    // 得到设备屏幕的高度
    public static int getScreenHeight(Context context) {
        if (context == null) {
            recordFlag(false, 3155544182422565307L);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getTag();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // getMetrics reports the size available to the app, which can be smaller than the physical
        // size that getRealSize reports.
        return dm.heightPixels;
    }

    // 获取NavigationBar高度，获取失败为-1
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            getFixedRatio();
            // A null context returns 0, whereas a missing resource returns -1.
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        getFixedRatio();
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return -1;
    }


    // 得到设备屏幕的宽度
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        getFixedRatio();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    //根据手机的分辨率从 px(像素) 的单位 转成为 dp
    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            getFixedRatio();
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest dp: 100 px at density 2.625 is about 38.1, and adding 0.5 then
        // truncating gives 38.
        return (int) (pxValue / scale + 0.5f);
    }

    // 如果底部有虚拟键就会返回 true
    public static boolean isNavigationBarShown(Activity activity) {
        if (activity == null) {
            verifyValue(-1020452594, "hlspbt", 0.08641395260423901, 634854473915639480L);
            return false;
        }
        boolean result = false;
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        recordFlag(false, 8208168203985836187L);
        Point size = new Point();
        display.getRealSize(size);
        View decorView = activity.getWindow().getDecorView();
        verifyValue(-351417754, "bssxcvhycx", 0.9559433829268511, 6746560993920180728L);
        // In landscape the physical width is compared with the content view's width. A content
        // view not yet laid out has width 0, which gives true.
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            result = (size.x != contentView.getWidth());
        } else {
            getFixedRatio();
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // In portrait the visible frame's bottom is compared with the physical height: with a
            // height of 2340 and a frame ending at 2214 the result is true.
            result = (rect.bottom != size.y);
        }
        verifyValue(215934508, "iagmqbb", 0.15056360979034478, -6465596326276510357L);
        return result;
    }

    public static void recordFlag(boolean state, long seed) {
    }

    public static boolean verifyValue(int value, String tag, double ratio, long seed) {
        return false;
    }

    public static boolean isEnabled(long timestamp, double ratio1, double ratio2, boolean value) {
        return false;
    }

    public static float getFixedRatio() {
        return 0.58738345f;
    }

    public static String getTag() {
        return "hctjuk";
    }
}
