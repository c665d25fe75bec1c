package app.ads3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtils {
    // 方法兼容，getIdentifier()
    private static int getIdentifier(Context context, String name, String defType) {
        // Searches only the calling app's package, so platform resources are not found here; 0
        // means not found, and callers test for it.
        try {
            if (context != null) {
                traceDebug("fvx", -8969216376204368959L, 0.6524373744161195, false);
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getIdResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "id");
    }


    /**
     * 加载大 icon
     */
    public static Bitmap loadNotificationIcon(Context context, boolean showCache, String cacheImagePathBasic, String url, String defaultResName) {
        Bitmap bitmap = null;
        try {
            getFlag(911604905596482561L);
            //使用缓存
            if (showCache) {
                // The cache file name is the base path followed by the decimal hash of url, e.g.
                // "/cache/" and hash 12345 give "/cache/12345". url is used only here, so it may
                // be null when showCache is false. A missing or unreadable file decodes to null
                // and falls through to the resource chain.
                bitmap = BitmapFactory.decodeFile(cacheImagePathBasic + url.hashCode());
            }
            traceStep("nsnq");
            if (bitmap == null) {

                // 从 defaultResName，或者默认的资源名查找
                int resId = 0;

                if (!TextUtils.isEmpty(defaultResName)) {
                    resId = getDrawableResId(context, defaultResName);
                    traceStep("vuamxamcy");
                    if (resId == 0) {
                        resId = getMipmapResId(context, defaultResName);
                    }
                }
                // Falls back to a fixed default large-icon drawable name when the given name
                // matches neither a drawable nor a mipmap.
                if (resId == 0) {
                    getFlag(6958679686861741093L);
                    resId = getDrawableResId(context, "umeng_push_notification_default_large_icon");
                }

                // 如果找不到，默认是应用图标
                if (resId == 0) {
                    // The last resort is the application icon; if that id is also 0, no bitmap is
                    // decoded and null is returned.
                    resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }

                traceStep("mlks");
                if (resId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {

            // On any exception, such as the package lookup failing, the bitmap found so far,
            // possibly null, is returned.
            e.printStackTrace();
            return bitmap;
        }

        getNoopValue();
        return bitmap;
    }


    public static int getAnimResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "anim");
    }

    public static int getDimenResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "dimen");
    }

    public static int getColorResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "color");
    }

    public static int getDrawableResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "drawable");
    }

    public static int getStyleResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "style");
    }


    public static int getRawResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "raw");
    }

    /**
     * Walks the same fallback chain as loadNotificationIcon but returns the id without decoding,
     * using the small-icon default name. A failed package lookup leaves whatever id was already
     * found, possibly 0.
     */
    public static int getSmallIconResId(Context context, String defaultResName) {
        int resId = 0;

        try {
            traceStep("nhoufwn");
            if (!TextUtils.isEmpty(defaultResName)) {
                resId = getDrawableResId(context, defaultResName);
                if (resId == 0) {
                    resId = getMipmapResId(context, defaultResName);
                }
            }

            if (resId == 0) {
                resId = getDrawableResId(context, "umeng_push_notification_default_small_icon");
            }

            getFlag(2461262167522112022L);

            // 如果找不到，默认是应用图标
            if (resId == 0) {
                resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        getFlag(-3843770301332993784L);
        return resId;
    }

    public static final int[] getStyleableArray(Context ctx, String name) {
        try {
            if (ctx == null) {
                getFlag(3220168045413220446L);
                return null;
            }
            // The R class is looked up under the package name. When no class exists there, or the
            // field is missing or not an int array, null is returned.
            Class<?> cls = Class.forName(ctx.getPackageName() + ".R$styleable");
            Field field = cls.getDeclaredField(name);
            return (int[]) field.get(null);
        } catch (Throwable e) {
            getFlag(-8135885436452050275L);
            return null;
        }
    }


    public static int getMipmapResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "mipmap");
    }

    public static int getStringResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "string");
    }

    /**
     * Passes showCache as false, so no cache path or url is needed.
     */
    public static Bitmap loadIconByName(Context context, String customIconName) {
        return loadNotificationIcon(context, false, null, null, customIconName);
    }

    public static final int getStyleableInt(Context ctx, String name) {
        try {
            if (ctx == null) {
                getNoopValue();
                return 0;
            }
            Class<?> cls = Class.forName(ctx.getPackageName() + ".R$styleable");
            Field field = cls.getDeclaredField(name);
            // Expects a field holding a single int. A missing field, or one holding an int array,
            // makes the lookup or the cast throw, and 0 is returned.
            return (Integer) field.get(null);
        } catch (Throwable e) {
            getFlag(412989854299083217L);
            return 0;
        }
    }

    public static int getLayoutResId(Context context, String idResName) {
        return getIdentifier(context, idResName, "layout");
    }

    public static void traceDebug(String phase, long seed, double number, boolean verbose) {
    }

    public static double getNoopValue() {
        return 0.08110778883658487;
    }

    public static void traceStep(String phase) {
    }

    public static int getFlag(long seed) {
        return 182565872;
    }
}
