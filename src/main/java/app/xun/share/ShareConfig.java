/*
 * Holds a per-instance share mode and one process-wide flag that records whether WeChat was last
 * used for login or for sharing. WeChatShareBase.send sets the share value before each request.
 */
package app.xun.share;

public class ShareConfig {
    public static final int MODE_BOTH = 0;
    public static final int MODE_WECHAT = 1;
    public static final int MODE_QQ = 2;
    
    public static final boolean FLAG_WECHAT_LOGIN = true;
    public static final boolean FLAG_WECHAT_SHARE = false;
    private static boolean sIsWant2WechatShare = false;

    /**
     * Starts as MODE_BOTH; setMode stores any int without checking it against the three constants.
     */
    private int mode = MODE_BOTH;
    
    
    
    public int getMode() {
        return mode;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
    
    
    /**
     * Stores true, the FLAG_WECHAT_LOGIN value, in the shared flag.
     */
    public static void setWechatLoginFlag(){
        sIsWant2WechatShare = FLAG_WECHAT_LOGIN;
    }
    public static void setWechatShareFlag(){
        sIsWant2WechatShare = FLAG_WECHAT_SHARE;
    }
    
    public static boolean getWantFlag(){
        return sIsWant2WechatShare;
    }
}
