/*
 * Hosts video output in a SurfaceView and passes its surface lifecycle on to any number of
 * SurfaceCallback listeners. Each constructor registers one SurfaceStateCallback on the holder.
 * That callback records the latest holder, format and size, wraps the holder in a
 * SurfaceHolderAccessor, and forwards created, changed and destroyed events to every listener. A
 * listener added late is replayed the recorded state when it registers. Sizing flows the other
 * way: video size, sample aspect size, scale mode and rotation are pushed into a
 * VideoSizeMeasurer, and onMeasure reports whatever dimensions it produces.
 */
package com.norveza.controller.player.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import view.video.VideoSizeMeasurer;
import view.video.VideoSurface;

public class PlayerSurfaceView extends SurfaceView implements VideoSurface {
    private SurfaceStateCallback callback;
    private final VideoSizeMeasurer measurer = new VideoSizeMeasurer();

    public PlayerSurfaceView(Context context) {
        super(context);
        setupCallbacks(context);
    }

    public PlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupCallbacks(context);
    }

    public PlayerSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupCallbacks(context);
    }

    @TargetApi(21)
    public PlayerSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupCallbacks(context);
    }

    /**
     * All four constructors share this, so each instance registers exactly one state callback. The
     * callback is added to the holder before any surface can exist, so the first create event is
     * not missed. SurfaceView requires its z-order flags to be set before the view is attached to
     * a window, and this runs at construction.
     */
    private void setupCallbacks(Context context) {
        this.callback = new SurfaceStateCallback(this);
        this.setZOrderOnTop(true);
        this.setZOrderMediaOverlay(true);
        this.getHolder().addCallback(this.callback);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Returns true unconditionally; whether a surface actually exists is signalled only through
     * the addCallback2 listeners.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Zero or negative dimensions are ignored, and the previous size stays in force. A valid
        // size updates the measurer and fixes the surface buffer at the video's pixel size, e.g.
        // 1920x1080. The buffer is then scaled to the laid-out view size, and requestLayout reruns
        // onMeasure with the new values.
        if (width > 0 && height > 0) {
            measurer.setVideoSize(width, height);
            this.getHolder().setFixedSize(width, height);
            this.requestLayout();
        }
    }

    @Override
    public void setMeasureSize(int width, int height) {
        // Uses the same positive-only guard as setVideoSize, but only the measurer's sample aspect
        // values change; the surface buffer size is left alone.
        if (width > 0 && height > 0) {
            measurer.setVideoSarSize(width, height);
            requestLayout();
        }
    }

    @Override
    public void setScaleMode(int mode) {
        measurer.setAspectMode(mode);
        requestLayout();
    }

    @Override
    public void setRotation(int rotation) {
        // Only stores the rotation in the measurer, so it takes effect on the next measure pass.
        measurer.setVideoRotation(rotation);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer works from the parent's specs and whatever video state was pushed into it.
        // An onMeasure override must call setMeasuredDimension, or the framework throws.
        measurer.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    @Override
    public void addCallback2(@NonNull SurfaceCallback callback) {
        this.callback.addListener(callback);
    }

    @Override
    public void removeCallback(@NonNull SurfaceCallback callback) {
        this.callback.removeListener(callback);
    }

    /**
     * A small snapshot handed to listeners that pairs this view with one specific holder, which
     * may be null. A new one is built for every event, so it does not follow later holder changes.
     */
    public static final class SurfaceHolderAccessor implements SurfaceProvider {
        private PlayerSurfaceView view;
        private SurfaceHolder holder;

        public SurfaceHolderAccessor(@NonNull PlayerSurfaceView view, @Nullable SurfaceHolder holder) {
            this.view = view;
            this.holder = holder;
        }

        @Override
        @NonNull
        public VideoSurface getPlayerView() {
            return this.view;
        }

        @Override
        @Nullable
        public SurfaceHolder getSurfaceHolder() {
            return this.holder;
        }

        @Override
        @Nullable
        public Surface getSurface() {
            // A null holder yields a null surface instead of throwing.
            return this.holder == null ? null : this.holder.getSurface();
        }

        @Override
        @Nullable
        public SurfaceTexture getSurfaceTexture() {
            // A SurfaceView renders through a holder, not a texture, so this accessor never has a
            // SurfaceTexture.
            return null;
        }

        @Override
        public void bindPlayer(IMediaPlayer player) {
            // A null player is ignored. A non-null player is attached through setDisplay even when
            // the holder is null.
            if (player != null) {
                player.setDisplay(this.holder);
            }
        }
    }

    /**
     * The single callback on the holder, which caches the last reported state so that addListener
     * can replay it. The map serves as a concurrent set, with each key mapped to itself, so adding
     * the same listener twice keeps one entry. Its weakly consistent iterator lets listeners add
     * or remove themselves during dispatch without a ConcurrentModificationException.
     */
    public static final class SurfaceStateCallback implements SurfaceHolder.Callback {
        private final Map<SurfaceCallback, Object> listeners = new ConcurrentHashMap<>();
        private boolean surfaceReady;
        private SurfaceHolder currentHolder;
        private int format;
        private int width;
        private int height;
        private final PlayerSurfaceView owner;

        public SurfaceStateCallback(@NonNull PlayerSurfaceView owner) {
            this.owner = owner;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Only surfaceChanged marks the surface ready and records a real format and size;
            // these are the values replayed to late listeners.
            this.currentHolder = holder;
            this.surfaceReady = true;
            this.format = format;
            this.width = width;
            this.height = height;
            SurfaceHolderAccessor provider = new SurfaceHolderAccessor(this.owner, holder);
            Iterator iterator = this.listeners.keySet().iterator();

            while (iterator.hasNext()) {
                SurfaceCallback callback = (SurfaceCallback) iterator.next();
                callback.onSurfaceChanged(provider, format, width, height);
            }

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            this.currentHolder = holder;
            // Creation resets the cached size to zero and listeners receive 0x0, because the real
            // dimensions arrive only with the following surfaceChanged.
            this.surfaceReady = false;
            this.format = 0;
            this.width = 0;
            this.height = 0;
            SurfaceHolderAccessor provider = new SurfaceHolderAccessor(this.owner, holder);
            Iterator iterator = this.listeners.keySet().iterator();

            while (iterator.hasNext()) {
                SurfaceCallback callback = (SurfaceCallback) iterator.next();
                callback.onSurfaceCreated(provider, 0, 0);
            }

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The holder is cleared, so a listener added after destruction receives no
            // onSurfaceCreated until the surface is created again.
            this.currentHolder = null;
            this.surfaceReady = false;
            this.format = 0;
            this.width = 0;
            this.height = 0;
            // Listeners still receive the holder being destroyed, so they can detach players from
            // it.
            SurfaceHolderAccessor accessor = new SurfaceHolderAccessor(this.owner, holder);
            Iterator iterator = this.listeners.keySet().iterator();

            while (iterator.hasNext()) {
                SurfaceCallback callback = (SurfaceCallback) iterator.next();
                callback.onSurfaceDestroyed(accessor);
            }

        }

        public void removeListener(@NonNull SurfaceCallback cb) {
            this.listeners.remove(cb);
        }

        // A listener added late is brought up to the current surface state at once.
        public void addListener(@NonNull SurfaceCallback cb) {
            this.listeners.put(cb, cb);
            SurfaceHolderAccessor accessor = null;
            if (this.currentHolder != null) {
                accessor = new SurfaceHolderAccessor(this.owner, this.currentHolder);
                cb.onSurfaceCreated(accessor, this.width, this.height);
            }

            // Replay keeps the live order: created first, then changed once a size has been
            // reported. After surfaceCreated alone, the replayed create carries 0x0; after
            // surfaceChanged, it carries the real width and height.
            if (this.surfaceReady) {
                cb.onSurfaceChanged(accessor != null ? accessor : new SurfaceHolderAccessor(this.owner, this.currentHolder), this.format, this.width, this.height);
            }

        }
    }
}
