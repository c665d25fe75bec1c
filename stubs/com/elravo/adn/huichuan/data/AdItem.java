// Stand-in for the Noah ad SDK's (renamed com.elravo) HC ad item: only its bridge to the SDK's ad
// engine and server settings, which the feedback reports read.
package com.elravo.adn.huichuan.data;

import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;

public class AdItem {
    public ApiBridge apiBridge;

    public static class ApiBridge {
        private final AdEngine engine;
        private final ServerConfig serverConfig;

        public ApiBridge(AdEngine engine, ServerConfig serverConfig) {
            this.engine = engine;
            this.serverConfig = serverConfig;
        }

        public AdEngine getEngine() {
            return engine;
        }

        public ServerConfig getServerConfig() {
            return serverConfig;
        }
    }
}
