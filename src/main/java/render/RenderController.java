/*
 * Keeps the items currently on screen and draws them onto a canvas row by row, choosing a painter
 * for each item from a map keyed by its gravity. Row geometry comes from setup, which must run
 * before the first draw because each item's position indexes the row array. New items arrive
 * through addItems and stay in the list; items that stop being interactive are reset to a starting
 * x and moved to the end for reuse. Press and pause state is pushed to every registered painter at
 * once.
 */
package render;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.guide.GuideItem;
import app.render.DefaultItemRenderer;
import app.render.SlideInRenderer;
import app.render.SlideOutRenderer;
import app.view.ViewConfig;
import app.speed.SpeedSource;
import app.util.DisplayUtils;

public final class RenderController {

    private final static int BATCH_SIZE = 30;//一次渲染的数量
    private final static int DEFAULT_SIZE = 40;

    private volatile ArrayList<GuideItem> items;
    /**
     * Maps a gravity value to its painter; keys 1 and 2 are filled at construction, and further
     * keys come through registerPainter.
     */
    private HashMap<Integer, DefaultItemRenderer> painters = new HashMap<>();

    private boolean drawing;
    private ViewConfig[] configs;//记录记录位置，不用每次都算

    private SpeedSource speedSource;
    private Context context;

    public RenderController(Context context) {
        items = new ArrayList<>();

        this.context = context.getApplicationContext();

        initPainters();
        // Runs after initPainters so both built-in painters start unpressed.
        setAllPressed(false);
    }

    private DefaultItemRenderer painterFor(GuideItem item) {
        int type = item.getGravity(); //For now, gravity is used as the painter key
        // Returns null for a gravity with no registered painter.
        return painters.get(type);
    }

    private void initPainters() {
        DefaultItemRenderer fromRight = new SlideOutRenderer();
        painters.put(1, fromRight);
        DefaultItemRenderer fromLeft = new SlideInRenderer();
        painters.put(2, fromLeft);
    }

    private synchronized void drawItems(ArrayList<GuideItem> ims, Canvas canvas) {
        drawing = true;
        if (ims == null || ims.size() == 0) {
            return;
        }

        // The bound is re-evaluated on each pass, so at most the first 30 items are visited per
        // frame.
        for (int i = 0; i < (ims.size() > BATCH_SIZE ? BATCH_SIZE : ims.size()); i++) {
            GuideItem item = ims.get(i);
            ViewConfig config = configs[item.getPosition()];//这个顺序是由上至下排列的

            if (!item.isInteractive()) {
                //Remove
                ims.remove(i);
                i--;

                item.setHighlighted(false);
                if (item.getGravity() == 1) {
                    // Gravity 1 starts at the type value given to setup; gravity 2 starts one full
                    // item width left of zero.
                    item.setX(config.type);
                } else if (item.getGravity() == 2) {
                    item.setX(-item.getWidth());//移到左侧屏幕外
                }
                item.setInteractive(true);
                ims.add(item);//add 到最后
                continue;
            }

            DefaultItemRenderer painter = painterFor(item);//Pick the painter according to the item's gravity
            config.bind(item);

            if (item.isHighlighted()) {//开始
                drawItem(item, painter, canvas, config);
            }
        }
        drawing = false;
    }

    private void drawItem(GuideItem item, DefaultItemRenderer painter, Canvas canvas, ViewConfig config) {
        painter.draw(canvas, item, config);
    }

    //15 to 34
    private int randomDelay() {
        return (int) (15 + Math.random() * 20);
    }

    /**
     * 初始化位置信息。
     * 根据View为一个整体，计算出行数
     *
     * @param type
     * @param height
     */
    public void setup(int type, int height) {
        int size = DisplayUtils.dpToPx(context, DEFAULT_SIZE);
        // Integer division sets the row count, so 120 px rows in a 1000 px view give 8 rows; item
        // positions must lie between 0 and count minus one.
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

    public void draw(Canvas canvas) {
        drawItems(items, canvas);
    }

    public void setSpeedSource(SpeedSource source) {
        speedSource = source;
    }

    public void addItems(ArrayList<GuideItem> list) {
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
    }

    public boolean isIdle() {
        if (items == null || items.size() == 0) {
            // Besides answering, this clears the drawing flag when the list is empty.
            drawing = false;
            return true;
        }
        return false;
    }

    public void registerPainter(DefaultItemRenderer painter, int key) {
        if (painter == null) {
            return;
        }
        if (painters.containsKey(key)) {
            // Also thrown for keys 1 and 2, which are taken at construction; a null painter is
            // ignored without error.
            throw new IllegalArgumentException("Already has the key of painter");
        }

        painters.put(key, painter);
    }

    public void setAllPressed(boolean isPressed) {
        Set<Integer> keu = painters.keySet();
        Iterator<Integer> iterator = keu.iterator();

        while (iterator.hasNext()) {
            Integer key = iterator.next();
            DefaultItemRenderer render = painters.get(key);
            render.setPressed(isPressed);
        }
    }

    public void setAllPaused(boolean isPaused) {
        Set<Integer> keu = painters.keySet();
        Iterator<Integer> iterator = keu.iterator();

        while (iterator.hasNext()) {
            Integer key = iterator.next();
            DefaultItemRenderer render = painters.get(key);
            render.setPaused(isPaused);
        }
    }
}
