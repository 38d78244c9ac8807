package com.caldania.carrental.Activity;

import android.view.View;

import com.caldania.carrental.Model.ShareByCar;
import com.caldania.core.listener.OnItemClickListener;
import com.caldania.webview.WebViewActivity;

class ShareItemClickListener implements OnItemClickListener {
    final ShareListActivity shareListActivity;

    ShareItemClickListener(ShareListActivity shareListActivity) {
        this.shareListActivity = shareListActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes shareList directly; each list entry must be a ShareByCar.
        WebViewActivity.start(
                view.getContext(),
                ((ShareByCar) shareListActivity.shareList.get(position)).getIntroduceTitleTv(),
                ((ShareByCar) shareListActivity.shareList.get(position)).getUrl(),
                false
        );
    }
}
