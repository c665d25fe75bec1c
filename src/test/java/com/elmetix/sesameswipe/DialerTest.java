/*
 * Drives the dialer's call-show features end to end through a Phone, which startServer creates for
 * each test and stop closes after it. Tests reach a home tab through tab, which taps the tab's
 * title, waits, and returns the Fragment of the module the tab config names. They then read texts
 * and views to check the call-show lists, the detail pager, search, local videos and label groups.
 * setAsCallShow and swipeUp bundle the longer gestures. The two set-as-call-show tests differ only
 * in which permissions and settings are granted before the tap.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import app.callshow.permission.PermissionGuideActivity;
import app.callshow.ui.pager.PagerLayoutManager;
import app.dialer.callshow.ShowDetailActivity;
import app.dialer.callshow.ShowDetailGuideActivity;
import app.dialer.show.GroupByLabelActivity;
import app.dialer.model.ShowBean;
import app.dialer.search.LabelMultiAdapter;
import app.dialer.search.SearchActivity;
import app.sdk.main.HomeActivity;

import com.tencent.mmkv.MMKV;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The dialer tabs: call-show lists, the detail pager, setting a call show, search, local videos, label groups. */
@RunWith(RobolectricTestRunner.class)
public class DialerTest {

    private Phone phone;

    @Before
    public void startServer() {
        phone = Phone.withServer();
    }

    @After
    public void stop() {
        // Runs after every test, even one whose assertion failed, so the server never outlives its
        // test.
        phone.close();
        // The next test's app is a new process, whose clock starts again: no throttle remembers this one's.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(QfqFunctionUtil.class, "KEY_TIMES")).clear();
    }

    /**
     * The home screen's 来电秀 tab, after the privacy consent and the first start's guide, for a user
     * who has had the newcomer reward (else its red packet comes over the home screen).
     */
    private void callShowTab() {
        tab("来电秀", "native_dialer_show");
    }

    /** The page of the home screen's tab with this title, whose module the tab config names. */
    private Fragment tab(String title, String module) {
        HomeActivity home = phone.home();
        // The three-second wait lets the page load its lists before the fragment is looked up.
        phone.tap(title).waitFor(Duration.ofSeconds(3));
        // The fragment is fetched after the tap, so it is the page the tap put on screen.
        return home.pageView.getModuleByKey(module).getFragment();
    }

    @Test
    public void callShowTabListsLabelsAndFirstLabelsVideosAndAnotherLabelsVideoOpens() {
        callShowTab();
        List<String> texts = phone.texts();
        // The list of texts is used as the failure message, so a missing title shows what was on
        // screen instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("推荐", "明星", "风景", "海边日落", "星空延时")));
        // The label pager scrolls to the label's page as the screen draws; a video there opens its detail.
        phone.tap("萌宠").tap("小狗接飞盘");
        // The guide activity is on top, not the detail itself, because the detail's first-time
        // guide opens over it.
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof ShowDetailGuideActivity);
    }

    @Test
    public void openingAVideoShowsTheDetailPagerThereAndSwipingMovesOn() {
        callShowTab();
        phone.tap("星空延时").waitFor(Duration.ofSeconds(3));
        // The detail's first-time guide opens over it and is skipped.
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof ShowDetailGuideActivity);
        // tap takes a view as well as a title. Skipping the guide uncovers the detail activity
        // below it.
        phone.tap(phone.top().findViewById(R.id.tv_skip));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof ShowDetailActivity);
        RecyclerView pager = phone.top().findViewById(R.id.detail_recyclerview);
        PagerLayoutManager pages = (PagerLayoutManager) pager.getLayoutManager();
        // The pager opens on the tapped video at position 1, the second item. One upward swipe
        // should snap to position 2.
        assertEquals(1, pages.getSnapPosition());

        swipeUp(pager);
        assertEquals(2, pages.getSnapPosition());
        assertTrue(phone.texts().toString(), phone.texts().contains("雪山晨光"));
    }

    /** "Set as call show" on 星空延时 in the detail pager, with the given permissions granted. */
    private void setAsCallShow(String... granted) {
        // Permissions are granted before the tab opens, so the check made at the button tap
        // already sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        callShowTab();
        phone.tap("星空延时").waitFor(Duration.ofSeconds(3));
        phone.tap(phone.top().findViewById(R.id.tv_skip));
        phone.tap("设为来电秀");
    }

    @Test
    public void settingAVideoAsCallShowDownloadsItStoresTheRecordAndSetsTheRingtone() throws JSONException {
        // Overlay drawing and the notification-listener entry are set up front, along with the
        // call permissions below. With them the flow goes straight through, where the next test,
        // lacking them, lands on the permission guide.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", "com.elmetix.sesameswipe/.Listener");
        setAsCallShow(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        // The sound is pulled out of the video on a background thread, then stored and set as the
        // ringtone: the record and the ringtone are waited for, on a busy machine too (a minute at most).
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        long end = System.nanoTime() + Duration.ofMinutes(1).toNanos();
        // The loop ends once both the record and the ringtone are in, or at the deadline. In the
        // timed-out case, the parse below fails on the missing record.
        while ((MMKV.defaultMMKV().decodeString("UNKNOWN_PHONE_RECORD") == null
                || Settings.System.getString(resolver, Settings.System.RINGTONE) == null) && System.nanoTime() < end) {
            phone.waitFor(Duration.ofMillis(100));
        }
        // The record for every caller holds the downloaded video and the sound pulled out of it.
        JSONObject record = new JSONObject(MMKV.defaultMMKV().decodeString("UNKNOWN_PHONE_RECORD"));
        // Non-zero lengths show that both files were really written, not just named in the record.
        assertTrue(new File(record.getString("videoLocalPath")).length() > 0);
        assertTrue(new File(record.getString("audioLocalPath")).length() > 0);
        // The sound went into the media store and is the phone's ringtone.
        assertEquals(record.getString("audioLocalPath"), phone.stored.get(0).getAsString(MediaStore.MediaColumns.DATA));
        // The URI ends in row 1 because this sound is the first insert of this test's media store.
        assertEquals("content://media/external/audio/media/1", Settings.System.getString(resolver, Settings.System.RINGTONE));
    }

    @Test
    public void settingAVideoAsCallShowWithoutTheCallPermissionsOpensThePermissionGuide() {
        // The guide's once-a-day round of system permission screens has run today: this phone shows none.
        QfqPreferencesUtil.putLong(RuntimeEnvironment.getApplication(), "daily_auto_post_permission", Long.MAX_VALUE);
        // Only the media permissions are granted, so the call permissions the flow needs are
        // missing.
        setAsCallShow(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof PermissionGuideActivity);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("来电时展示来电秀", "手动设置")));
        // The one-tap button is for the phones the guide serves with it, not this one.
        assertFalse(phone.texts().toString(), phone.texts().contains("一键开启"));
        // No record is stored, which shows the video was not set as the call show.
        assertNull(MMKV.defaultMMKV().decodeString("UNKNOWN_PHONE_RECORD"));
    }

    @Test
    public void searchListsMatchingShowsAndAnEmptySearchAsksForAWord() {
        Fragment page = tab("来电搜索", "verify_4_dialer_show_v2");
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("星空", "#明星")));
        // Tapping search while the field is still empty must raise the toast and keep the home on
        // top.
        phone.tap(page.requireView().findViewById(R.id.tv_search));
        // The toast's own view holds its text.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("请输入搜索内容", String.valueOf(((TextView) toast.findViewById(android.R.id.message)).getText()));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof HomeActivity);

        ((EditText) page.requireView().findViewById(R.id.et_search)).setText("星空");
        phone.tap(page.requireView().findViewById(R.id.tv_search)).waitFor(Duration.ofSeconds(2));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof SearchActivity);
        // The results show covers only: the list holds the one show whose title has the word.
        RecyclerView results = phone.top().findViewById(R.id.rv_search_result);
        // getData is the adapter's item list, and here its items are ShowBean objects.
        List<?> shown = ((LabelMultiAdapter) results.getAdapter()).getData();
        assertEquals(1, shown.size());
        assertEquals("星空延时", ((ShowBean) shown.get(0)).getTitle());
        // The child count shows that the one result was also laid out, not only held by the
        // adapter.
        assertEquals(1, results.getChildCount());
    }

    @Test
    public void localVideosTabListsTheMediaStoresVideos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The rows are registered before the tab opens, so the page's first query of the media
        // store finds them.
        MatrixCursor videos = new MatrixCursor(new String[] {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.VideoColumns.SIZE});
        videos.addRow(new Object[] {7, "/sdcard/Movies/beach.mp4", "beach.mp4", 2, "video/mp4", 4096});
        // This row's size of 0 marks the file the page must skip. The other two rows, of 4096 and
        // 2048 bytes, are kept, giving 2.
        videos.addRow(new Object[] {8, "/sdcard/Movies/empty.mp4", "empty.mp4", 1, "video/mp4", 0});
        videos.addRow(new Object[] {9, "/sdcard/Movies/cat.mp4", "cat.mp4", 1, "video/mp4", 2048});
        Phone.mediaStore(videos);

        Fragment page = tab("本地视频", "verify_4_dialer_show_v1");
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // The empty file is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void labelsTabListsTheLabelGroupsAndALabelOpensItsGroup() {
        tab("分类", "verify_4_dialer_show_v5");
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("明星", "风景")));
        // A label title is tapped by its text, and the group page it opens is checked below.
        phone.tap("风景");
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof GroupByLabelActivity);
        assertEquals("风景", ((TextView) phone.top().findViewById(R.id.tv_label)).getText().toString());
        // The group holds all four of the label's shows, where the tab shows its first three.
        RecyclerView shows = phone.top().findViewById(R.id.rv_content);
        assertEquals(4, shows.getAdapter().getItemCount());
    }

    /** A finger drawn up over the view, as one flicks to the next page. */
    private void swipeUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The gesture starts at the view's horizontal middle and 80% of its height, in window
        // coordinates, so it lands on the view when sent to the decor view.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() * 0.8f;
        View window = phone.top().getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 6% each, 10 ms apart, carry the finger up 60% of the view. On a 1000-pixel
        // view that is from y 800 to y 200.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x,
                    y - i * view.getHeight() * 0.06f, 0));
        }
        // The finger lifts 110 ms after it went down, at the last move's point, so the pager sees
        // a quick upward fling and snaps to the next page.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 110, MotionEvent.ACTION_UP, x,
                y - view.getHeight() * 0.6f, 0));
        // The two-second wait lets the snap scroll settle before the test reads the position.
        phone.waitFor(Duration.ofSeconds(2));
    }
}
