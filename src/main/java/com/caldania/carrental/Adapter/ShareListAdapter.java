/*
 * Shows ShareByCar entries as cards in a RecyclerView. Each row gets a title, content, city,
 * counts and an image that Picasso loads from the entry's path. Creating a holder also records the
 * parent's context and fills the color palette, which binding then uses to give the city label a
 * random background. Tapping a card reports its position through ShareItemClickListener.
 */
package com.caldania.carrental.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.carrental.Model.ShareByCar;
import com.caldania.carrental.R;
import com.caldania.core.listener.BaseRecyclerAdapter;
import com.squareup.picasso.Picasso;

import java.util.Random;

public class ShareListAdapter extends BaseRecyclerAdapter {
	/**
	 * Set from the parent each time a holder is created and used by Picasso in bindItem, so a
	 * holder must be created before any binding.
	 */
	private Context context;
	/**
	 * Color resource ids, rebuilt on each holder creation; randomColorIndex picks from this array,
	 * so it must be filled before binding.
	 */
	private int[] colorIds;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Every row is cast to ShareListViewHolder, since onCreateViewHolder builds only that type
		// for any viewType.
		bindItem((ShareListViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createShareListViewHolder(parent, viewType);
	}

	public ShareListViewHolder createShareListViewHolder(ViewGroup parent, int viewType) {
		colorIds = new int[]{R.color.amber_800, R.color.indigo_A200, R.color.light_blue_300, R.color.amber_500, R.color.pink_200, R.color.purple_300
				,R.color.light_green_400,R.color.teal_A200};
		context = parent.getContext();
		View view = LayoutInflater.from(context).inflate(R.layout.item_share_list, parent,
				false);
		return new ShareListViewHolder(view);
	}

	private int randomColorIndex() {
		// A fresh Random gives an index from 0 to length minus 1, which is 0 to 7 with eight
		// colors, so the same entry can get a different color each time it is rebound.
		return new Random().nextInt(colorIds.length);

	}

	public void bindItem(ShareListViewHolder holder, final int position) {
		// The raw base class returns Object, so the item at this position must be a ShareByCar or
		// the cast throws.
		ShareByCar shareByCar = (ShareByCar) getItem(position);
		Log.i("TAG", "context" + (context == null) + "img" + (holder.driverShareListIv == null));
		holder.introduceCity.setText(shareByCar.getIntroduceCity());
		holder.introduceCity.setBackgroundResource(colorIds[randomColorIndex()]);
		Picasso.with(context).load(shareByCar.getDriverShareListIvPath()).into(holder.driverShareListIv);
		// The counts are formatted with %d, so the getters must return integer types; 12 comments
		// show as 12评论.
		holder.introduceComment.setText(String.format("%d评论", shareByCar.getIntroduceComment()));
		holder.introduceLikeCount.setText(String.format("%d喜欢", shareByCar.getIntroduceLikeCount()));
		holder.introduceContentTv.setText(shareByCar.getIntroduceContentTv());
		holder.introduceReadAmount.setText(String.format("%d阅读", shareByCar.getIntroduceReadAmount()));
		holder.introduceTitleTv.setText(shareByCar.getIntroduceTitleTv());
		// position is captured at bind time, so the listener reports the row's index as of its
		// last bind.
		holder.itemRl.setOnClickListener(new ShareItemClickListener(this, position));
	}

	public static class ShareListViewHolder extends RecyclerView.ViewHolder {
		@InjectView(R.id.introduceTitleTv)
		TextView introduceTitleTv;
		@InjectView(R.id.introduceContentTv)
		TextView introduceContentTv;
		@InjectView(R.id.introduceCity)
		TextView introduceCity;
		@InjectView(R.id.introduceReadAmount)
		TextView introduceReadAmount;
		@InjectView(R.id.introduceComment)
		TextView introduceComment;
		@InjectView(R.id.introduceLikeCount)
		TextView introduceLikeCount;
		@InjectView(R.id.driverShareListIv)
		ImageView driverShareListIv;
		@InjectView(R.id.itemRl)
		RelativeLayout itemRl;

		public ShareListViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}
	}
}
