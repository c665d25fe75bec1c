package com.elravo.adn.huichuan.data;

import java.util.List;

import ub5c.u6c6;

/**
 * Groups the returned ads for one slot id.
 */
public class SlotAd {

    @u6c6(name = "slot_id")
    public String slotId;

    @u6c6(name = "ad")
    public List<AdItem> ads;

    @u6c6(name = "ad_ext_info")
    public AdForbiddenInfo adExtInfo;
}
