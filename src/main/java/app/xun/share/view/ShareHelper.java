/*
 * One method per share target (WeChat friend, WeChat timeline, QQ friend), plus onActivityResult
 * so results can be forwarded back to a share.
 */
package app.xun.share.view;

import android.content.Intent;

public interface ShareHelper {
    public void share2wetchatFirend();

    public void share2wetchatCirle();

    public void share2qqFirend();

    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
