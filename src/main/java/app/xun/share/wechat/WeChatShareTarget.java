/*
 * Minimal WeChat send contract: setScene picks the destination, then send dispatches.
 */
package app.xun.share.wechat;

interface WeChatShareTarget {
    void setScene(int scene);

    void send();
}
