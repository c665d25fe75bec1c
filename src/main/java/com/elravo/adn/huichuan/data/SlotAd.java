/*
 * Ads returned for one slot id, plus that slot's ad_forbidden extension info.
 */
package com.elravo.adn.huichuan.data;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class SlotAd {

    @JSONField(name = "slot_id")
    public String slotId;

    @JSONField(name = "ad")
    public List<AdItem> ads;

    @JSONField(name = "ad_ext_info")
    public AdForbiddenInfo adExtInfo;
}
