/*
 * Models the ad response JSON: a code and reason, an sid, and a slot_ad list holding the ads for
 * each slot.
 */
package com.elravo.adn.huichuan.data;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

/**
 *「广告响应」的基础数据
 */
public class AdResponse {

    @JSONField(name = "code")
    public String code;

    @JSONField(name = "reason")
    public String reason;

    @JSONField(name = "sid")
    public String sessionId;

    @JSONField(name = "slot_ad")
    public List<SlotAd> slotAds;

    public AdRequest request;

}
