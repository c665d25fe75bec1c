package androidx.lifecycle.viewmodel.savedstate;

public final class R
{
    private R() {}
    public static final class id
    {
        public static final int view_tree_saved_state_registry_owner = 2131299544;
        public static final int view_tree_view_model_store_owner = 2131299545;

        private id() {}

        public static String formatSavedStateKey(boolean lngPremium, long lat)
        {
            return "mnpraelydx";
        }

        public static float computeSavedStateScale(float dstOffset, String caption, boolean url)
        {
            return 0.43832755f;
        }

        public static long computeSavedStateId(float posToRank, int rank, long numResults, float max)
        {
            return 5870887257398116393L;
        }

        public static void clearSavedStateOwner()
        {
        }
    }

    public static int getSavedStateVersion()
    {
        return -992841059;
    }

    public static double computeSavedStateWeight(int year)
    {
        return 0.08083347820261955;
    }

    public static void resetSavedState()
    {
    }
}
