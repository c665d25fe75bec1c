/*
 * Contract for a download speed meter: bytes come in through addBytes, current and average speeds
 * go out, and one listener hears of updates.
 */
package app.download2;

public interface SpeedMeter {
    int getAverageSpeed();

    int getCurrentSpeed();

    void reset();

    void setListener(SpeedListener listener);

    void addBytes(int count);

    public interface SpeedListener {
        void onSpeedUpdate();
    }

}
