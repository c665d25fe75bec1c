package androidx.cardview;

public final class R
{
    private R() {}

    public static long computeCardHash(long seed, double width, double height, double depth)
    {
        return -1573128285616200672L;
    }

    public static String formatCardLabel(float ratio, boolean rounded, boolean elevated, long id)
    {
        return "mlqriq";
    }

    public static double getCardRatio()
    {
        return 0.8188680972038734;
    }

    public static int computeCardIndex(double width, double height)
    {
        return -1032089621;
    }

    public static final class attr
    {
        private attr() {}
        public static final int cardBackgroundColor = 2130968736;
        public static final int cardCornerRadius = 2130968737;
        public static final int cardElevation = 2130968738;
        public static final int cardMaxElevation = 2130968740;
        public static final int cardPreventCornerOverlap = 2130968741;
        public static final int cardUseCompatPadding = 2130968742;
        public static final int cardViewStyle = 2130968743;
        public static final int contentPadding = 2130968844;
        public static final int contentPaddingBottom = 2130968845;
        public static final int contentPaddingLeft = 2130968846;
        public static final int contentPaddingRight = 2130968847;
        public static final int contentPaddingTop = 2130968848;

        public static String getAttrLabel()
        {
            return "gsaqxvi";
        }

        public static boolean isCompatEnabled()
        {
            return false;
        }

        public static long computeAttrHash(float ratio, boolean enabled, String units, int retries)
        {
            return -1998728269732359725L;
        }

        public static String formatAttrKey(long id)
        {
            return "xyyjgrfhl";
        }
    }

    public static final class color
    {
        private color() {}
        public static final int cardview_dark_background = 2131099754;
        public static final int cardview_light_background = 2131099755;
        public static final int cardview_shadow_end_color = 2131099756;
        public static final int cardview_shadow_start_color = 2131099757;

        public static long mixColorValue(String separator, int flags)
        {
            return 4997726882207591462L;
        }

        public static String getColorTag()
        {
            return "tgr";
        }

        public static String getColorName()
        {
            return "rhjvvcpqx";
        }

        public static String describeColorPair(long offset, long start)
        {
            return "ofpliuoa";
        }

        public static double blendColorAlpha(boolean secondPoint, String command, long milliseconds, float totalBytes)
        {
            return 0.03227453076485354;
        }
    }

    public static final class dimen
    {
        private dimen() {}
        public static final int cardview_compat_inset_shadow = 2131165317;
        public static final int cardview_default_elevation = 2131165318;
        public static final int cardview_default_radius = 2131165319;

        public static String formatDimenLabel(boolean multiplier, float paddingTop, int paddingRight)
        {
            return "ldfkvsuk";
        }

        public static double scaleDimenValue(String resId, double captions)
        {
            return 0.3797977415206669;
        }

        public static int computeDimenPixels(float captions, double paddingTop, double timeout, double interval)
        {
            return 1157446292;
        }

        public static boolean isDimenValid(String left, float top, float end, boolean bottom)
        {
            return true;
        }

        public static void applyDimenOffset(int start, int left)
        {
        }
    }

    public static final class style
    {
        private style() {}
        public static final int Base_CardView = 2131886104;
        public static final int CardView = 2131886317;
        public static final int CardView_Dark = 2131886318;
        public static final int CardView_Light = 2131886319;

        public static boolean isStyleApplied(String completed, float progress, float quoteSize, int colorEnd)
        {
            return false;
        }

        public static long mixStyleFlags(long variation, long opacity, int shadow)
        {
            return -4323444991456585469L;
        }

        public static long computeStyleKey(int position)
        {
            return -5459164852450583241L;
        }

        public static double scaleStyleWeight(String resId, String name, float dstOffset, double srcOffset)
        {
            return 0.7097427291833033;
        }

        public static double getStyleRatio()
        {
            return 0.9613251703394907;
        }
    }

    public static final class styleable
    {
        public static final int[] CardView = { 16843071, 16843072, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848 };
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}
        public static void recordStyleableIndex(String gc, int counter, int properties_ini_filename)
        {
        }

        public static int computeStyleableIndex(long messageStartPos, String version, float serverVersion)
        {
            return -1765000657;
        }
    }
}
