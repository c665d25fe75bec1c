/*
 * Defines a video render target: callers push video size, rotation, scale mode and measure size
 * through setters, and register SurfaceCallbacks to learn when a SurfaceProvider is created,
 * resized or destroyed. A provider exposes its Surface, holder or texture, each of which may be
 * null, binds an IMediaPlayer, and returns its VideoSurface.
 */
package view.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface VideoSurface {
  int SCALE_FIT = 0;
  int ASPECT_4_3 = 5;
  /**
   * Shares the value 0 with SCALE_FIT, so the two select the same mode.
   */
  int ASPECT_ORIGINAL = 0;
  int ASPECT_STRETCH = 3;
  int ASPECT_16_9 = 4;
  int ASPECT_FILL = 2;

  View getView();

  void setRotation(int degree);

  void setVideoSize(int width, int height);

  void setScaleMode(int mode);

  void setMeasureSize(int width, int height);

  boolean isReady();

  void addCallback2(@NonNull SurfaceCallback listener);

  void removeCallback(@NonNull SurfaceCallback listener);

  interface SurfaceCallback {
    void onSurfaceChanged(@NonNull SurfaceProvider provider, int format, int width, int height);

    void onSurfaceCreated(@NonNull SurfaceProvider provider, int width, int height);

    void onSurfaceDestroyed(@NonNull SurfaceProvider provider);
  }

  interface SurfaceProvider {
    @Nullable
    Surface getSurface();

    @Nullable
    SurfaceHolder getSurfaceHolder();

    @Nullable
    SurfaceTexture getSurfaceTexture();

    void bindPlayer(IMediaPlayer player);

    @NonNull
    VideoSurface getPlayerView();
  }
}
