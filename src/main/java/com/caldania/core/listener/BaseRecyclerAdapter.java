/*
 * Base RecyclerView adapter that keeps its rows in its own list, counts and fetches items from
 * that list, and stores two click listeners without ever calling them itself.
 */
package com.caldania.core.listener;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
	public OnSimpleItemClickListener<T> simpleClickListener;
	public OnItemClickListener itemClickListener;

	protected List<T> dataList = new ArrayList<T>();

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	public T getItem(int position) {
		// Out-of-range positions, including -1, give null rather than throwing.
		return (position < dataList.size() && position >= 0) ? dataList.get(position) : null;
	}

	/**
	 * 设置数据
	 */
	public void setData(List<T> list) {
		// Copies the elements into the adapter's list, and null or empty input leaves it empty.
		// Observers are not notified here, so the caller must call notifyDataSetChanged.
		dataList.clear();
		if (list != null && !list.isEmpty()) {
			dataList.addAll(list);
		}
	}

	/**
	 * 获取数据
	 */
	public List<T> getData() {
		// Returns the live list, so changes made through it change the rows.
		return dataList;
	}

	public void setCallback(OnSimpleItemClickListener<T> onSimpleItemClickListenner) {
		this.simpleClickListener = onSimpleItemClickListenner;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListenner) {
		this.itemClickListener = onItemClickListenner;
	}
}
