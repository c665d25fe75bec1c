package com.elravo.adn.huichuan.data;

import ub5c.u6c6;

/**
 * The flag is kept as the raw string.
 */
public class AdForbiddenInfo {

    @u6c6(name = "ad_forbidden")
    public String adForbidden;
}
