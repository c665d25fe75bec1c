// Stand-in for the Noah ad SDK's (renamed com.elravo) HC ad-network settings: debug logging is off.
package com.elravo.adn.huichuan.api;

public class HcConfig {
    public static final boolean DEBUG = false;
}
