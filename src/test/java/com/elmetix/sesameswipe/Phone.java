package com.elmetix.sesameswipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.request.target.ViewTarget;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import manager.AdManager2;
import server.appserver.LocalServer;

/**
 * The app on a phone, under Robolectric: the server stand-in runs on this machine and the app's
 * server settings point at it; each screen the app starts is opened on top of the one that
 * started it, and a finished screen goes away and hands its result back.
 */
final class Phone {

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

    private final Deque<Screen> screens = new ArrayDeque<>();

    /** Starts the server stand-in and points the app's server settings at it. */
    static Phone withServer() {
        // The app's endless animations: frames come with the clock, one each 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.pointAt(shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData);
        createProviders(app);
        return new Phone();
    }

    /** The manifest's content providers, which the system creates when the app's process starts. */
    @SuppressWarnings("unchecked")
    private static void createProviders(Application app) {
        try {
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the intent names, as the launcher or another app would. */
    Phone open(Intent intent) {
        push(intent, -1);
        return settle();
    }

    /** The launcher's intent: the manifest's MAIN / LAUNCHER screen. */
    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    Activity top() {
        return screens.isEmpty() ? null : screens.peek().controller.get();
    }

    /** Runs the app until it is idle: its timers, its requests' answers and its screen changes. */
    Phone settle() {
        return waitFor(Duration.ofSeconds(2));
    }

    /** Lets the given time pass on the app's clock, following its screen changes. */
    Phone waitFor(Duration time) {
        long steps = Math.max(1, time.toMillis() / 100);
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(5);
            follow();
        }
        return this;
    }

    /** Taps the shown view whose text is this, on the top screen. */
    Phone tap(String text) {
        View view = find(top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + top().getClass().getName() + ": " + texts());
        }
        return tap(view);
    }

    /** A finger on the view's middle: the screen hands the touch to the view that takes it. */
    Phone tap(View view) {
        // A view past the edge of a scrolling bar is scrolled into sight first, as a finger would.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = top().getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return settle();
    }

    Phone back() {
        top().onBackPressed();
        return settle();
    }

    /** The texts the top screen shows, top to bottom. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Every text in the view and its children, shown or not. */
    static List<String> texts(View view) {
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

    void savePng(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    void close() {
        while (!screens.isEmpty()) {
            screens.pop().controller.pause().stop().destroy();
        }
        LocalServer.stop();
        // The next test's app registers Glide's view tag again (SdkApplication), as a new process would.
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        // As in a new process, the ad core holds no server ad config yet and its ad queue is empty.
        ReflectionHelpers.setField(AdManager2.getInstance(), "adConfig", null);
        ReflectionHelpers.setStaticField(app.ads4.AdLoader.class, "CACHE", new ConcurrentHashMap<>());
    }

    private void follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            IntentForResult started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
            if (started != null) {
                push(started.intent, started.requestCode);
                changed = true;
            }
            Screen screen = screens.peek();
            if (screen != null && screen.controller.get().isFinishing()) {
                screens.pop();
                Activity finished = screen.controller.get();
                screen.controller.pause().stop().destroy();
                Screen below = screens.peek();
                if (below != null) {
                    below.controller.resume();
                    if (screen.requestCode >= 0) {
                        shadowOf(below.controller.get()).receiveResult(screen.intent,
                                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    }
                }
                changed = true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        Screen below = screens.peek();
        if (below != null) {
            below.controller.pause();
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first button in the view's tree (the reward video stand-in's close button), or null. */
    static View firstButton(View view) {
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
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                return "audio/mp4";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                inserted.add(values);
                return ContentUris.withAppendedId(uri, inserted.size());
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        return inserted;
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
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
            Thread.currentThread().interrupt();
        }
    }
}
