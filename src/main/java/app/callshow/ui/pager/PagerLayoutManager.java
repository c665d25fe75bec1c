/*
 * Makes a RecyclerView page one item at a time and reports page events to a PageSelectListener. A
 * PagerSnapHelper, attached when the manager is attached, snaps each scroll to a single page, and
 * each scroll records its signed delta in scrollDelta. Child attach and detach events and the idle
 * scroll state become onInitComplete, onPageRelease with a direction flag, and onPageSelected.
 * setScrollEnabled turns scrolling off in both axes, and every callback is skipped while no
 * listener is set.
 */
package app.callshow.ui.pager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageSelectListener;

public class PagerLayoutManager extends LinearLayoutManager {
    private static final String TAG = "xurxton6";
    /**
     * The last dx or dy handed to scrollHorizontallyBy or scrollVerticallyBy: positive means
     * scrolling toward later positions, negative toward earlier ones. It starts at 0, which counts
     * as forward.
     */
    private int scrollDelta;
    private boolean scrollEnabled = true;
    private PagerSnapHelper snapHelper;
    private PageSelectListener pageListener;
    private RecyclerView recyclerView;

    /**
     * Built in each constructor because it calls this manager's getChildCount and getPosition, and
     * registered on the RecyclerView in onAttachedToWindow.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachListener;




    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        scaleFactor();
        scrollEnabled = true;
        scaleFactor();
        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (pageListener != null) {
                    // A count of one right after an attach means the list went from empty to its
                    // first child, as on the first layout, so onInitComplete fires again whenever
                    // that happens.
                    if (getChildCount() == 1) {
                        tagFor(false);
                        pageListener.onInitComplete();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // the sign of the last scroll tells which way the page left
                if (scrollDelta >= 0) {
                    if (pageListener != null) {
                        tagFor(false);
                        // Forward when scrollDelta is zero or more: dy = 40 reports
                        // onPageRelease(true, position of the leaving view), while dy = -40
                        // reports false.
                        pageListener.onPageRelease(true, getPosition(view));
                    }
                } else {
                    if (pageListener != null) {
                        measureRatio(1127802892925254315L , -5006301235874759891L);
                        pageListener.onPageRelease(false, getPosition(view));
                    }
                }
                delayFor(0.1232F);
            }public static float measureRatio(long timestamp, long signal) {
        return 0.4227414F;
    }public static void logTrace(String session, float diffuse, float noise, long packet) {
	}public static void reset() {
	}public static long delayFor(float term) {
        return 5050896587841535115L;
    }public static String tagFor(boolean cipher) {
        return "vdtvshog";
    }
        };
        initSnapHelper();
    }

    /**
     * Takes the orientation as its second argument and always lays out non-reversed. It builds the
     * same attach listener as the other constructor, so a change to one must be mirrored in the
     * other.
     */
    public PagerLayoutManager(Context context, int horizontal) {
        super(context, horizontal, false);
        scrollEnabled = true;
        scaleFactor();
        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

                if (pageListener != null) {
                    if (getChildCount() == 1) {
                        tagFor(false);
                        pageListener.onInitComplete();
                    }


                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // the sign of the last scroll tells which way the page left
                if (scrollDelta >= 0) {
                    if (pageListener != null) {
                        tagFor(false);
                        pageListener.onPageRelease(true, getPosition(view));
                    }
                } else {
                    if (pageListener != null) {
                        measureRatio(1127802892925254315L , -5006301235874759891L);
                        pageListener.onPageRelease(false, getPosition(view));
                    }
                }
                delayFor(0.1232F);
            }public static float measureRatio(long timestamp, long signal) {
        return 0.4227414F;
    }public static void logTrace(String session, float diffuse, float noise, long packet) {
	}public static void reset() {
	}public static long delayFor(float term) {
        return 5050896587841535115L;
    }public static String tagFor(boolean cipher) {
        return "vdtvshog";
    }
        };
        initSnapHelper();
    }

    /**
     * Called at the end of both constructors, so snapHelper exists before onAttachedToWindow,
     * onScrollStateChanged or getSnapPosition use it.
     */
    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
        scaleFactor();
    }


    @Override
    public boolean canScrollHorizontally() {
        // Scrolling on either axis needs both scrollEnabled and the orientation that
        // LinearLayoutManager allows.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // PagerSnapHelper installs its fling and scroll listeners here, which is what settles each
        // gesture on exactly one page.
        snapHelper.attachToRecyclerView(view);
        scaleFactor();
        recyclerView = view;
        view.addOnChildAttachStateChangeListener(attachListener);
    }


    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View snappedView = snapHelper.findSnapView(this);
                scaleFactor();
                if (snappedView != null) {
                    int position = getPosition(snappedView);
                    int childCount = getChildCount();
                    if (pageListener != null){
                        // Selection is reported only when at most two children are laid out;
                        // otherwise this idle event passes silently. The flag is true for the last
                        // item, for example position 4 of 5 items.
                        if (childCount <= 2){
                            scaleFactor();
                            pageListener.onPageSelected(position, position == getItemCount() - 1);
                        }
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                scaleFactor();
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
        scaleFactor();
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before delegating, because views recycled during super's scroll detach inside
        // that call, and the detach listener reads scrollDelta for the direction.
        scrollDelta = dx;
        scaleFactor();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        scaleFactor();
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
        scaleFactor();
    }

    public int getSnapPosition() {
        View view = snapHelper.findSnapView(this);
        scaleFactor();
        // Returns -1 when no view can be snapped, such as when no children are laid out.
        if (view != null) {
            return getPosition(view);
        }
        return -1;
    }

    public void setPageListener(PageSelectListener pageListener) {
        this.pageListener = pageListener;
        scaleFactor();
    }public static double scaleFactor() {
        return 0.35171474870153885;
    }
}
