/*
 * Feed card that renders filter tabs as a horizontally scrolling row of radio buttons. `bindItem`
 * rebuilds the buttons from the tab list and makes sure one is checked. It reports the checked tab
 * to the listener as external and then starts listening for user changes. A user change clears
 * every tab's `isChecked`, marks the chosen tab, and reports it as not external. `getCheckedIndex`
 * and `getScrollOffset` let a caller save the selection and scroll position, and `restoreState`
 * puts them back without notifying the listener. The listener must be set through
 * `onFilterSelected` before binding for the initial report to reach it.
 */
package com.privinia.zzkit.holders;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;

import holders.FilterListener;
import holders.GenericFeedHolder;
import holder.action.ActionEvent;
import e.j.i.device.DensityUtils;

import java.util.List;

/**
 * 筛选器
 */
public class FilterViewHolder extends GenericFeedHolder<FilterViewHolder.FilterComponent> implements RadioGroup.OnCheckedChangeListener, FilterListener {
	/**
	 * id + index
	 */
	public final int filterIdBase = R.id.filter_id;
	public final RadioGroup radioGroup;
	public final HorizontalScrollView scrollView;

	/**
	 * While this is null, checked changes are only reported to analytics.
	 */
	public OnFilterSelectedListener listener;

	public FilterViewHolder(ViewGroup parent) {
		super(parent, R$layout.view_holder_section);

		radioGroup = itemView.findViewById(R.id.rg);
		scrollView = itemView.findViewById(R.id.scrollView);
		scrollView.setNestedScrollingEnabled(false);
		// The item view carries this holder under the `home_filter` tag key, so the holder can be
		// reached from the view.
		itemView.setTag(R.id.home_filter, this);
	}

	@Override
	public void bindItem(FilterComponent data) {
		// Clearing first means empty or null data leaves a group with no buttons.
		radioGroup.removeAllViews();

		if (data == null || data.zz_content == null || data.zz_content.tab == null || data.zz_content.tab.isEmpty()) {
			return;
		}

		// The listener is detached during the rebuild, so the `setChecked` calls below do not
		// count as user selections.
		radioGroup.setOnCheckedChangeListener(null);

		LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
		DisplayMetrics dm = itemView.getResources().getDisplayMetrics();
		// Each button is 34dp tall, converted to pixels for this display.
		float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, dm);
		// At most four buttons fit across the screen, and extra tabs scroll. For example, on a
		// 1080px-wide screen, six tabs give 270px buttons and two tabs give 540px buttons.
		final int screenCount = Math.min(4, data.zz_content.tab.size());

		float btnWidth = dm.widthPixels * 1.0f / screenCount;

		int tabIndex = 0;
		for (FilterBean tabData : data.zz_content.tab) {
			// 创建布局
			RadioButton radioButton = (RadioButton) inflater.inflate(R$layout.view_holder_section_item, null);
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams((int) btnWidth, (int) height);

			radioButton.setText(tabData.tab_name);

			// Only tabs with a non-null `tab_id` get an id from `filterIdBase`. The index advances
			// only for those tabs, so the ids assigned are consecutive.
			if (tabData.tab_id != null) {
				radioButton.setId(filterIdBase + tabIndex);
				tabIndex++;
			}

			radioButton.setChecked(tabData.isChecked);
			radioButton.setTag(tabData);
			radioGroup.addView(radioButton, params);
		}

		int checkedBtnId = radioGroup.getCheckedRadioButtonId();
		// A value of -1 means no button is checked. The first button is then checked, and the
		// first tab's data is marked checked so view and data agree. Failures are printed.
		if (checkedBtnId == -1) {
			try {
				((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
				data.zz_content.tab.get(0).isChecked = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// This runs while the listener is still detached, so the listener hears the current tab
		// only once, as external.
		notifyFilterChanged();
		radioGroup.setOnCheckedChangeListener(this);

		// With zero or one tab the row collapses to height 0; with two or more it is 34dp tall.
		if (radioGroup.getChildCount() <= 1) {
			radioGroup.getLayoutParams().height = 0;
		} else {
			radioGroup.getLayoutParams().height = DensityUtils.dpToPx(radioGroup.getContext(), 34);
		}
	}

	@Override
	public void onFilterSelected(OnFilterSelectedListener listener) {
		// Each call replaces any earlier listener.
		this.listener = listener;
	}

	public interface OnFilterSelectedListener {
		/**
		 * 筛选条件变更
		 */
		void onFilterSelected(FilterBean filterItem, boolean isExternal);
	}

	@Keep
	public static class FilterComponent extends ViewHolderBean {
		@SerializedName("zz_content")
		public FilterContent zz_content;
	}

	@Keep
	public static class FilterContent {
		@SerializedName("tab")
		public List<FilterBean> tab;
	}

	@Keep
	public static class FilterBean {
		@SerializedName("zz_type")
		public String zz_type;

		@SerializedName("tab_id")
		public String tab_id;

		@SerializedName("tab_name")
		public String tab_name;

		@Expose(deserialize = false, serialize = false)
		public boolean isChecked = false;

		/**
		 * The style defaults to "0", and the setter ignores null or empty values, keeping the
		 * current style.
		 */
		@SerializedName("list_style")
		public String list_style = "0";

		@SerializedName("zz_content")
		public List<Content> zz_content;

		public void setList_style(String style) {
			if (!TextUtils.isEmpty(style)) {
				list_style = style;
			}
		}

		public String getArticleLevels() {
			return getTagContentByKey("article_levels");
		}

		public String getTagIds() {
			return getTagContentByKey("tag");
		}

		public String getSubChannelIds() {
			return getTagContentByKey("data_range");
		}

		public String getCategoryIds() {
			return getTagContentByKey("category");
		}

		public String getBrandIds() {
			return getTagContentByKey("brand");
		}

		public String getOrder() {
			return getTagContentByKey("sort");
		}

		/**
		 * Scans the content entries in order and returns the `zz_content` of the first entry whose
		 * type equals the key. For example, `getOrder` looks up "sort". It returns "" when the
		 * list is null or nothing matches. A match can still return null if that entry's content
		 * is null.
		 */
		public String getTagContentByKey(String key) {
			if (zz_content == null) {
				return "";
			}

			for (Content content : zz_content) {
				if (TextUtils.equals(content.zz_type, key)) {
					return content.zz_content;
				}
			}

			return "";
		}

		@Keep
		public static class Content {
			@SerializedName("zz_type")
			public String zz_type;

			@SerializedName("zz_content")
			public String zz_content;
		}
	}

	/**
	 * 获取当前选中的位置
	 */
	public int getCheckedIndex() {
		// Returns the index of the first checked button. It returns 0 when none is checked, so it
		// never yields the -1 that `restoreState` skips.
		int count = radioGroup.getChildCount();

		for (int i = 0; i < count; i++) {
			if (((RadioButton) radioGroup.getChildAt(i)).isChecked()) {
				return i;
			}
		}

		return 0;
	}

	/**
	 * 获取滚动条位置
	 */
	public int getScrollOffset() {
		return scrollView.getScrollX();
	}

	@Override
	public void bind(ActionEvent<FilterComponent, String> event) {
	}


	/**
	 * 恢复状态
	 */
	public void restoreState(int index, int offset) {
		if (index == -1) {
			return;
		}

		// The listener is detached so that restoring the selection is not reported. An
		// out-of-range index makes `getChildAt` return null, and the resulting exception is
		// caught.
		radioGroup.setOnCheckedChangeListener(null);

		try {
			((RadioButton) radioGroup.getChildAt(index)).setChecked(true);
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		radioGroup.setOnCheckedChangeListener(this);
		// The scroll offset is applied even when checking the button failed.
		scrollView.setScrollX(offset);
	}

	@Override
	@SensorsDataInstrumented
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Without a listener, the change is only tracked for analytics.
		if (listener == null) {
			SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
			return;
		}

		try {
			View view = group.findViewById(checkedId);
			// The tag is the `FilterBean` stored in `bindItem`. Every tab in the bound data is
			// unchecked before the chosen one is marked, so exactly one tab ends up flagged.
			Object item = view.getTag();

			if (item instanceof FilterBean) {
				for (FilterBean oldItem : itemDataSource.zz_content.tab) {
					oldItem.isChecked = false;
				}

				FilterBean filterItem = (FilterBean) item;
				filterItem.isChecked = true;
				listener.onFilterSelected(filterItem, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Analytics tracking runs on both paths, after any listener call.
		SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
	}

	public void notifyFilterChanged() {
		FilterBean data = null;
		try {
			// When nothing is checked, the lookup finds no view and the tag access throws. The
			// exception is caught and nothing is reported.
			View checkedBtn = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
			data = (FilterBean) checkedBtn.getTag();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (data != null && listener != null) {
			listener.onFilterSelected(data, true);
		}
	}
}
