/*
 * Measures download speed from byte counts given to addBytes, which does nothing until a listener
 * is set. Current speed is all bytes over all time since the first counted call. Average speed is
 * the larger of two sliding windows over the latest 3 and 7 samples, each sample spanning at least
 * one second. Each call also pushes back an idle deadline; a task on TaskExecutor runs reset and
 * notifies the listener once 3 seconds pass with no data. Speeds are bytes per second, computed
 * from millisecond uptime.
 */
package app.download2;

import android.os.SystemClock;

import app.download.TaskExecutor;

/**
 * 速度计算器，引入超时检测逻辑
 */
public class SpeedMeterImpl implements SpeedMeter {
    private static final int MIN_INTERVAL_MS = 1000;

    private static final int SAMPLE_WINDOW_SHORT = 3;
    private static final int SAMPLE_WINDOW_LONG = 7;
    private static final int IDLE_TIMEOUT_MS = 3000;//闲置超时时间


    /**
     * Counts bytes from the first call, including those seen before timing starts.
     */
    private long totalBytes;//累计下载字节数
    /**
     * Bytes since the last closed sample; carried over while gaps are under MIN_INTERVAL_MS.
     */
    private long bytesSinceSample;
    private long startTime;
    /**
     * Zero means no call has been timed yet; the first addBytes sets it and startTime.
     */
    private long lastSampleTime;

    private SpeedListener listener;
    /**
     * Seven samples plus one slot, so the sample falling out of the long window is still stored
     * when it is subtracted.
     */
    private SampleRing sampleRing = new SampleRing(SAMPLE_WINDOW_LONG);
    private SpeedWindow shortWindow = new SpeedWindow();
    private SpeedWindow longWindow = new SpeedWindow();

    private int currentSpeed;

    private int averageSpeed;

    /**
     * Zero means no timeout task is posted.
     */
    private long timeoutDeadline = 0;//当前下载速度计算的超时检测时间
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // If data arrived since posting, the task reposts itself at the new deadline, so one
            // posted task covers many extensions.
            if (SystemClock.uptimeMillis() >= timeoutDeadline) {
                SpeedMeterImpl.this.reset();
                listener.onSpeedUpdate();
            } else {
                TaskExecutor.getInstance().postAtTime(timeoutTask, timeoutDeadline);
            }
        }
    };

    /**
     * 环形缓冲，分别记录每个样本时间段内下载的字节数、时长
     * 其中有一个短周期、一个长周期，也就是说有两个统计周期，取较大的速度作为最终的下载速度
     */
    public static class SampleRing {
        private final long[] times;
        private final long[] bytes;
        private final int capacity;

        private int head = 0;


        private int count = 0;

        public SampleRing(int numSamples) {
            // One extra slot, so the ring can hand back the sample just past the window.
            this.capacity = numSamples + 1;
            bytes = new long[capacity];
            times = new long[capacity];
        }

        /**
         * Counts back from head, which is the next write slot. Position 0 is the newest sample,
         * and -1 means not yet filled.
         */
        private int computeIndex(int pos) {
            // Example with capacity 8 and head 3: position 0 maps to slot 2, and position 7 maps
            // to slot 3, the oldest sample held.
            if (pos >= count) {
                return -1;
            }
            return (head + capacity - pos - 1) % capacity;
        }

        public void addSample(long timeDiff, long byteDiff) {
            times[head] = timeDiff;
            bytes[head] = byteDiff;
            head = (head + 1) % capacity;
            // count stops at capacity; after that, each add overwrites the oldest slot.
            if (count < capacity) {
                ++count;
            }
        }
    }

    /**
     * 统计窗口
     */
    public static class SpeedWindow {
        private long bytes = 0;
        private long elapsed = 0;

        private SpeedWindow() {
        }

        /**
         * Negative arguments remove a sample, which is how the windows slide.
         */
        private void accumulate(long timeDiff, long byteDiff) {
            bytes += byteDiff;
            elapsed += timeDiff;
        }

        private long computeSpeed() {
            // Milliseconds become seconds: 6000 bytes over 2000 ms gives 3000 bytes per second; an
            // empty window gives 0.
            return elapsed > 0 ? (long)(bytes / (elapsed / 1000f)) : 0;
        }
    }

    private void extendTimeout() {
        // Only the first extension posts a task; later ones just move the deadline that the
        // running task checks.
        if (timeoutDeadline == 0) {
            timeoutDeadline = SystemClock.uptimeMillis() + IDLE_TIMEOUT_MS;
            TaskExecutor.getInstance().postAtTime(timeoutTask, timeoutDeadline);
        } else {
            timeoutDeadline = SystemClock.uptimeMillis() + IDLE_TIMEOUT_MS;
        }
    }

    private void updateCurrentSpeed(long now) {
        long runningTime = now - startTime;
        // Two calls in the same millisecond leave currentSpeed unchanged instead of dividing by
        // zero.
        if (runningTime > 0) {
            currentSpeed = (int)(totalBytes / (runningTime / 1000f));
        }
    }

    private void cancelTimeout() {
        TaskExecutor.getInstance().removeCallbacks(timeoutTask);
        // Zeroing lets the next extendTimeout post a fresh task.
        timeoutDeadline = 0;
    }

    @Override
    public void setListener(SpeedListener l) {
        listener = l;
    }

    @Override
    public int getCurrentSpeed() {
        return currentSpeed;
    }

    @Override
    public int getAverageSpeed() {
        return averageSpeed;
    }

    @Override
    public void reset() {
        // Only the average and the idle timer are reset; totals, windows, samples and currentSpeed
        // keep their values.
        averageSpeed = 0;
        cancelTimeout();
    }

    @Override
    public void addBytes(int count) {
        // Without a listener the bytes are not counted at all.
        if (listener == null) {
            return;
        }
        totalBytes += count;
        bytesSinceSample += count;

        // The first call only starts the clocks; its bytes stay in bytesSinceSample and go into
        // the first sample.
        if (lastSampleTime == 0) {
            lastSampleTime = SystemClock.uptimeMillis();
            startTime = lastSampleTime;
            return;
        }

        // 采集的时间间隔
        long now = SystemClock.uptimeMillis();
        long diff = now - lastSampleTime;

        // 重置超时检查
        extendTimeout();
        // 更新当前速度
        updateCurrentSpeed(now);
        // 平均速度计算限制在一个最小的间隔内
        if (diff < MIN_INTERVAL_MS) {
            return;
        }

        // 收集样本数据，累积某个时间段内下载的字节数、时长
        sampleRing.addSample(diff, bytesSinceSample);
        shortWindow.accumulate(diff, bytesSinceSample);
        longWindow.accumulate(diff, bytesSinceSample);

        lastSampleTime = now;
        bytesSinceSample = 0;

        // 计算平均速度
        int oldLongIndex = sampleRing.computeIndex(SAMPLE_WINDOW_LONG);
        if (oldLongIndex >= 0) {
            longWindow.accumulate(-sampleRing.times[oldLongIndex], -sampleRing.bytes[oldLongIndex]);
        }
        // Position 3 is the fourth newest sample, so the short window keeps the latest three.
        int oldShortIndex = sampleRing.computeIndex(SAMPLE_WINDOW_SHORT);
        if (oldShortIndex >= 0) {
            shortWindow.accumulate(-sampleRing.times[oldShortIndex], -sampleRing.bytes[oldShortIndex]);
        }
        // The larger speed wins: a short window at 3000 and a long one at 2000 give an average of
        // 3000.
        averageSpeed = (int)Math.max(shortWindow.computeSpeed(), longWindow.computeSpeed());

        listener.onSpeedUpdate();
    }
}
