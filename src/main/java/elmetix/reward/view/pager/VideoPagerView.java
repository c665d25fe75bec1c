/*
 * Hosts a vertical ViewPager2 and one VideoPlayer whose video view sits inside a RelativeLayout
 * overlay, and moves that overlay into whichever page is selected. Construction builds the player,
 * then the overlay (which embeds the player's view), then the pager. When a page is selected, the
 * page callback detaches the overlay from the previous page's container, attaches it to the new
 * page and starts the URL stored at that index in urls. Player events are passed on to
 * holderListener with the view holder of the current item. setAdapter must run before addUrls,
 * because addUrls notifies the stored adapter, and urls must stay index-aligned with adapter
 * positions.
 */
package elmetix.reward.view.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import app.player.PagerListener;
import app.player.PlayerListener;
import app.player.VideoPlayer;

/**
 * Vertical ViewPager2 that moves one shared video player overlay onto the currently selected page.
 */
public class VideoPagerView extends FrameLayout  implements PlayerListener {

    private static final String TAG = VideoPagerView.class.getSimpleName();
    /**
     * Indexed by page position: attachOverlay reads urls.get(selectedIndex), so entry i must be
     * the video of adapter item i.
     */
    private List<String> urls;
    /**
     * The URL most recently handed to startPlay, by attachOverlay or setSource.
     */
    private String url;
    private ViewPager2 viewPager;
    private RelativeLayout overlay; //holds the player view
    private FrameLayout itemContainer; //page container the overlay is currently attached to
    private VideoPlayer player;
    private PagerListener pagerListener;
    private RecyclerView recyclerView;
    /**
     * Both indexes start at -1; during onPageSelected, playingIndex still holds the previously
     * selected page until the callback's last line updates it.
     */
    private int selectedIndex;
    private int playingIndex;
    private PlayerListener holderListener;
    private RecyclerView.Adapter adapter;

    /**
     * Each constructor sets the list and the -1 indexes before init, so the page callback
     * registered there starts from an empty list and no previous page.
     */
    public VideoPagerView(@NonNull Context context) {
        super(context);
        this.urls = new ArrayList<>();
        this.selectedIndex = -1;
        this.playingIndex = -1;
        init(context);
    }

    public VideoPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.urls = new ArrayList<>();
        this.selectedIndex = -1;
        this.playingIndex = -1;
        init(context);
    }

    public VideoPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.urls = new ArrayList<>();
        this.selectedIndex = -1;
        this.playingIndex = -1;
        init(context);
    }

    public void setInputEnabled(boolean value) {
        viewPager.setUserInputEnabled(value);
    }

    /**
     * A value of 0 means no earlier move sample in this gesture, so a real reading at Y equal to 0
     * is treated the same way.
     */
    private float lastTouchY;

    /**
     * Upward drags enable pager swiping and downward drags disable it. For example, moves at Y 500
     * then 480 enable it (500 > 480), and a following move at 490 disables it (480 < 490). The
     * event is always passed on to super afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (lastTouchY == 0 ? false : lastTouchY > ev.getY()) {
                    setInputEnabled(true);
                } else {
                    if (lastTouchY == 0 ? false : lastTouchY < ev.getY()) {
                        setInputEnabled(false);
                    }
                }
                lastTouchY = ev.getY();
                break;


            // Clears the last sample so the next gesture's first move decides nothing, and turns
            // swiping back on.
            case MotionEvent.ACTION_UP:
                lastTouchY = 0;

                setInputEnabled(true);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * The incoming holder is not forwarded; the holder laid out at the pager's current item is
     * looked up instead, and nothing is forwarded if that page has no holder yet.
     */
    @Override
    public void onNetStatus(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle payload) {
        if (recyclerView == null) {
            return;
        }
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        if (recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) {
            return;
        }
        if (holderListener != null) {
            holderListener.onNetStatus(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player, payload);
        }
    }

    @Override
    public void onPlayEvent(RecyclerView.ViewHolder holder, VideoPlayer player, int event, Bundle payload) {
        if (recyclerView == null) {
            return;
        }
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        if (recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) {
            return;
        }
        if (holderListener != null) {
            holderListener.onPlayEvent(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player, event, payload);
        }
    }

    private ViewPager2.OnPageChangeCallback pageCallback;

    private void initViewPager(Context mContex) {
        viewPager = new ViewPager2(mContex);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // ViewPager2's first child is the RecyclerView it uses internally; holder lookups and
        // setCurrent go through it.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // Detach runs before attach because the overlay can have only one parent, and adding a
            // view that already has one throws. Moving from page 2 to 3 sets selectedIndex to 3,
            // removes the overlay from page 2, attaches it to page 3, calls onPageChanged(holder,
            // 3, 2), then sets playingIndex to 3. On the first selection playingIndex is -1, so
            // detaching is skipped.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectedIndex = position;

                if (playingIndex != -1) {
                    detachOverlay();
                }

                attachOverlay();

                if (recyclerView != null && viewPager.getCurrentItem() >= 0) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                    pagerListener.onPageChanged(viewHolder, selectedIndex, playingIndex);
                }

                playingIndex = position;
            }
        };
        viewPager.registerOnPageChangeCallback(pageCallback);
        addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Runs the selection logic directly for an index without moving the pager, for example to
     * re-attach the overlay once a page's holder is laid out.
     */
    public void selectPage(int index) {
        if (pageCallback == null) return;
        pageCallback.onPageSelected(index);
    }

    /**
     * Scrolls the internal RecyclerView rather than calling setCurrentItem, so no smooth-scroll
     * animation runs.
     */
    public void setCurrent(int page) {

        recyclerView.scrollToPosition(page);
    }

    public void play() {
        if (!player.isPlaying()) {
            player.resume();
        }
    }

    /**
     * Uses stop rather than pause; play resumes only when the player reports it is not playing.
     */
    public void pause() {
        player.stop();
    }

    public void seekTo(int ms) {
        player.seekTo(ms);
    }

    public int getCurrent() {

        return viewPager.getCurrentItem();
    }

    public String getCurrentUrl() {
        return url;
    }

    /**
     * Returns 0 when no player exists.
     */
    public float getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0.0F;
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public void setPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    public void setRate(float rate) {
        player.setRate(rate);
    }

    public void setAdapter(
            RecyclerView.Adapter adapter,
            PlayerListener holderListener
    ) {
        if (viewPager == null) {
            return;
        }
        this.holderListener = holderListener;
        // Keeps three pages on each side of the current one attached, so their holders stay
        // findable by layout position.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // The adapter is read back from the pager and kept for the notify calls in addUrls.
        this.adapter = viewPager.getAdapter();
    }

    /**
     * Empties the URL list and returns both the pager and its RecyclerView to position 0.
     */
    public void clear() {
        urls.clear();
        viewPager.setCurrentItem(0);
        setCurrent(0);
    }

    /**
     * Only the URL list changes here; the adapter receives no notification from this method.
     */
    public void removeUrl(int position) {
        urls.remove(position);
    }

    /**
     * The insertion starts at the old size: with 5 URLs and 3 added, items 5 to 7 are reported as
     * inserted. A null list changes nothing.
     */
    public void addUrls(List<String> list) {
        final int oldSize = urls.size();
        if (list != null) {
            urls.addAll(list);
            adapter.notifyItemRangeInserted(oldSize, list.size());
        }
    }


    /**
     * Playback stops when the previous index has no URL or differs from the newly selected one, so
     * re-selecting the same page through selectPage keeps playing. The overlay is then removed
     * from the container it was last added to.
     */
    private void detachOverlay() {

        if (urls == null || urls.size() == 0 || playingIndex >= urls.size())
            player.stop();
        else if(player != null && playingIndex != selectedIndex)
            player.stop();
        if (itemContainer == null) {
            return;
        }
        if (itemContainer instanceof FrameLayout) {
            itemContainer.removeView(overlay);
        }
    }

    /**
     * Returns without attaching when the player, the RecyclerView or the URL for the selected
     * index is missing, or when that page's holder is not laid out yet.
     */
    private void attachOverlay() {
        if (player == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        // Only an index below the list size reaches urls.get.
        if (urls == null || selectedIndex >= urls.size()) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(selectedIndex);
        if (viewHolder == null || viewHolder.itemView == null) {
            return;
        }

        ViewGroup group = (ViewGroup) viewHolder.itemView;
        // A page with a single child passes this check, but getChildAt(1) then returns null, so
        // the instanceof test below fails and nothing attaches.
        if (group.getChildCount() == 0) {
            return;
        }
        // the page's second child is the container that receives the player overlay
        if (group.getChildAt(1) instanceof FrameLayout) {
            itemContainer = (FrameLayout) group.getChildAt(1);
            itemContainer.addView(overlay);
            // url is recorded before playback starts; the string concatenation turns a null entry
            // into the text "null".
            url = urls.get(selectedIndex);
            player.startPlay("" + url);
        }
    }

    @SuppressLint("ResourceType")
    private void initOverlay(Context c) {
        overlay = new RelativeLayout(c);
        overlay.setGravity(Gravity.CENTER);

        // The player must already exist, because its video view fills the overlay.
        overlay.addView(player.getVideoView(c), ViewGroup.LayoutParams.MATCH_PARENT);
        // Setting a click listener makes the overlay clickable, so taps on the video are consumed
        // by the overlay and go no further.
        overlay.setOnClickListener(v -> {

        });
    }

    /**
     * Starts a URL directly without moving the overlay; getCurrentUrl then returns this URL.
     */
    public void setSource(String url) {
        this.url = url;
        player.startPlay(url);
    }

    public void loadThumbnail(Context c, String url, ImageView v, long timeMs) {

        // Glide's frame time is in microseconds, so 1500 ms becomes 1,500,000; OPTION_CLOSEST asks
        // for the frame nearest that time rather than the nearest sync frame.
        RequestOptions options = RequestOptions.frameOf(timeMs * 1000);
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);

        // identity transform; it only contributes a package-specific cache key
        options.transform(new BitmapTransformation() {
            @Override
            public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                            int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {

                try {
                    // The disk cache key is the package name plus fixed text; getBytes with a
                    // charset name declares a checked exception, which is caught and printed.
                    messageDigest.update((c.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        Glide.with(c).load(url)
                .apply(options)
                .into(v);

    }


    /**
     * Order matters: the overlay embeds the player's view, and the pager comes last so its
     * callback finds both.
     */
    private void init(Context c) {
        initPlayer(c);
        initOverlay(c);
        initViewPager(c);
    }


    private void initPlayer(Context c) {
        player = new VideoPlayer(c);
        player.setLoop(true);
        player.setAutoPlay(true);
        player.setCacheEnabled(true);

        player.setCacheDir("videoCache",c);
        // The overlay and the display share the view returned by getVideoView, so the same surface
        // follows the overlay between pages.
        player.setPlayerView(player.getVideoView(c));

        // Routes player events through onPlayEvent and onNetStatus of this view.
        player.setListener(this);
    }

    /**
     * Pauses only when playing; otherwise the player is left as it is.
     */
    public void togglePlayback() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public void release() {
        this.player.release();
    }


}
