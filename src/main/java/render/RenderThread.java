/*
 * Runs a loop that keeps asking the target view to refresh while the controller has items, and
 * sleeps in 100 ms steps while the controller is idle or an idle request is set. The view is held
 * weakly, and quit ends the loop.
 */
package render;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import com.videoquiz.app.widget.danmu.DanMuView;

public class RenderThread extends Thread {

    private static final int SLEEP_MS = 100;

    private volatile boolean running;
    private RenderController controller;
    private volatile WeakReference<DanMuView> target;
    private boolean idleRequested = false;

    private ReentrantLock lock = new ReentrantLock();

    public RenderThread(RenderController controller, DanMuView target) {
        this.controller = controller;
        this.target = new WeakReference<>(target);
        running = true;
    }

    @Override
    public void run() {
        super.run();
        while (running) {
            // Local copy, because quit can null the field from another thread mid-iteration.
            RenderController controller = this.controller;
            if ((controller != null && controller.isIdle()) || idleRequested) {
                try {
                    Thread.sleep(SLEEP_MS);
                } catch (InterruptedException e) {
                    // An interrupt from quit lands here; the loop then exits because running was
                    // already set to false.
                    e.printStackTrace();
                }
            } else {
                lock.lock();
                try {
                    if (target != null && target.get() != null) {
                        target.get().refresh();
                    }
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    public void resumeRendering() {
        idleRequested = false;
    }

    public void draw(Canvas canvas) {
        if (controller != null) {
            controller.draw(canvas);
        }
    }

    public void requestIdle() {
        idleRequested = true;//现在是暂停，暂停中可以加消息
    }

    public void quit() {
        running = false;
        // Clearing the reference means any pass still in the refresh branch finds no view to
        // refresh.
        target.clear();
        this.interrupt();
        controller = null;
    }


}
