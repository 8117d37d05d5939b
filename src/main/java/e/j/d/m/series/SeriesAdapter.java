/*
 * RecyclerView adapter that shows series beans as title rows and reports taps with the series ID
 * and name. onBindViewHolder stores the bean on the holder, and the click listener, set once when
 * the holder is created, reads that field, so a recycled row reports the bean last bound to it.
 * items is a public field without a setter, so replacing it needs a separate notify call before
 * the list redraws.
 */
package e.j.d.m.series;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.module_wiki.R;
import com.privinia.core.module_wiki.series.WikiSeriesResponse;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter {
    public List<WikiSeriesResponse.WikiSeriesBean> items;

    public SeriesItemListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder vh = (SeriesViewHolder) holder;
        WikiSeriesResponse.WikiSeriesBean mBean = items.get(position);
        vh.bean = mBean;
        vh.titleView.setText(mBean.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesViewHolder(parent, listener);
    }

    public static class SeriesViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public WikiSeriesResponse.WikiSeriesBean bean;

        public SeriesViewHolder(ViewGroup parent, SeriesItemListener listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_single_series, parent, false));
            titleView = itemView.findViewById(R.id.tv_title);

            itemView.setOnClickListener(v -> {
                // Before the first bind, bean is null and no callback fires.
                if (listener != null && bean != null) {
                    listener.onSeriesClick(bean.getId(), bean.getName());
                }
                // Every tap is passed to the auto-track helper, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public SeriesAdapter(SeriesItemListener listener) {
        this.listener = listener;
    }

    public interface SeriesItemListener {
        void onSeriesClick(String id,String name);
    }
}
