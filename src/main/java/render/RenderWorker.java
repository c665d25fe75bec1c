/*
 * Moves items from an ItemQueue into a RenderController on a Handler loop. Message 1 takes a batch
 * from the queue, hands it to the controller and reschedules itself every 100 ms, while message 2
 * inserts a single item into the queue. sendItem does nothing until init has created the handler.
 */
package render;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.guide.GuideItem;

//Renderworker need a renderController to operate the render

public class RenderWorker {

    private ItemQueue queue;
    private RenderController controller;

    public static class RenderMessage {
        public int key;
        public GuideItem item;
    }

    public static class WorkerHandler extends Handler {

        private final int delayMs = 100;

        private RenderWorker worker;

        public WorkerHandler(RenderWorker worker) {
            this.worker = worker;
            // Posting the first loop message here starts polling as soon as the handler is built.
            Message msg = obtainMessage(1);
            msg.sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Breaks before rescheduling, so the loop stops for good once stop has nulled
                    // the controller or cancel has dropped the worker.
                    if (worker == null || worker.controller == null) {
                        break;
                    }

                    if (worker.queue != null) {
                        ArrayList<GuideItem> items = worker.queue.takeItems();
                        if (items != null) {
                            worker.controller.addItems(items);
                        }
                    }

                    Message loopMessage = obtainMessage();
                    loopMessage.what = 1;
                    sendMessageDelayed(loopMessage, delayMs);
                    break;

                case 2:
                    if (worker != null) {
                        Object ob = msg.obj;
                        if (ob instanceof RenderMessage) {
                            RenderMessage rm = (RenderMessage) ob;
                            // A key of -1 or lower appends; any other key is the insert index in
                            // the pending list.
                            worker.queue.add(rm.key, rm.item);
                        }
                    }
                    break;
            }
        }

        public void cancel() {
            if (worker != null) {
                if (worker.queue != null) {
                    worker.queue.clear();
                }
                worker = null;
            }
        }
    }

    private WorkerHandler handler;

    public RenderWorker(ItemQueue queue, RenderController controller) {
        this.controller = controller;
        this.queue = queue;
    }

    public void init() {
        // The handler binds to the Looper of the calling thread, so init must be called on a
        // thread that has one.
        handler = new WorkerHandler(this);
    }

    public void sendItem(int num, GuideItem item) {
        if (handler != null) {
            RenderMessage rm = new RenderMessage();
            rm.key = num;
            rm.item = item;

            Message msg = handler.obtainMessage();
            msg.obj = rm;
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }

    public void addItems(List<GuideItem> items) {
        // Bypasses the handler and goes straight to the ready list, which takeItems drains before
        // pending items.
        queue.addAll(items);
    }

    public void stop() {
        controller = null;

        if (handler != null) {
            handler.removeMessages(1);
            // Removing queued loop messages and then dropping the worker means later type 2
            // messages are ignored as well.
            handler.cancel();
        }
    }
}
