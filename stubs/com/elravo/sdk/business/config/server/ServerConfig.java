// Stand-in for the Noah ad SDK's (renamed com.elravo) server settings: the two leading arguments of
// its stats events.
package com.elravo.sdk.business.config.server;

public class ServerConfig {
    private final String statsFirstArg;
    private final String statsSecondArg;

    public ServerConfig(String statsFirstArg, String statsSecondArg) {
        this.statsFirstArg = statsFirstArg;
        this.statsSecondArg = statsSecondArg;
    }

    public String getStatsFirstArg() {
        return statsFirstArg;
    }

    public String getStatsSecondArg() {
        return statsSecondArg;
    }
}
