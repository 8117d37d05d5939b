/*
 * Feed card showing an auto-scrolling image banner with a page indicator. The constructor attaches
 * one inner adapter to both the banner and the indicator, puts the indicator in infinite mode, and
 * registers a `BannerHolderTask` observer on the adapter. `bindItem` copies the card's content
 * list into the adapter and shows the indicator only when there is more than one page. Each page
 * loads its picture, shows an optional logo label, and routes a tap through `SaasRouter` with that
 * page's id and channel.
 */
package com.privinia.zzkit.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.banner.AutoScrollBanner;
import com.privinia.core.lego.R;
import com.privinia.core.lego.widget.CirclePageIndicator;
import com.privinia.zzkit.bean.RedirData;
import com.privinia.zzkit.bean.RouterParams;

import image.request.ImageRequest;
import app.data.SaasRouter;
import holders.BannerHolderTask;
import holders.GenericFeedHolder;
import holder.action.ActionEvent;

import java.util.LinkedList;
import java.util.List;

/**
 * banner 卡片
 */
public class BannerHolder extends GenericFeedHolder<BannerHolder.BannerBean> {
	public BannerAdapter adapter;
	public AutoScrollBanner banner;
	public CirclePageIndicator indicator;

	@Override
	public void bindItem(BannerBean data) {
		try {
			// The two steps are guarded separately. With null `zz_content`, the adapter is still
			// cleared to zero pages, then `size()` throws and the indicator keeps its previous
			// visibility.
			adapter.setDataSource(data.zz_content);
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		try {
			// One page hides the indicator; three pages show it.
			indicator.setVisibility(data.zz_content.size() <= 1 ? View.GONE : View.VISIBLE);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public void bind(ActionEvent<BannerBean, String> event) {
	}

	public BannerHolder(ViewGroup parent) {
		super(parent, R.layout.home_banner);
		banner = itemView.findViewById(R.id.banner);
		indicator = itemView.findViewById(R.id.indicator);

		adapter = new BannerAdapter();
		banner.setAdapter(adapter);
		indicator.setViewPager(banner);
		indicator.setInfinite(true);
		// The observer hears every `notifyDataSetChanged` issued by `setDataSource`.
		adapter.registerAdapterDataObserver(new BannerHolderTask(this));
	}

	public static CirclePageIndicator getIndicator(BannerHolder holder) {
		return holder.indicator;
	}

	@Keep
	public static class BannerBean extends ViewHolderBean {
		public List<ContentBean> zz_content;

		public String title;
	}

	@Keep
	public static class ContentBean {
		public String id;

		public String channel;

		public String article_pic;

		public String title;

		public String logo;

		public String link;

		public RedirData redirect_data;
	}

	private static class BannerInnerHolder extends RecyclerView.ViewHolder {
		/**
		 * `content` holds the item last bound, and the click listener reads it at tap time. It
		 * stays null until the first bind, so an earlier tap throws inside the listener's try
		 * block.
		 */
		public ContentBean content;
		public ImageView image;
		public TextView logo;

		public void bind(ContentBean content) {
			if (content == null) {
				return;
			}

			this.content = content;

			ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(itemView);
			builder.placeholder = content.article_pic;
			builder.borderWidth = builder.colorFilter = com.privinia.core.compat.R.drawable.img_placeholder_1008x258_white_saas;
			builder.resizeSquare(6);
			builder.into(image);

			logo.setText(content.logo);
			// A null or empty logo hides the label, so only pages with a logo show it.
			logo.setVisibility(TextUtils.isEmpty(content.logo) ? View.GONE : View.VISIBLE);
		}

		BannerInnerHolder(ViewGroup parent) {
			super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_banner_inner_item_layout, null));
			image = itemView.findViewById(R.id.iv);
			logo = itemView.findViewById(R.id.tvLogo);

			// The view's context must be an Activity for the cast to succeed. Routing failures are
			// printed, and the click is still reported to analytics.
			itemView.setOnClickListener(v -> {
				try {
					SaasRouter.withParams(new RouterParams(content.id, content.channel))
							.routeData(content.redirect_data, (Activity) v.getContext());
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			});
		}
	}

	private class BannerAdapter extends RecyclerView.Adapter {
		/**
		 * The adapter owns its own list. `setDataSource` copies into it, so later changes to the
		 * caller's list are not seen until the next bind.
		 */
		public List<ContentBean> items = new LinkedList<>();

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new BannerInnerHolder(parent);
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			((BannerInnerHolder) holder).bind(items.get(position));
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		public void setDataSource(List<ContentBean> items) {
			// Clearing first means a null argument leaves zero pages. The full-change notification
			// then redraws every page and fires the registered observer.
			this.items.clear();
			if (items != null) {
				this.items.addAll(items);
			}
			notifyDataSetChanged();
		}

		@Override
		public long getItemId(int position) {
			// The id adds the hash of the position string to the item's hash, both as ints. The
			// sum is computed in int arithmetic and can wrap before it is widened to long.
			return ("AutoScrollBannerAdapter" + position).hashCode() + items.get(position).hashCode();
		}
	}
}
