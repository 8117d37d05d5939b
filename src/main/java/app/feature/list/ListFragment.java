/*
 * Shows the parsed items in a vertical RecyclerView with dividers. ItemAdapter picks a row layout
 * by hashing each item's type string: "card_1" gets the primary layout and every other type gets
 * the secondary one. Binding only paints random opaque background colours on each row's text and
 * image views. A click on either kind of row publishes an empty FeatureAction through the
 * fragment.
 */
package app.feature.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.lego.R;
import com.privinia.core.zzuifeature.library.Feature;

import app.feature.FeatureAction;

import java.util.Objects;
import java.util.Random;

public class ListFragment extends BaseListFragment {

    /**
     * Row for items of type "card_1": it inflates view_holder_linear_1, and a click goes through
     * triggerClick.
     */
    class PrimaryViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView text;

        public PrimaryViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_linear_1, parent, false));
            image = itemView.findViewById(R.id.iv);
            text = itemView.findViewById(R.id.tv);
            TextView tvContent = itemView.findViewById(R.id.tvContent);
            itemView.setOnClickListener(v -> {
                ListFragment.triggerClick(ListFragment.this, new FeatureAction(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Alpha is fixed at 255 and each channel is drawn from 0 to 255 inclusive, so the colour
         * is always opaque.
         */
        public final int randomColor() {
            Random random = new Random();
            return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
    }

    /**
     * Row for every other item type: it inflates view_holder_linear_2, and a click goes through
     * ItemClickListener, which calls triggerAction.
     */
    class SecondaryViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView text;

        public SecondaryViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_linear_2, parent, false));
            image = itemView.findViewById(R.id.iv);
            text = itemView.findViewById(R.id.tv);
            TextView tvContent = itemView.findViewById(R.id.tvContent);
            itemView.setOnClickListener(new ItemClickListener(this, ListFragment.this));
        }

        public final int randomColor() {
            Random random = new Random();
            return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
    }

    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The String hash of "card_1" serves as the view type. Any other type string with the same
         * hash would also get the primary layout.
         */
        public final int cardType = "card_1".hashCode();

        public ItemAdapter() {}

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == cardType)
                return new PrimaryViewHolder(parent);
            else
                return new SecondaryViewHolder(parent);
        }

        @Override
        public int getItemViewType(int position) {
            // A null item type hashes to 0 here and in onBindViewHolder, so it uses the secondary layout.
            return Objects.hashCode(items.get(position).itemType);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The same hash test as getItemViewType, so the cast matches the holder created for
            // this view type.
            if (Objects.hashCode(items.get(position).itemType) == cardType) {
                PrimaryViewHolder h = (PrimaryViewHolder) holder;
                ListItem item = items.get(position);
                // Colours are drawn fresh on every bind, so a row changes colour each time it is
                // rebound or recycled.
                h.text.setBackgroundColor(h.randomColor());
                h.image.setBackgroundColor(h.randomColor());
            } else {
                SecondaryViewHolder h = (SecondaryViewHolder) holder;
                ListItem item = items.get(position);
                h.text.setBackgroundColor(h.randomColor());
                h.image.setBackgroundColor(h.randomColor());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated has set recyclerView and filled items, so the adapter
        // sees the full list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new ItemAdapter());
        // getStyle returns null here, and applyStyle below does nothing with it.
        applyStyle(getStyle());
    }

    @Override
    public void applyStyle(Feature.Style style) {

    }

    /**
     * triggerClick and triggerAction do the same thing: they hand the action to the fragment's
     * publish.
     */
    public static void triggerClick(ListFragment listFragment, FeatureAction feature) {
        listFragment.publish(feature);
    }

    public static void triggerAction(ListFragment listFragment, FeatureAction feature) {
        listFragment.publish(feature);
    }
}
