/*
 * Computes a video view's size from the parent's measure specs. Callers store the video size,
 * sample aspect ratio, rotation and aspect mode through setters, call onMeasure, then read
 * getMeasuredWidth and getMeasuredHeight. The setters only store values, so they must run before
 * onMeasure.
 */
package view.video;

import android.view.View;

public final class VideoSizeMeasurer {
  private int videoRotation;
  private int measuredWidth;
  private int measuredHeight;
  private int videoWidth;
  private int videoHeight;
  /**
   * Modes in onMeasure: 0 fits inside, 1 fills, 3 takes the specs as given, 4 and 5 force 16:9 and
   * 4:3, and any other value keeps the ratio without growing past the video's size.
   */
  private int aspectMode = 0;
  private int videoSarNum;
  private int videoSarDen;

  public void setVideoSarSize(int num, int den) {
    videoSarNum = num;
    videoSarDen = den;
  }

  public void setVideoRotation(int rotation) {
    videoRotation = rotation;
  }

  public int getMeasuredHeight() {
    return measuredHeight;
  }

  public void setVideoSize(int width, int height) {
    videoWidth = width;
    videoHeight = height;
  }

  public void setAspectMode(int aspectMode) {
    this.aspectMode = aspectMode;
  }

  public int getMeasuredWidth() {
    return measuredWidth;
  }

  public void onMeasure(int width, int height) {
    int width0 = width;
    int height0 = height;
    // A video rotated by a quarter turn swaps the width and height specs.
    if (videoRotation == 90 || videoRotation == 270) {
      width0 = height;
      height0 = width;
    }
    // getDefaultSize yields the spec size for AT_MOST and EXACTLY, and the video dimension only
    // when the spec is UNSPECIFIED.
    int width1 = View.getDefaultSize(videoWidth, width0);
    int height1 = View.getDefaultSize(videoHeight, height0);
    if (aspectMode == 3) {
      // This mode passes the incoming measure specs through unchanged.
      measuredWidth = width0;
      measuredHeight = height0;
      return;
    }
    if (videoWidth <= 0 || videoHeight <= 0) {
      measuredWidth = width1;
      measuredHeight = height1;
      return;
    }
    int widthMode = View.MeasureSpec.getMode(width0);
    int widthSize = View.MeasureSpec.getSize(width0);
    int heightMode = View.MeasureSpec.getMode(height0);
    int heightSize = View.MeasureSpec.getSize(height0);
    // Integer.MIN_VALUE is MeasureSpec.AT_MOST, and 1073741824 below is MeasureSpec.EXACTLY.
    if (widthMode == Integer.MIN_VALUE && heightMode == Integer.MIN_VALUE) {
      float specAspectRatio = widthSize / (float) heightSize;
      float displayAspectRatio = 0.0f;
      if (aspectMode != 4) {
        if (aspectMode != 5) {
          displayAspectRatio = videoWidth / (float) videoHeight;
          // For example, 720x576 with SAR 16:15 gives 1.25 * 16 / 15 = 1.333.
          if (videoSarNum > 0 && videoSarDen > 0) {
            displayAspectRatio = displayAspectRatio * videoSarNum / videoSarDen;
          }
        } else {
          displayAspectRatio = 4.0f / 3.0f;
          if (videoRotation == 90 || videoRotation == 270) {
            displayAspectRatio = 3.0f / 4.0f;
          }
        }
      } else {
        displayAspectRatio = 16.0f / 9.0f;
        if (videoRotation == 90 || videoRotation == 270) {
          displayAspectRatio = 9.0f / 16.0f;
        }
      }

      // For example, in mode 0 with specs 1080x1920 and a 1920x1080 video, 1.778 > 0.5625, so the
      // height becomes (int)(1080 / 1.778) = 607 and the width stays 1080.
      boolean shouldBeWider = displayAspectRatio > specAspectRatio;
      if (aspectMode == 0) {
        if (!shouldBeWider) {
          width1 = (int) (height1 * displayAspectRatio);
        } else {
          height1 = (int) (width1 / displayAspectRatio);
        }
      } else if (aspectMode == 1) {
        // Mode 1 inverts the test, so one side grows past the spec and the view covers it.
        if (shouldBeWider) {
          width1 = (int) (height1 * displayAspectRatio);
        } else {
          height1 = (int) (width1 / displayAspectRatio);
        }
      } else if (aspectMode == 4 || aspectMode == 5) {
        if (!shouldBeWider) {
          width1 = (int) (height1 * displayAspectRatio);
        } else {
          height1 = (int) (width1 / displayAspectRatio);
        }
      } else if (shouldBeWider) {
        int specWidth = Math.min(videoWidth, width1);
        width1 = specWidth;
        height1 = (int) (specWidth / displayAspectRatio);
      } else {
        int specHeight = Math.min(videoHeight, height1);
        height1 = specHeight;
        width1 = (int) (specHeight * displayAspectRatio);
      }
    } else if (widthMode == 1073741824 && heightMode == 1073741824) {
      // Cross-multiplying compares the ratios in integers. For example, exact 1000x1000 with a
      // 1920x1080 video gives 1920000 > 1080000, so the height shrinks to 562; equal ratios keep
      // both spec sizes.
      if (videoWidth * heightSize < widthSize * videoHeight) {
        width1 = (videoWidth * heightSize) / videoHeight;
      } else if (videoWidth * heightSize > widthSize * videoHeight) {
        height1 = (videoHeight * widthSize) / videoWidth;
      }
    } else if (widthMode == 1073741824) {
      width1 = widthSize;
      height1 = (videoHeight * widthSize) / videoWidth;
      if (heightMode == Integer.MIN_VALUE && height1 > heightSize) {
        height1 = heightSize;
      }
    } else if (heightMode == 1073741824) {
      height1 = heightSize;
      width1 = (videoWidth * heightSize) / videoHeight;
      if (widthMode == Integer.MIN_VALUE && width1 > widthSize) {
        width1 = widthSize;
      }
    } else {
      // With no exact side, the size starts from the native size and shrinks to each AT_MOST
      // bound; the width check runs second and can lower the height again.
      width1 = videoWidth;
      height1 = videoHeight;
      if (heightMode == Integer.MIN_VALUE && videoHeight > heightSize) {
        height1 = heightSize;
        width1 = (videoWidth * heightSize) / videoHeight;
      }
      if (widthMode == Integer.MIN_VALUE && width1 > widthSize) {
        width1 = widthSize;
        height1 = (videoHeight * widthSize) / videoWidth;
      }
    }
    measuredWidth = width1;
    measuredHeight = height1;
  }
}
