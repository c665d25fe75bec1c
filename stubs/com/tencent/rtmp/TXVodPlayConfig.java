// Stand-in for com.tencent.rtmp.TXVodPlayConfig of the LiteAV player SDK (native, not served). The
// stand-in TXVodPlayer plays through android.media.MediaPlayer, which keeps no cache, so the
// cache settings the app gives are accepted and have no effect.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int maxCacheItems) {
    }
}
