/*
 * Pairs a QQLoginInfo with a UserSimpleInfo, each stored through its own setter.
 */
package app.xun.share.login.qq;

public class QQLoginResponseInfo {

    private QQLoginInfo baseInfo;

    private UserSimpleInfo simpleInfo;

    public void setBaseInfo(QQLoginInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setSimpleInfo(UserSimpleInfo simpleInfo) {
        this.simpleInfo = simpleInfo;
    }
}
