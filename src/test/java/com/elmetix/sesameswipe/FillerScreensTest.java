/*
 * Opens every manifest activity whose class name starts with "junk" and checks that it shows the
 * layout named in its own source. For each one the test reads the Java file under src/main/java, a
 * path relative to the working directory, takes the first setContentView(R.layout.x) call and
 * compares x with the tag of the content root's first child. The run must open exactly the
 * expected number of such screens, so adding or removing one means changing the final assertion.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every filler screen in the manifest opens and shows the layout its own source names. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    /**
     * The call must be written with no spaces, exactly as the pattern shows, and only the first
     * match in a file is used.
     */
    private static final Pattern LAYOUT = Pattern.compile("setContentView\\(R\\.layout\\.(\\w+)\\)");

    @Test
    public void everyFillerScreenShowsItsOwnLayout() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.elmetix.sesameswipe", PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            String source = new String(Files.readAllBytes(
                    Paths.get("src/main/java", info.name.replace('.', '/') + ".java")));
            Matcher layout = LAYOUT.matcher(source);
            // A source with no matching call fails here under its class name, before the activity
            // is built.
            assertTrue(info.name, layout.find());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
            // setup runs the activity through create, start and resume, so its content view is in
            // place.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The first child of the content frame is the layout's root, and its tag must equal
            // the layout's name.
            assertEquals(info.name, layout.group(1), content.getChildAt(0).getTag());
            // Finishing each activity before the next keeps the many opened activities from piling
            // up.
            activity.finish();
            opened++;
        }
        assertEquals(978, opened);
    }
}
