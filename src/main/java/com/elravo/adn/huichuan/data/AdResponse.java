package com.elravo.adn.huichuan.data;

import java.util.List;

import ub5c.u6c6;

/**
 *「广告响应」的基础数据
 */
public class AdResponse {

    @u6c6(name = "code")
    public String code;

    @u6c6(name = "reason")
    public String reason;

    @u6c6(name = "sid")
    public String sessionId;

    @u6c6(name = "slot_ad")
    public List<SlotAd> slotAds;

    /**
     * Not annotated, so it holds the originating request locally rather than a field read from the
     * response.
     */
    public AdRequest request;

}
