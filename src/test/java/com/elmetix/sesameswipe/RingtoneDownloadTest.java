/*
 * Drives the ringtone download screen against the local server and checks both outcomes. A file
 * the server has ends up as a media-store row that is set as the default ringtone. A missing file
 * closes the screen with nothing stored. Each test gets a fresh Phone in start and closes it in
 * stop, and reads the phone's stored rows and the system ringtone setting once the screen is done.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ringtone.download.RingtoneDownloadActivity;
import app.ringtone.download.RingtoneResultActivity;
import app.util.EncryptedConfig;

/** The ringtone download screen: a ringtone from the server becomes the phone's ringtone. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneDownloadTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Phone phone;

    @Before
    public void start() {
        phone = Phone.withServer();
    }

    @After
    public void stop() {
        phone.close();
    }

    @Test
    public void aDownloadedRingtoneIsSetAsThePhonesRingtoneAndTheResultSaysSo() throws Exception {
        // The media path is appended to EncryptedConfig.getSettingD(). The second argument is the
        // name the stored file takes, and the test expects it to end in .aac even though the
        // served file is an .mp4.
        RingtoneDownloadActivity.launch(app, EncryptedConfig.getSettingD() + "media/placeholder.mp4", "bell");
        phone.waitFor(Duration.ofSeconds(3));

        assertTrue(String.valueOf(phone.top()), phone.top() instanceof RingtoneResultActivity);
        assertEquals("铃声设置成功！", ((TextView) phone.top().findViewById(R.id.tv_title)).getText().toString());
        // The whole file is in the media store, and its row is the ringtone.
        File ring = new File(phone.stored.get(0).getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("bell.aac", ring.getName());
        // Comparing the byte count with the file the local server serves from stubs shows the
        // download was not cut short.
        assertEquals(Files.size(Paths.get("stubs/server/appserver/media/placeholder.mp4")), ring.length());
        // The first row inserted into the media store gets id 1, so this URI points at the row
        // just stored.
        assertEquals(Uri.parse("content://media/external/audio/media/1"),
                RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void aFailedDownloadClosesTheScreenAndLeavesTheRingtone() {
        RingtoneDownloadActivity.launch(app, EncryptedConfig.getSettingD() + "media/no-such-ring.aac", "bell");
        phone.settle();
        // At first the screen stays on top. Only the long wait below lets the downloader's retries
        // run out and close it.
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof RingtoneDownloadActivity);

        // The downloader tries the missing file again on its own clock, then gives up.
        phone.waitFor(Duration.ofSeconds(30));
        assertNull(phone.top());
        assertTrue(phone.stored.isEmpty());
        // Null means no default ringtone was ever written, so the failure changed nothing.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }
}
