package com.elravo.adn.huichuan.data;

import ub5c.u6c6;

/**
 * Keys are the short names "LD" and "FD".
 */
public class ExtraParam {
    @u6c6(name = "LD")
    public String loadDelay;

    @u6c6(name = "FD")
    public String fetchDelay;
}
