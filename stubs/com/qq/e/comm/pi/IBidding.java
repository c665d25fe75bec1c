// Stand-in for Tencent GDT's IBidding: a GDT ad that takes bidding results. The stand-in serves no
// GDT ads, so nothing implements it and the app's loss notice finds none to send.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendLossNotification(Map<String, Object> params);
}
