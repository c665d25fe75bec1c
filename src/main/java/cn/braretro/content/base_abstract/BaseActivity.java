/*
 * Base screen setup for the app's activities: onCreate requests an overlaid action bar, fixes the
 * screen orientation, lays the window out behind a colored status bar, inflates the subclass
 * layout and then pushes the toolbar down by the status bar height. Subclasses supply the layout
 * id and can override the color, orientation and padding hooks. The weak self-reference set in
 * onCreate is what getStatusBarHeight reads, so that method needs onCreate to have run first.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.sesameswipe.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity
    extends AppCompatActivity
{
    /**
     * Set in onCreate; it is null before that, so getStatusBarHeight would throw if called
     * earlier.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Status bar color passed to the window; 0 is fully transparent, letting content drawn under
     * the bar show through.
     */
    public int getStatusBarColor()
    {
        return 0;
    }
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Value for setRequestedOrientation; 1 is portrait, and it is also compared against the
     * configuration's orientation, where portrait is also 1.
     */
    public int getScreenOrientation()
    {
        return 1;
    }

    /**
     * When false, applyStatusBarPadding leaves the layout untouched and content sits under the
     * status bar.
     */
    public boolean isStatusBarPaddingEnabled()
    {
        return true;
    }

    public boolean isSwipeEnabled()
    {
        return true;
    }

    public static boolean isFeatureEnabled(double currentTime, double sleepDuration)
    {
        return false;
    }

    public static long computeDelayMillis(long now, long timeout, float delay, double sampleTime)
    {
        return 7454736041837281099L;
    }

    public static String getDefaultTag()
    {
        return "isuoyqywse";
    }

    public static float toDensityPixels(double sampleTime)
    {
        return 0.6566177f;
    }

    // Asks the hidden framework check whether this activity's window theme is translucent or floating.
    private boolean isWindowTranslucent()
    {
        boolean result = false;
        try
        {
            isFeatureEnabled(0.4879340980783826, 0.37281544696814983);
            TypedArray ta = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable")
                .getField("Window").get(null));
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            toDensityPixels(0.9119397775095537);
            // Static method invoked with a null receiver; the TypedArray holds the window theme
            // attributes read above.
            result = (Boolean) m.invoke(null, ta);
            m.setAccessible(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any reflection failure counts as not translucent, so onCreate falls through to the
            // normal orientation request.
            return result;
        }
        getDefaultTag();
        return result;
    }

    // Resets the activity's declared orientation to unspecified through reflection.
    private boolean clearFixedOrientation()
    {
        try
        {
            Field f = Activity.class.getDeclaredField("mActivityInfo");
            getDefaultTag();
            f.setAccessible(true);
            ((ActivityInfo) f.get(this)).screenOrientation = -1;
            f.setAccessible(false);
            computeDelayMillis(6360762848625874558L, -4163965998822303403L, 0.22722459f, 0.252089979063311);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Must run before super.onCreate and setContentView, as window features cannot be
        // requested once content exists.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        this.activityRef = new WeakReference<>(this);
        computeDelayMillis(-1209737514344023159L, 7171008177559737540L, 0.21965814f, 0.8240414000099936);
        // On API 26 the framework rejects a fixed orientation for translucent or floating
        // activities, so those only get their orientation cleared; everything else requests
        // getScreenOrientation when it differs, e.g. config 1 against requested 1 makes no call.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isWindowTranslucent())
        {
            clearFixedOrientation();
        }
        else if (getResources().getConfiguration().orientation != getScreenOrientation())
        {
            setRequestedOrientation(getScreenOrientation());
        }
        getDefaultTag();
        Window window = getWindow();
        // Stable fullscreen layout lets content draw behind the status bar, which is why the
        // toolbar gets extra top padding later.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        isFeatureEnabled(0.23314452694157517, 0.9784598269538337);
        // Needed for setStatusBarColor to take effect; translucent status is cleared first so it
        // does not override the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        setContentView(getContentLayoutId());
        getDefaultTag();
        // Runs after setContentView because it looks up views in the inflated layout.
        applyStatusBarPadding();
    }

    private void applyStatusBarPadding()
    {
        if (!isStatusBarPaddingEnabled())
        {
            return;
        }
        isFeatureEnabled(0.39636150074792453, 0.698790861827736);
        View toolbar = getToolbarView();
        // Fallback: the first child of the content frame is padded instead, but only if it is a
        // ViewGroup.
        if (toolbar == null)
        {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0)
            {
                isFeatureEnabled(0.3048468336115595, 0.7488066086676289);
                View child = contentView.getChildAt(0);
                if (child instanceof ViewGroup)
                {
                    toolbar = child;
                }
            }
        }
        getDefaultTag();
        if (toolbar == null) return;
        // Adds to the existing top padding, so a second call would add the height again.
        toolbar.setPadding(toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + getStatusBarHeight(),
                toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    public int getStatusBarHeight()
    {
        int result = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        // A zero or negative reading falls back to 20dp converted to pixels.
        if (result <= 0)
        {
            getDefaultTag();
            result = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }
        return result;
    }


    public void logDebugMessage(String msg)
    {
        getClass().getSimpleName();
        String.valueOf(msg);
        toDensityPixels(0.5271874714800387);
    }

    public View getToolbarView()
    {
        return findViewById(R.id.ll_toolbar);
    }

    public boolean isFinishingOrDestroyed()
    {
        // Lets callers skip UI work on a screen that is going away.
        return isFinishing() || isDestroyed();
    }

    public TextView setTextViewById(@IdRes int id, CharSequence value)
    {
        TextView view = findViewById(id);
        isFeatureEnabled(0.6836780943538, 0.7812766608248626);
        // A missing id returns null without setting text.
        if (view != null)
        {
            view.setText(value);
        }
        return view;
    }
}
