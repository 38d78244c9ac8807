/*
 * Mutable bean for one item in a share list: image path, city, comment, like and read counts,
 * content and title text, and a link to its detail. Each getter and setter stores or returns the
 * value unchanged, with no checks on null text or negative counts. Unlike most models here it does
 * not implement Serializable.
 */
package com.caldania.carrental.Model;

public class ShareByCar {

    private String driverShareListIvPath;//分享列表item的第一个imageView的路径
    private String introduceCity;//介绍城市
    /**
     * The three counts are int, so they start at 0 when never set.
     */
    private int introduceComment;//介绍评论数量
    private String introduceContentTv;//介绍内容

    public String getDriverShareListIvPath() {
        return driverShareListIvPath;
    }

    public void setDriverShareListIvPath(String driverShareListIvPath) {
        this.driverShareListIvPath = driverShareListIvPath;
    }

    public String getIntroduceCity() {
        return introduceCity;
    }

    public void setIntroduceCity(String introduceCity) {
        this.introduceCity = introduceCity;
    }

    public int getIntroduceComment() {
        return introduceComment;
    }

    public void setIntroduceComment(int introduceComment) {
        this.introduceComment = introduceComment;
    }

    public String getIntroduceContentTv() {
        return introduceContentTv;
    }

    public void setIntroduceContentTv(String introduceContentTv) {
        this.introduceContentTv = introduceContentTv;
    }

    public int getIntroduceLikeCount() {
        return introduceLikeCount;
    }

    public void setIntroduceLikeCount(int introduceLikeCount) {
        this.introduceLikeCount = introduceLikeCount;
    }

    public int getIntroduceReadAmount() {
        return introduceReadAmount;
    }

    public void setIntroduceReadAmount(int introduceReadAmount) {
        this.introduceReadAmount = introduceReadAmount;
    }

    public String getIntroduceTitleTv() {
        return introduceTitleTv;
    }

    public void setIntroduceTitleTv(String introduceTitleTv) {
        this.introduceTitleTv = introduceTitleTv;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared below the accessors that use them; field position does not affect method access, so
     * these behave like the fields above.
     */
    private int introduceLikeCount;//介绍点赞数量
    private int introduceReadAmount;//介绍阅读数量
    private String introduceTitleTv;//介绍标题
    private String url;//分享的链接，指向分享详情
}
