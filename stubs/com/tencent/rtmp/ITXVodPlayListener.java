// Stand-in for com.tencent.rtmp.ITXVodPlayListener of the LiteAV player SDK (native, not served):
// the listener that the stand-in TXVodPlayer reports its play events to.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
