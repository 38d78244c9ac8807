/*
 * Common entry for a platform share: a normal share, or a post to the platform's circle or feed.
 */
package app.xun.share;

public interface ShareTarget{
    /** 
     * 分享
     */
    public void share();
    
    /**
     * 分享到朋友圈
     */
    public void shareToCircle();
}
