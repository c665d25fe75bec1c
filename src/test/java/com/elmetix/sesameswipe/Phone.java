/*
 * Plays a user of the app under Robolectric. withServer sets up the shared fakes (paused frames,
 * media player and extractor, server settings, content providers, the settings app's page) and
 * returns a Phone. open and home push screens, and tap, back, leaveFor and waitFor move time on.
 * screens holds one ActivityController per open activity, top first. After each step, waitFor
 * calls follow, which pushes activities started for a result and pops finishing ones, handing
 * their results down. Most methods need a top screen, since windows and bitmap read top() without
 * a check. close destroys every screen and resets static state that would otherwise carry over to
 * the next test in the same process.
 */
package com.elmetix.sesameswipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.bumptech.glide.request.target.ViewTarget;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.sun.net.httpserver.HttpServer;

import manager.AdManager2;
import app.sdk.main.HomeActivity;
import server.appserver.LocalServer;

/**
 * The app on a phone, under Robolectric: the server stand-in runs on this machine and the app's
 * server settings point at it; each screen the app starts is opened on top of the one that
 * started it, and a finished screen goes away and hands its result back.
 */
final class Phone {

    /**
     * One activity on the stack, with the intent and request code that started it; the request
     * code decides whether a result is handed back.
     */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * The head of the deque is the top screen; push and peek work at the head.
     */
    private final Deque<Screen> screens = new ArrayDeque<>();
    /** The server stand-in's address, and the page each web view last gave the title of. */
    private final String base;
    /**
     * Weak keys let views of destroyed screens drop out; the value is the last URL a view got a
     * title for.
     */
    private final Map<View, String> titled = new WeakHashMap<>();

    private Phone(String base) {
        this.base = base;
    }

    /** The rows the app put into the phone's media store. */
    final List<ContentValues> stored = mediaStore(null);

    /**
     * Starts the server stand-in and points the app's server settings at it. The phone's media
     * player and extractor know the stand-in's media: a video plays for a second (the placeholder's
     * length), and the sound track can be pulled out of it.
     */
    static Phone withServer() {
        // The app's endless animations: frames come with the clock, one each 16 ms.
        ShadowChoreographer.setPaused(true);
        // Frames come only as the looper's clock moves, so endless animations can't keep the
        // looper from going idle.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        String base = LocalServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Robolectric's own end of a looping clip schedules the next end twice, so the ends
            // double with each loop until the CPU spins: this end stops the player first.
            ShadowMediaPlayer.MediaInfo clip = new ShadowMediaPlayer.MediaInfo(1000, 0);
            // The default end event is removed, so only the end scheduled below runs at 1000 ms.
            clip.events.clear();
            clip.scheduleEventAtOffset(1000, (player, shadow) -> {
                shadow.doStop();
                // A looping clip rewinds and starts again; any other clip reports completion.
                if (player.isLooping()) {
                    shadow.setCurrentPosition(0);
                    shadow.doStart();
                } else {
                    shadow.invokeCompletionListener();
                }
            });
            return clip;
        });
        // The placeholder video gets one AAC mono track at 44.1 kHz with no sample data, enough
        // for the track to be found and selected.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(base + "media/placeholder.mp4"),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[0]);
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.pointAt(shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData);
        createProviders(app);
        // The phone's settings app, with the page of each app (its permissions).
        ComponentName details = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
        // Lets an intent to an app's details page resolve to an activity; since no class of that
        // name exists, push prints it and the sending screen stays on top.
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(details);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(details, filter);
        return new Phone(base);
    }

    /** The manifest's content providers, which the system creates when the app's process starts. */
    @SuppressWarnings("unchecked")
    private static void createProviders(Application app) {
        try {
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                // Each provider is built by its class name from the manifest and created with its
                // own ProviderInfo, so its authority matches the manifest.
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // A provider the manifest names but the class path lacks fails the test at once.
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the intent names, as the launcher or another app would. */
    Phone open(Intent intent) {
        // A request code of -1 means no result is handed back when this screen finishes.
        push(intent, -1);
        return settle();
    }

    /**
     * A first start up to the home screen: the privacy consent, then the answer guide and the guide
     * over the video page tapped away, for a user who has had the newcomer reward (else its red
     * packet comes over the home screen).
     */
    HomeActivity home() {
        LocalServer.state().firstReward();
        // 5 s for the consent dialog to come up, then 20 s after consenting for start-up requests
        // and the guides.
        open(launcher()).waitFor(Duration.ofSeconds(5)).tap("同意并继续").waitFor(Duration.ofSeconds(20));
        tap("开始答题");
        HomeActivity home = (HomeActivity) top();
        // Tapping the content area closes the guide that lies over the video page.
        tap(home.findViewById(R.id.rl_content));
        return home;
    }

    /** The launcher's intent: the manifest's MAIN / LAUNCHER screen. */
    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    Activity top() {
        // The activity of the screen at the head of the deque, or null with no screen open.
        return screens.isEmpty() ? null : screens.peek().controller.get();
    }

    /** Runs the app until it is idle: its timers, its requests' answers and its screen changes. */
    Phone settle() {
        // Two seconds on the app's clock, which waitFor splits into 20 steps.
        return waitFor(Duration.ofSeconds(2));
    }

    /**
     * Lets the given time pass on the app's clock, following its screen changes. After each step
     * the clock waits until the server stand-in has answered and the app has taken the answers,
     * for no longer than the given time in all.
     */
    Phone waitFor(Duration time) {
        // The deadline is real time, apart from the app's clock, and it limits the waits for the
        // server's answers.
        long end = System.nanoTime() + time.toNanos();
        // The server's executor is reached by reflection, and counting its tasks shows when a
        // request is running or done.
        ThreadPoolExecutor server = (ThreadPoolExecutor) ((HttpServer) ReflectionHelpers.getStaticField(
                LocalServer.class, "server")).getExecutor();
        // Worked steps: 2 s gives 20 steps of 100 ms, but 50 ms gives max(1, 0) = 1 step, so a
        // wait shorter than 100 ms still advances the app's clock by 100 ms.
        long steps = Math.max(1, time.toMillis() / 100);
        Bitmap frame = null;
        for (int i = 0; i < steps; i++) {
            long answered = server.getCompletedTaskCount();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // With quiet at zero the loop below runs once unless the server has been busy.
            long quiet = 0;
            do {
                sleep(5);
                shadowOf(Looper.getMainLooper()).idle();
                if (server.getActiveCount() > 0 || server.getCompletedTaskCount() != answered) {
                    // A request is running or was just answered: the app gets 20 ms to take it.
                    answered = server.getCompletedTaskCount();
                    quiet = System.nanoTime() + 20_000_000;
                }
            } while (System.nanoTime() < Math.min(quiet, end));
            // Screen changes are taken after each step, so a screen started by a timer is on top
            // for the next step.
            follow();
            if (top() != null) {
                for (View window : windows()) {
                    giveTitles(window);
                }
                // The screen draws its windows as the frames pass: what moves only when drawn
                // (a pager's smooth scroll) moves on. One screen-sized bitmap serves every frame.
                if (frame == null) {
                    // Created lazily, so a wait with no screen open never reads the top screen's
                    // size.
                    frame = bitmap();
                }
                draw(frame);
            }
        }
        return this;
    }

    /**
     * The phone's web engine, as far as the app reads it: a web view that loaded a page of the
     * server stand-in hands the page's title to its client once.
     */
    private void giveTitles(View view) {
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            String url = web.getLastLoadedUrl();
            if (url != null && url.startsWith(base) && web.getWebChromeClient() != null
                    && !url.equals(titled.put(view, url))) {
                try (InputStream page = new URL(url).openStream()) {
                    Matcher title = Pattern.compile("<title>(.*?)</title>")
                            .matcher(new String(page.readAllBytes(), StandardCharsets.UTF_8));
                    if (title.find()) {
                        web.getWebChromeClient().onReceivedTitle((WebView) view, title.group(1));
                    }
                } catch (IOException e) {
                    // A failed fetch fails the test instead of leaving the page without its title.
                    throw new AssertionError(e);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                giveTitles(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Taps the shown view whose text is this, in the app's topmost window that has one; with no
     * such text, the shown view described so (an icon's content description).
     */
    Phone tap(String text) {
        // Every window is searched by text first; only when no text matches are content
        // descriptions searched.
        for (boolean described : new boolean[]{false, true}) {
            for (View window : windows()) {
                View view = find(window, text, described);
                if (view != null) {
                    return tap(view);
                }
            }
        }
        // The failure names the top screen and lists the texts it shows, so a missing label is
        // easy to spot.
        throw new AssertionError("no \"" + text + "\" on " + top().getClass().getName() + ": " + texts());
    }

    /** The windows the top screen shows: its own and the dialogs and popups over it, topmost first. */
    private List<View> windows() {
        // Worked order: for window views [A, B, C, D] with B the screen's own, the sublist [C, D]
        // plus B in front is [B, C, D], and reversing gives [D, C, B], topmost first.
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        View own = top().getWindow().getDecorView();
        List<View> windows = new ArrayList<>(all.subList(all.indexOf(own) + 1, all.size()));
        windows.add(0, own);
        Collections.reverse(windows);
        return windows;
    }

    /** A finger on the view's middle: its window hands the touch to the view that takes it. */
    Phone tap(View view) {
        // A view past the edge of a scrolling bar is scrolled into sight first, as a finger would.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // The centre is taken in window coordinates, since the touch goes to the window's root
        // view.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // Down and up share the same position and down time, with up 50 ms later, which views take
        // as a tap and not as a long press or a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Settling after the tap lets the click's screen changes and requests play out.
        return settle();
    }

    /**
     * The home key, then back to the app's screen after the given time, as from the recent apps.
     * The time passes on the wall clock too (the app times its stay in the background by
     * System.nanoTime, which Robolectric leaves real).
     */
    Phone leaveFor(Duration time) {
        // The top screen is kept here because waitFor may change the stack while the app is away.
        ActivityController<? extends Activity> controller = screens.peek().controller;
        long end = System.nanoTime() + time.toNanos();
        // Pause and stop alone, as for the home key: the screen is not destroyed.
        controller.pause().stop();
        waitFor(time);
        // Whatever of the given time the waits did not spend is slept off, so System.nanoTime
        // moves by at least the full time.
        sleep(Math.max(0, (end - System.nanoTime()) / 1_000_000));
        // restart and resume bring the same instance back, as returning from the recent apps does.
        controller.restart().resume();
        return settle();
    }

    Phone back() {
        // The screen's own back handling runs, and settling lets follow pop it if it finished.
        top().onBackPressed();
        return settle();
    }

    /** The texts the top screen's windows show, topmost window first, each top to bottom. */
    List<String> texts() {
        // Empty with no screen open, since windows needs a top screen.
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            for (View window : windows()) {
                collect(window, texts);
            }
        }
        return texts;
    }

    /** Every text in the view and its children, shown or not. */
    static List<String> texts(View view) {
        // Hidden views count here, unlike in texts(), which skips views not shown.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A picture of the top screen with its dialogs and popups over it. */
    void savePng(File file) throws IOException {
        Bitmap bitmap = bitmap();
        // The first drawing starts what drawing starts (images, indicators); the second shows it.
        for (int pass = 0; pass < 2; pass++) {
            // Idling between passes runs what the first drawing started before the second drawing.
            shadowOf(Looper.getMainLooper()).idle();
            draw(bitmap);
        }
        // The folders are made before the file is opened, so a new path can be given.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A blank bitmap of the top screen's size. */
    private Bitmap bitmap() {
        // A window not yet laid out has zero size, and at least 1 by 1 keeps createBitmap from
        // failing.
        View root = top().getWindow().getDecorView();
        return Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
    }

    /** Draws the top screen's windows on the bitmap, the topmost last. */
    private void draw(Bitmap bitmap) {
        List<View> windows = windows();
        // Bottom window first, so dialogs and popups are drawn over the screen.
        Collections.reverse(windows);
        for (View window : windows) {
            // Where the window manager puts the window on the screen (a dialog in the middle).
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            Rect at = new Rect();
            // Gravity.apply places the window's size inside the bitmap by its gravity and offset,
            // so a centred dialog lands in the middle.
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
            // A fresh canvas per window keeps one window's translation from moving the next.
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(at.left, at.top);
            window.draw(canvas);
        }
    }

    void close() {
        while (!screens.isEmpty()) {
            // Every screen is paused, stopped and destroyed, top first, as when the process ends.
            screens.pop().controller.pause().stop().destroy();
        }
        LocalServer.stop();
        // The next test's app registers Glide's view tag again (SdkApplication), as a new process would.
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        // As in a new process, the ad core holds no server ad config yet and its ad queue is empty.
        ReflectionHelpers.setField(AdManager2.getInstance(), "adConfig", null);
        // The ad init's started flag is cleared, so the next app start runs it again.
        ReflectionHelpers.setStaticField(app.ads6.AppInit.class, "started", false);
        // Nor does anything watch the process going to the background and back (the hot-start
        // splash), no screen of it has started, and the startup provider's initializers run anew.
        LifecycleOwner process = ProcessLifecycleOwner.get();
        // An empty observer map drops every observer the last app registered on the process
        // lifecycle.
        ReflectionHelpers.setField(process.getLifecycle(), "observerMap", new FastSafeIterableMap<>());
        ((LifecycleRegistry) process.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        // The counters and sent flags are set as for a process with no started screen, so the next
        // start counts from zero.
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
        // With no AppInitializer instance, the startup provider runs its initializers again.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // A new empty map gives the ad loader an empty cache, with nothing kept from the previous
        // test.
        ReflectionHelpers.setStaticField(app.ads4.AdLoader.class, "CACHE", new ConcurrentHashMap<>());
    }

    private void follow() {
        // Repeats until a pass changes nothing, since one change can lead to another: a finished
        // screen can expose another one already finishing.
        for (boolean changed = true; changed; ) {
            changed = false;
            // Started activities are taken one per pass in the order they were started, each
            // consumed as it is read.
            IntentForResult started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
            if (started != null) {
                push(started.intent, started.requestCode);
                changed = true;
            }
            Screen screen = screens.peek();
            // Only the top screen is checked; a screen below that finished is popped once it
            // reaches the top.
            if (screen != null && screen.controller.get().isFinishing()) {
                // As Android does: pause the finished screen, hand its result to the one below and
                // resume that, then stop and destroy the finished one.
                screens.pop();
                Activity finished = screen.controller.pause().get();
                Screen below = screens.peek();
                if (below != null) {
                    // Only a screen started for a result, with a request code of 0 or more, hands
                    // its result code and data to the screen below.
                    if (screen.requestCode >= 0) {
                        shadowOf(below.controller.get()).receiveResult(screen.intent,
                                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    }
                    // The screen below resumes before the finished one is stopped, the order
                    // Android uses.
                    below.controller.resume();
                }
                screen.controller.stop().destroy();
                changed = true;
            }
        }
    }

    /**
     * Opens the app's screen the intent names over the top one. An intent for no screen of the app
     * (browser, system settings, permission request) goes to the system: it is printed and the
     * sending screen stays.
     */
    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        Class<? extends Activity> type;
        try {
            ComponentName name = intent.getComponent();
            // An intent with no component asks for the class "", which Class.forName can't load,
            // so implicit intents count as leaving the app.
            type = (Class<? extends Activity>) Class.forName(name == null ? "" : name.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("left the app: " + intent);
            return;
        }
        Screen below = screens.peek();
        if (below != null) {
            // The screen below is only paused, not stopped, and it resumes when this one is
            // popped.
            below.controller.pause();
        }
        // setup runs the new activity through create, start and resume, so it is ready before it
        // is pushed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // As the window manager does for a screen it shows: its window is visible to the app.
        ViewParent root = controller.get().getWindow().getDecorView().getParent();
        if (root != null) {
            // The window's view root is told that the app is visible, by a reflective call to
            // dispatchAppVisibility, which the app checks before it draws or animates.
            ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        }
        // Pushing last keeps top() on the old screen while the new one starts.
        screens.push(new Screen(controller, intent, requestCode));
    }

    /** The first button in the view's tree (the reward video stand-in's close button), or null. */
    static View firstButton(View view) {
        // Depth first in child order, so the first button in layout order is returned.
        if (view instanceof Button) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The phone's media store: a query answers the given rows (none when null), an insert gets the
     * next row's address, and each row is an audio file. Returns the inserted rows.
     */
    static List<ContentValues> mediaStore(Cursor rows) {
        List<ContentValues> inserted = new ArrayList<>();
        // Registering a provider under the media store's authority makes the app's media store
        // calls go to this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Every query gets the same cursor, or null when none was given.
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                // Every row is reported as audio, whatever its address.
                return "audio/mp4";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                inserted.add(values);
                // Row ids follow the insert count: the first insert gets id 1, the second id 2.
                return ContentUris.withAppendedId(uri, inserted.size());
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                // Delete and update change nothing and report zero rows.
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // The list is filled as the app inserts rows, so reading it later shows every insert so
        // far.
        return inserted;
    }

    private static View find(View view, String text, boolean described) {
        // In the first pass only text views match, by their text; in the second any view matches
        // by its content description.
        CharSequence shown = described ? view.getContentDescription()
                : view instanceof TextView ? ((TextView) view).getText() : null;
        // Only a shown view whose text matches in full is taken, and it is checked before its
        // children.
        if (view.isShown() && shown != null && text.equals(shown.toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, described);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so the children are not visited.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so the list holds only text a user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is set again, so callers can still see the interrupt after the
            // short sleep ends.
            Thread.currentThread().interrupt();
        }
    }
}
