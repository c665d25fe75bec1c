/*
 * Wires a queue, worker and controller together at construction, and resetConfig then starts a
 * render thread that paints through onDraw and paces frames by calling refresh. onSizeChanged
 * passes the view size to both controller and queue. Visibility changes pause or resume the
 * thread, and release stops both thread and worker. Until resetConfig has run there is no thread,
 * so onDraw and visibility changes do nothing.
 */
package com.videoquiz.app.widget.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.guide.GuideItem;
import app.text.render.ParagraphRenderer;
import render.ItemQueue;
import render.RenderController;
import render.RenderThread;
import render.RenderWorker;

/**
 * The danmaku view of the quiz: items go into the render queue (laid out by ParagraphRenderer),
 * the worker hands them to the controller, which paints them row by row; the render thread asks
 * for a redraw while there is something to move.
 */
public class DanMuView extends View {

    /**
     * About one frame at sixty frames per second; refresh sleeps this long after each redraw
     * request.
     */
    private static final long FRAME_MS = 16;

    private final RenderController controller;
    private final ItemQueue queue;
    private final RenderWorker worker;
    private RenderThread thread;
    private boolean added;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        controller = new RenderController(context);
        queue = new ItemQueue(context);
        // The renderer is set on the queue before the worker is built from it.
        queue.setRenderer(new ParagraphRenderer(context));
        worker = new RenderWorker(queue, controller);
    }

    /** Starts the engine (again): the worker's polling and a new render thread. */
    public void resetConfig() {
        // Quitting the earlier thread first keeps two render threads from drawing through the same
        // controller.
        if (thread != null) {
            thread.quit();
        }
        worker.init();
        thread = new RenderThread(controller, this);
        thread.start();
    }

    /** Whether items were added since the view was made. */
    public boolean isAddDanMu() {
        return added;
    }

    public void addItem(GuideItem item) {
        // The flag is never reset; neither release nor resetConfig clears it.
        added = true;
        worker.sendItem(-1, item);
    }

    public void release() {
        if (thread != null) {
            thread.quit();
            thread = null;
        }
        worker.stop();
    }

    /** Called from the render thread: asks for a redraw and holds the thread for a frame. */
    public void refresh() {
        // postInvalidate may be called off the main thread, which lets refresh run on the render
        // thread.
        postInvalidate();
        try {
            // The sleep blocks the calling render thread, not the UI thread, and sets the frame
            // pace.
            Thread.sleep(FRAME_MS);
        } catch (InterruptedException e) {
            // quit interrupts the thread to end it
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        controller.setup(w, h);
        queue.setup(w, h);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Before resetConfig or after release there is no thread, so visibility changes are
        // ignored.
        if (thread != null) {
            if (isShown()) {
                thread.resumeRendering();
            } else {
                thread.requestIdle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (thread != null) {
            // Without a thread, only what View itself draws appears.
            thread.draw(canvas);
        }
    }
}
