/*
 * Exercises the app's downloader against a loopback HTTP server that serve starts for each test.
 * The server answers range requests from a random byte array and records each request's Range
 * header. download starts a task through Downloader, and await pumps the main looper until the
 * listener reports completion or an error. The tests then compare the written file with the served
 * bytes and check the recorded ranges. Other tests drive SegmentManager's saved record directly,
 * or send the completion broadcast that opens the installer. stopServer closes the socket, which
 * ends the accept thread.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.uc.browser.download.downloader.impl.segment.Segment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.main.module.receiver.DownloadCompleteReceiver;
import app.sdk.core.ad.data.bean.ApkDownloadInfo;
import app.segment.SegmentManager;
import app.segment.SegmentRecordReader;
import app.segment.SegmentType;
import download.DownloadListener2;
import download.DownloadTask;
import download.Downloader;

/** Files come down through the app's downloader from a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Matches a single range, either bytes=start-end or the open-ended bytes=start-. Any other
     * form is served whole with a 200.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private ServerSocket server;
    /**
     * Synchronized because the accept thread adds to it while the test thread reads it.
     */
    private final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    private byte[] data;
    private boolean cutFirstAnswer;

    /**
     * Serves data over plain HTTP with ranges, one connection per request; with cutFirstAnswer
     * the first answer stops half way and the connection is dropped.
     */
    private String serve(int size) throws IOException {
        data = new byte[size];
        // Seeding with the size gives the same bytes for a given size on every run.
        new Random(size).nextBytes(data);
        // Port 0 picks any free port. Binding to loopback keeps the server off other interfaces.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            // Closing the server makes accept throw, and with isClosed then true the loop ends.
            while (!server.isClosed()) {
                // Each connection carries one request and is closed once it is answered, as the
                // Connection: close header tells the client.
                try (Socket socket = server.accept()) {
                    answer(socket);
                } catch (IOException ignored) {
                    // closed
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/file.bin";
    }

    private void answer(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String range = null;
        // Header lines are read up to the blank line that ends them. A GET has no body to read
        // after that.
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.toLowerCase(Locale.ROOT).startsWith("range:")) {
                // The header name is matched case-insensitively. substring(6) drops the six
                // characters of "range:", leaving only the value.
                range = line.substring(6).trim();
            }
        }
        // A request without a Range header adds null, so ranges.size() counts every request.
        ranges.add(range);
        int start = 0;
        int end = data.length - 1;
        Matcher m = range == null ? null : RANGE.matcher(range);
        String head = "HTTP/1.1 200 OK\r\n";
        if (m != null && m.matches()) {
            start = Integer.parseInt(m.group(1));
            if (!m.group(2).isEmpty()) {
                // An end past the data is clipped to the last byte.
                end = Math.min(end, Integer.parseInt(m.group(2)));
            }
            // For example, bytes=102400- on 204800 bytes gives Content-Range bytes
            // 102400-204799/204800 and a length of 102400.
            head = "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + start + "-" + end + "/" + data.length + "\r\n";
        }
        // Both ends are inclusive, hence the +1.
        int length = end - start + 1;
        OutputStream out = socket.getOutputStream();
        out.write((head + "Content-Length: " + length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        // Only the very first request is cut. Content-Length still promises the full length, so
        // the client sees a short body when the socket closes.
        boolean cut = cutFirstAnswer && ranges.size() == 1;
        out.write(data, start, cut ? length / 2 : length);
        out.flush();
    }

    @After
    public void stopServer() throws IOException {
        if (server != null) {
            server.close();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The wait is capped at 30 s. Running out of time is not a failure here, because the
        // caller asserts on the outcome.
        long until = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Runs a download through download.Downloader; returns the error, or null once completed. */
    private Throwable download(String url, File target) throws InterruptedException {
        // Single-element arrays let the anonymous listener write results that this method reads
        // afterwards.
        final Throwable[] error = {null};
        final boolean[] completed = {false};
        Downloader.initDownloader(RuntimeEnvironment.getApplication());
        DownloadTask task = Downloader.getInstance().newTask(url).setPath(target.getPath())
                .addListener(new DownloadListener2() {
                    @Override public void onStart(DownloadTask t, String total, boolean resumable, int p, int b) { }
                    @Override public void onProgress(DownloadTask t, int progress, int max) { }
                    @Override public void onPending(DownloadTask t) { }
                    @Override public void onCompleted(DownloadTask t) { completed[0] = true; }
                    @Override public void onCancel(DownloadTask t) { }
                    @Override public void onError(DownloadTask t, Throwable e) { error[0] = e; }
                    @Override public void onRetry(DownloadTask t, int count, int times) { }
                    @Override public void onRetryError(DownloadTask t, Throwable e, int count, int times) { }
                    @Override public void onBlockProgress(DownloadTask t, int block, int progress) { }
                });
        task.start();
        // The download ends in exactly one of the two states; await returns as soon as either flag
        // is set.
        await(() -> completed[0] || error[0] != null);
        assertTrue("download ended", completed[0] || error[0] != null);
        return error[0];
    }

    @Test
    public void downloadCompletesWithTheRightBytesAndResumesAfterAnInterruption() throws Exception {
        cutFirstAnswer = true;
        // 200 KiB means the cut first answer delivers 102400 bytes.
        String url = serve(200 * 1024);
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl/file.bin");

        assertNull(download(url, target));

        assertArrayEquals(data, Files.readAllBytes(target.toPath()));
        // Two requests are expected: the cut first one and the one that resumes.
        assertEquals(2, ranges.size());
        assertEquals("bytes=0-", ranges.get(0));
        // the second request goes on from the bytes already written
        Matcher resumed = RANGE.matcher(ranges.get(1));
        assertTrue(ranges.get(1), resumed.matches());
        // The resume starts at half of 204800, which is 102400, exactly the bytes the cut answer
        // delivered.
        assertEquals(100 * 1024, Long.parseLong(resumed.group(1)));
        // The .cfg file beside the target holds the progress record, and it must be gone once the
        // download completes.
        assertTrue("record deleted", !new File(target.getParent(), "file.bin.cfg").exists());
    }

    @Test
    public void largeFileIsFetchedInRangesThatTogetherGiveTheFile() throws Exception {
        // At 3 MiB the downloader is expected to split the file across several requests.
        String url = serve(3 * 1024 * 1024);
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "big.bin");

        assertNull(download(url, target));

        assertArrayEquals(data, Files.readAllBytes(target.toPath()));
        // At least two recorded Range headers show that the file came down in parts, and the byte
        // comparison above shows the parts join up.
        assertTrue(ranges.toString(), ranges.size() >= 2);
    }

    @Test
    public void savedRecordBringsTheNextStartBackToTheWrittenOffset() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File dataFile = new File(dir, "part.bin");
        // The record's path comes from the folder and file name, so the second manager finds the
        // same record.
        String recordPath = SegmentManager.getRecordPath(dir.getPath(), "part.bin");

        SegmentManager first = new SegmentManager();
        first.setStrategyType(0);
        first.init(new SegmentRecordReader(recordPath), dir.getPath(), "part.bin");
        // The data file already holds the 4096 bytes that the record will claim as written.
        Files.write(dataFile.toPath(), new byte[4096]);
        first.setContentLength(10000);
        // The one segment starts at 0. Setting its end to 9999 makes it cover all 10000 bytes.
        Segment segment = first.nextSegment(0, 1, 0);
        segment.setEnd(9999);
        first.onReceiveData(segment, new ArrayList<>());
        first.setSegmentType(SegmentType.TYPE_FLEX);
        // The segment's write position and the manager's written length grow by the same 4096, so
        // the saved record agrees with itself.
        segment.advanceWritePos(4096);
        first.addWrittenLength(4096);
        assertTrue(first.saveRecord(true));

        SegmentManager second = new SegmentManager();
        // The second manager gets no strategy call and learns everything from the saved record.
        second.init(new SegmentRecordReader(recordPath), dir.getPath(), "part.bin");
        assertEquals(10000, second.getContentLength());
        assertEquals(4096, second.getWrittenLength());
        Segment restored = second.nextSegment(0, 1, 0);
        // The restored segment resumes at the written offset 4096 and keeps its end of 9999.
        assertEquals(4096, restored.getCurrentPos());
        assertEquals(9999, restored.getEnd());
    }

    @Test
    public void completedApkDownloadOpensTheInstaller() throws Exception {
        String url = serve(64 * 1024);
        // The receiver's folder and suffix are hidden strings (blank), so it opens the shared
        // storage path followed straight by the package name.
        File apk = new File(Environment.getExternalStorageDirectory().getPath() + "com.example.game");
        // The download goes to the exact file the receiver will look for, so the installer has an
        // apk to open.
        assertNull(download(url, apk));

        // The broadcast is explicit, addressed to the receiver class, and carries the
        // ApkDownloadInfo for the package just downloaded.
        Intent done = new Intent().setClassName(RuntimeEnvironment.getApplication(), DownloadCompleteReceiver.class.getName())
                .putExtra("", new ApkDownloadInfo(url, "com.example.game", "onApk", "{}", 100));
        RuntimeEnvironment.getApplication().sendBroadcast(done);
        // Idling the main looper delivers the broadcast, and with it the receiver's startActivity.
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow application records started activities, and the receiver's installer intent
        // is the next one in that record.
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The apk reaches the installer through a content URI from the app's FileProvider, not
        // through a file URI.
        assertEquals("com.elmetix.sesameswipe.component.fileprovider", installer.getData().getAuthority());
    }
}
