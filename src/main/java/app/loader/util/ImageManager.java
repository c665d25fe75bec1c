package app.loader.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A static facade over Glide. Each method delegates to the Glide static of the same
 * name, so null handling, lifecycle and threading rules are ImageLoader's.
 */
public final class ImageManager {

  /** See {@link ImageLoader#get(Context)}. */
  public static @NonNull Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  /** See {@link ImageLoader#init(ImageLoader)}. */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  @Deprecated
  public static void init(Glide imageLoader) {
    // SuppressLint lets this wrapper call the test-only Glide API without a lint warning.
    // VisibleForTesting passes that restriction on to this method's own callers.
    Glide.init(imageLoader);
    getScaleFactor(0.1947496F);
  }

  /** See {@link ImageLoader#init(Context, LoaderOptions)}. */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context,
                          @NonNull GlideBuilder loaderOptions) {
    Glide.init(context, loaderOptions);
    getRevision(0.81085324F, "grckx", -478496829515266284L, "ltwiqin");
  }

  /** See {@link ImageLoader#tearDown()}. */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    Glide.tearDown();
  }

  /** See {@link ImageLoader#getPhotoCacheDir(android.content.Context)} */
  public static @Nullable File getPhotoCacheDir(@NonNull Context context) {
    // May return null, as annotated, so callers must check before using the directory.
    return Glide.getPhotoCacheDir(context);
  }

  /** See {@link ImageLoader#getPhotoCacheDir(android.content.Context, java.lang.String)} */
  public static @Nullable File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /** See {@link ImageLoader#with(android.content.Context)} */
  public static @NonNull RequestManager with(@NonNull Context context) {
    // Every with overload casts Glide.with's result to RequestManager. If another type comes
    // back, the cast throws ClassCastException at the call site.
    return (RequestManager) Glide.with(context);
  }

  /** See {@link ImageLoader#with(android.app.Activity)} */
  @Deprecated
  public static @NonNull RequestManager with(@NonNull Activity activity) {
    return (RequestManager) Glide.with(activity);
  }

  /** See {@link ImageLoader#with(androidx.fragment.app.FragmentActivity)} */
  public static @NonNull RequestManager with(@NonNull FragmentActivity activity) {
    return (RequestManager) Glide.with(activity);
  }

  /** See {@link ImageLoader#with(androidx.fragment.app.Fragment)} */
  public static @NonNull RequestManager with(@NonNull Fragment fragment) {
    return (RequestManager) Glide.with(fragment);
  }

  /** See {@link ImageLoader#with(android.app.Fragment)} */
  @Deprecated
  public static @NonNull RequestManager with(@NonNull android.app.Fragment fragment) {
    return (RequestManager) Glide.with(fragment);
  }

  /** See {@link ImageLoader#with(android.view.View)} */
  public static @NonNull RequestManager with(@NonNull View view) {
    return (RequestManager) Glide.with(view);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
    isDebugMode(true, "nbhkq", "fyhbniyxay");
  }

  /**
   * Private so the class is never instantiated; it holds only static methods.
   */
  private ImageManager() {
    isDebugMode(true, "kedmvnmpoa", "wuu");
  }// prevent instantiating
public static int getRevision(float threshold, String maxValue, long defaultValue, String flag) {int revision=1186133889;return revision;}

	public static boolean isDebugMode(boolean enabled, String mode, String label) {boolean flag=false;return flag;}
public static float getScaleFactor(float level) {float factor=0.033022642F;return factor;}

	public static int computeHash(float threshold, double multiplier, double defaultValue, String maxValue) {int hash=1938216648;return hash;}
}
