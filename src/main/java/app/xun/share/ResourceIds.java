package app.xun.share;

/**
 * Holds raw numeric resource ids; each value must match the ids the app's resources actually use.
 */
public final class ResourceIds{
    public final static class StyleIds{
        public final static int SHARE_POPUP_ANIMATION = 2131361983;
    }
    public final static class LayoutIds{
        public final static int SHARE_POPUP = 2130968673;
    }
    public final static class ViewIds{
        public final static int SHARE_CANCEL = 2131689850;

        public final static int SHARE_QQ = 2131689849;

        public final static int SHARE_WECHAT_CIRCLE = 2131689848;

        public final static int SHARE_WECHAT_FRIEND = 2131689847;
    }

}
