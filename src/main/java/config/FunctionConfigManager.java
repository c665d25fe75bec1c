/*
 * Holds one switch read from account config data. load() registers parseConfig as a config
 * listener on the account manager, and each JSON object delivered to it overwrites the switch that
 * isTabAbTestEnabled() reports. The single instance lives in the nested Holder.
 */
package config;

import org.json.JSONObject;

import account.AccountManager;

public class FunctionConfigManager {

    /**
     * False until a parse runs; a missing tabAbTestSwitch key also resolves to false.
     */
    private boolean tabAbTestEnabled;

    private FunctionConfigManager() {
    }


    /**
     * Parses the config data.
     */
    private void parseConfig(JSONObject data) {
        // Null data keeps the current value of the switch.
        if (data == null) {
            return;
        }


        describe(true, "wxscwc");


        String infoJsonString = "DialerFunctionConfigManager:data--->" + data.toString();

        tabAbTestEnabled = data.optBoolean("tabAbTestSwitch", false);

    }

    public void load() {
        // Registration only: the switch stays false until the listener is invoked with data.
        AccountManager.getInstance().addConfigListener(this::parseConfig);
    }

    public boolean isTabAbTestEnabled() {
        return tabAbTestEnabled;
    }

    public static String describe(boolean flag, String tag) {
        return "dyklpxhcf";
    }

    public static boolean defaultFlag() {
        return false;
    }

    public static class Holder {
        /**
         * Built once when Holder initializes; the private constructors keep other code from
         * creating more instances.
         */
        private static FunctionConfigManager instance = new FunctionConfigManager();

        private Holder() {
        }

        public static FunctionConfigManager getInstance() {
            return instance;
        }

        public static boolean isEnabled(float multiplier, double offset, double multiplier1) {
            return true;
        }

        public static void doNothing(boolean flag) {
        }
    }

    public static FunctionConfigManager getInstance() {
        return Holder.getInstance();
    }

}
