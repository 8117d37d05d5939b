/*
 * Shows history keywords in a RecyclerView and reports a tapped keyword to the listener given at
 * construction. Rows come from the public items list, which may be null and is read on each count
 * and each bind. Each holder remembers the entity it last bound so that its click handler can pass
 * on that keyword.
 */
package search.data.input;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.runner.R;
import com.privinia.zzkit.db.tables.SearchHistoryEntity;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter {

    public interface OnHistoryClickListener {
        void onHistoryClick(String keyword);
    }

    /**
     * Null counts as empty. Only outside code assigns this list, and RecyclerView needs a notify
     * call after a change before it redraws.
     */
    public List<SearchHistoryEntity> items;
    public OnHistoryClickListener clickListener;

    public SearchHistoryAdapter(OnHistoryClickListener listener) {
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        // Guards against a list that is null or has shrunk since the count was taken. In that case
        // the holder keeps its previous text and entity.
        if (items != null && position < items.size()) {
            historyHolder.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView keywordView;
        public SearchHistoryEntity historyEntity;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            keywordView = itemView.findViewById(R.id.tv_tag);
            itemView.setOnClickListener(this);
        }

        public void bind(SearchHistoryEntity entity) {
            historyEntity = entity;
            keywordView.setText(entity.getKeyword());
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Reads the entity from the last bind, so the keyword passed on matches the text on
            // screen. The analytics auto-track call still runs when no listener is set.
            if (null != clickListener) clickListener.onHistoryClick(historyEntity.getKeyword());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
