/*
 * Callbacks that VideoPlayer relays from the Tencent player: play events with their parameter
 * Bundle and network status Bundles.
 */
package app.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 播放器监听事件
 *
 */
public interface PlayerListener {
    /**
     * VideoPlayer always passes a null holder, and pause sends event 1 with a null Bundle.
     */
    void onPlayEvent(RecyclerView.ViewHolder holder, VideoPlayer player, int event, Bundle param);

    void onNetStatus(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle status);
}
