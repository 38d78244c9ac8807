/*
 * Calls onLoadMore when scrolling stops near the end of a list and the latest scroll step moved
 * forward. onScrolled records the direction of each scroll step. onScrollStateChanged reads the
 * layout manager's positions only when the state turns idle, so getFirstVisiblePosition reports
 * the value from the last idle moment.
 */
package com.caldania.core.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * 加载更多监听
 */
public abstract class OnLoadMoreScrollListener extends
		RecyclerView.OnScrollListener {

	LinearLayoutManager layoutManager;

	int lastVisibleItem;
	int firstVisibleItem;
	int totalItemCount;
	boolean isScrollingDown = false;

	/**
	 * This must be the layout manager attached to the RecyclerView the listener is added to,
	 * because its positions drive the end check.
	 */
	public OnLoadMoreScrollListener(LinearLayoutManager linearLayoutManager) {
		this.layoutManager = linearLayoutManager;
	}

	public abstract void onLoadMore();

	public int getFirstVisiblePosition(){
		return firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			lastVisibleItem = layoutManager.findLastVisibleItemPosition();
			firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
			totalItemCount = layoutManager.getItemCount();
			Log.i("next", "lastVisibleItem" + lastVisibleItem);
			Log.i("next", "tatal" + totalItemCount);
			// The trigger needs the last data item or the footer after it to be visible: for 20
			// rows, position 18 or 19.
			if (lastVisibleItem >= totalItemCount - 2 && isScrollingDown) {
				Log.i("next", "到底了");
				onLoadMore();
			}
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// Any positive horizontal or vertical step counts as forward. Zero or negative steps clear
		// the flag, so a final upward nudge blocks loading.
		if(dx > 0 || dy > 0){
			//向下
			isScrollingDown = true;
		}else{
			//向上
			isScrollingDown = false;
		}
	}

}
