/*
 * Shows orders as cards in a RecyclerView, with one extra footer row after the last order that
 * holds a loading indicator. getItemCount adds one to the data size, and only the position equal
 * to the data size gets the footer view type, so with three orders positions 0 to 2 are cards and
 * 3 is the footer. The footer holder is kept in a field when it is created. Binding the footer
 * then shows or hides its loading view according to the flag set through setNeedShowPbLoading.
 * Tapping a card hands its Order to the simple click listener.
 */
package com.caldania.carrental.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.carrental.Model.Order;
import com.caldania.carrental.R;
import com.caldania.core.listener.BaseRecyclerAdapter;

public class OrderAdapter extends BaseRecyclerAdapter<Order, RecyclerView.ViewHolder> {
	/**
	 * The footer and item view types only need to differ; onCreateViewHolder compares against
	 * footerViewType to choose the layout.
	 */
	private int footerViewType = 3;
	boolean needShowPbLoading = false; //添加此标记来判断是否显示到底加载条目
	private int itemViewType = 2;

	/**
	 * The flag is read only when the footer row is bound, so the footer must be rebound for a
	 * change to show.
	 */
	public void setNeedShowPbLoading(boolean flagNeedShowPbLoading) {
		this.needShowPbLoading = flagNeedShowPbLoading;
	}

	@Override
	public int getItemCount() {
		// Always one more than the data size, so an empty list still shows the footer alone at
		// position 0.
		return dataList.size() + 1;
	}

	//判断是否是底部
	public boolean isFooterPosition(int position) {
		return dataList.size() == position;
	}

	@Override
	public int getItemViewType(int position) {
		return isFooterPosition(position) ? this.footerViewType : this.itemViewType;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;
		if (viewType == footerViewType) {
			View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_progressbar, parent, false);
			// showPbLoading and hidePbLoading act on this stored holder, not on the holder passed
			// to onBindViewHolder.
			pbViewHolder = new PbViewHolder(footer);
			viewHolder = pbViewHolder;
		} else {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent,
					false);
			viewHolder = new OrderViewHolder(view);
		}
		return viewHolder;
	}

	PbViewHolder pbViewHolder;

	public static class PbViewHolder extends RecyclerView.ViewHolder {
		@InjectView(R.id.orderloadRy)
		public RelativeLayout orderloadRy;

		public PbViewHolder(View footerView) {
			super(footerView);
			ButterKnife.inject(this, footerView);
		}

		public void hideLoading() {
			orderloadRy.setVisibility(View.GONE);
		}

		public void showLoading() {
			orderloadRy.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (isFooterPosition(position)) { //如果是底部，则显示到底的提示条目
			if (needShowPbLoading) {
				showPbLoading();
			} else {
				hidePbLoading();
			}
		} else if (holder instanceof OrderViewHolder) {
			// getItem comes from BaseRecyclerAdapter, and position is below the data size here
			// because the footer position was handled first.
			final Order order = getItem(position);
			OrderViewHolder orderholder = (OrderViewHolder) holder;
			// A new listener per bind captures this order, so a recycled card reports the order it
			// currently shows.
			orderholder.cardView.setOnClickListener(new OrderClickListener(this, order));
			orderholder.drivertypeTv.setText(order.getDrivertype());
			orderholder.totalTv.setText(order.getTotal());
			// City and place are joined with no separator, so city "Shanghai" and place "Airport"
			// show as "ShanghaiAirport".
			orderholder.getplaceTv.setText(String.format("%s%s", order.getGetcity(), order.getGetplace()));
			orderholder.returnplace.setText(String.format("%s%s", order.getReturncity(), order.getReturnplace()));
			// Start and end dates are joined by a hyphen, start-end.
			orderholder.timeTv.setText(String.format("%s-%s", order.getStartdate(), order.getEnddate()));
			orderholder.cartypeinfoTv.setText(order.getCartypeinfo());
			orderholder.orderStateTv.setText(order.getState());
			orderholder.orderCreatedTv.setText(order.getCreated());
			orderholder.tvOrderId.setText(order.getOrderid());
			if (position == dataList.size() + 1) {
				pbViewHolder.hideLoading();
			}
		}
	}

	private void hidePbLoading() {
		pbViewHolder.hideLoading();
	}

	private void showPbLoading() {
		pbViewHolder.showLoading();
	}

	public static class OrderViewHolder extends RecyclerView.ViewHolder {
		@InjectView(R.id.drivertypeTv)
		TextView drivertypeTv;
		@InjectView(R.id.totalTv)
		TextView totalTv;
		@InjectView(R.id.getplaceTv)
		TextView getplaceTv;
		@InjectView(R.id.returnplace)
		TextView returnplace;
		@InjectView(R.id.timeTv)
		TextView timeTv;
		@InjectView(R.id.cartypeinfoTv)
		TextView cartypeinfoTv;
		@InjectView(R.id.cardView)
		CardView cardView;
		@InjectView(R.id.orderStateTv)
		TextView orderStateTv;
		@InjectView(R.id.created)
		TextView orderCreatedTv;
		@InjectView(R.id.tvOrderId)
		TextView tvOrderId;

		public OrderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}
	}
}
