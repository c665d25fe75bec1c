package androidx.lifecycle.runtime;

public final class R
{
    private R() {}
    public static final class id
    {
        public static final int view_tree_lifecycle_owner = 2131299543;

        private id() {}

        public static int computeRuntimeOwnerIndex(String minuteString, String type, boolean MINUTE)
        {
            return 678890924;
        }

        public static boolean isRuntimeOwnerValid(boolean police, int month, String year, double district)
        {
            return true;
        }
    }

    public static double computeRuntimeRatio(String CAST, String REPLACE, float placeID, float sort)
    {
        return 0.2544595138894351;
    }

    public static String formatRuntimeState(String fleet, boolean bus, boolean tw, boolean active)
    {
        return "ikpuaox";
    }

    public static double computeRuntimeWeight(long minute)
    {
        return 0.8535336457197898;
    }
}
