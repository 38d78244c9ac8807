/*
 * Each time the base load-more listener calls onLoadMore, posts the same search task object held
 * by the fragment again.
 */
package com.caldania.carrental.Fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.caldania.core.listener.OnLoadMoreScrollListener;

class OrdersPagingScrollListener extends OnLoadMoreScrollListener {
	final OrdersFragment fragment;

	OrdersPagingScrollListener(OrdersFragment fragment, LinearLayoutManager layoutManager) {
		super(layoutManager);
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		fragment.apiManager.post(fragment.searchTask);
	}


}
