package app.xun.share;

/**
 * Holds raw numeric resource ids; each value is assigned once in a static block and must match the
 * ids the app's resources actually use.
 */
public final class ResourceIds{
    public final static class StyleIds{
        public final static int STYLE_ID;

        static {
            STYLE_ID = 2131361983;
        }
    }
    public final static class ImageIds{
        public final static int ICON_ID;

        static {
            ICON_ID = 2130968673;
        }
    }
    public final static class StringIds{
        public final static int FIRST_ID;

        public final static int SECOND_ID;

        public final static int THIRD_ID;

        public final static int FOURTH_ID;

        static {
            FIRST_ID = 2131689850;
            SECOND_ID = 2131689849;
            THIRD_ID = 2131689848;
            FOURTH_ID = 2131689847;
        }
    }

}
