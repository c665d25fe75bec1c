/*
 * Two string values mapped to the JSON keys LD and FD.
 */
package com.elravo.adn.huichuan.data;

import com.alibaba.fastjson.annotation.JSONField;

public class ExtraParam {
    @JSONField(name = "LD")
    public String loadDelay;

    @JSONField(name = "FD")
    public String fetchDelay;
}
