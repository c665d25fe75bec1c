/*
 * Holds the ad_forbidden value read from a slot's ad_ext_info JSON.
 */
package com.elravo.adn.huichuan.data;

import com.alibaba.fastjson.annotation.JSONField;

public class AdForbiddenInfo {

    @JSONField(name = "ad_forbidden")
    public String adForbidden;
}
