/*
 * Opens a share entry in WebViewActivity when a list item is tapped. It uses that entry's
 * getIntroduceTitleTv value as the title and its URL as the address, with the last flag set to
 * false.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.caldania.core.listener.OnItemClickListener;
import com.caldania.webview.WebViewActivity;

class ShareItemClickListener implements OnItemClickListener {
    final ShareListActivity shareListActivity;

    ShareItemClickListener(ShareListActivity shareListActivity) {
        this.shareListActivity = shareListActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes shareList directly.
        WebViewActivity.start(
                view.getContext(),
                shareListActivity.shareList.get(position).getIntroduceTitleTv(),
                shareListActivity.shareList.get(position).getUrl(),
                false
        );
    }
}
