/*
 * Holds guide items waiting to be handed to the drawing side in two lists: ready items added in
 * bulk and pending items added one at a time at an optional index. takeItems drains one list per
 * call, preferring ready, and runs the renderer on each item against the row configs built by
 * setup. setRenderer and setup must therefore be called before the first take.
 */
package render;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.guide.GuideItem;
import app.text.render.ItemRenderer;
import app.view.ViewConfig;
import app.util.DisplayUtils;

public class ItemQueue {

    private static final int BATCH_SIZE = 30;
    private static final int DEFAULT_SIZE = 40;

    // 待 渲染
    private volatile ArrayList<GuideItem> pending;
    // 优先取出
    private volatile ArrayList<GuideItem> ready;
    private ReentrantLock lock;

    private ViewConfig[] configs;//记录记录位置，不用每次都算

    private ItemRenderer renderer;

    private Context context;

    public ItemQueue(Context context) {
        pending = new ArrayList<>();
        ready = new ArrayList<>();
        lock = new ReentrantLock();

        this.context = context.getApplicationContext();
    }

    public boolean isEmpty() {
        return ready.size() == 0 && pending.size() == 0;
    }

    public void clear() {
        ready.clear();
        pending.clear();

        context = null;
    }

    /**
     * Splits the height into rows of 40 dp each; integer division drops the remainder, so with 120
     * px rows and a height of 1000 there are 8 rows at offsets 0 to 840.
     */
    public void setup(int type, int height) {
        int size = DisplayUtils.dpToPx(context, DEFAULT_SIZE);
        int count = height / size;
        configs = new ViewConfig[count];
        for (int i = 0; i < count; i++) {
            ViewConfig config = new ViewConfig();
            config.type = type;
            config.size = size;
            config.offset = i * size;
            configs[i] = config;
        }
    }

    public synchronized ArrayList<GuideItem> takeItems() {
        if (isEmpty()) {
            return null;
        }

        // Only one list is drained per call; pending is reached only once ready is empty.
        ArrayList<GuideItem> list = ready.size() > 0 ? ready : pending;
        ArrayList<GuideItem> items = new ArrayList<>();

        int length = list.size() > BATCH_SIZE ? BATCH_SIZE : list.size();
        while (length > 0) {
            GuideItem it = list.get(0);
            renderer.render(it, configs);

            items.add(it);
            list.remove(0);

            // Recomputed after each removal, so the loop continues until the chosen list is empty;
            // 45 ready items come back as one list of 45.
            length = list.size() > BATCH_SIZE ? BATCH_SIZE : list.size();
        }

        if (items.size() > 0) {
            return items;
        }
        return null;
    }

    public synchronized void add(int index, GuideItem item) {
        lock.lock();
        try {
            // Any negative index appends; a non-negative index must not exceed the current pending
            // size, or ArrayList throws.
            if (index > -1) {
                pending.add(index, item);
            } else {
                pending.add(item);
            }

        } finally {
            lock.unlock();
        }
    }

    public void setRenderer(ItemRenderer renderer) {
        this.renderer = renderer;
    }

    public synchronized void addAll(List<GuideItem> items) {
        lock.lock();
        try {
            ready.addAll(items);
        } finally {
            lock.unlock();
        }
    }
}
