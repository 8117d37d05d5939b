/*
 * Shows a two-level catalog in a bottom sheet dialog and reports taps back through
 * OnCatalogItemClickListener. onCreateDialog inflates the layout, puts a vertical list driven by
 * CatalogAdapter into it, and then adjusts the sheet's behavior once the content sits in the sheet
 * container. Each top-level row, through CatalogViewHolder, owns a nested two-column grid with its
 * own SubItemAdapter, which gets the row's child list and name on every bind. One listener is
 * passed from the fragment to the row adapter, each row holder and each sub-adapter, so taps at
 * either level reach the same callback.
 */
package app.detail.catalog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.compat.R;
import com.privinia.core.compat.common.bean.DetailPageCatalogBean;

import app.share.sheet.SafeDialogFragment;
import e.j.i.device.DensityUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CatalogDialogFragment extends SafeDialogFragment {
    public List<DetailPageCatalogBean> catalogItems;
    public OnCatalogItemClickListener itemClickListener;
    public RecyclerView recyclerView;
    public CatalogAdapter catalogAdapter;
    /**
     * Fragment tag used by show(FragmentManager).
     */
    public static final String TAG = "f";

    /**
     * The first argument is the item's target. A top-level row passes its own name and then a
     * fixed placeholder string. A sub-item passes its parent's name and then its own name.
     */
    public interface OnCatalogItemClickListener {
        void onCatalogItemClick(String js, String name, String mallId, String type);
    }

    /**
     * Only the list reference is kept here; the adapter reads it when onCreateDialog runs.
     */
    public CatalogDialogFragment(List<DetailPageCatalogBean> catalogItems, OnCatalogItemClickListener itemClickListener) {
        this.catalogItems = catalogItems;
        this.itemClickListener = itemClickListener;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast depends on the superclass creating a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        //noinspection ConstantConditions
        @SuppressWarnings("ConstantConditions")
        View view = View.inflate(getContext(), R.layout.dialog_bottom_sheet_catalog, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        catalogAdapter = new CatalogAdapter(itemClickListener);
        catalogAdapter.items = catalogItems;
        recyclerView.setAdapter(catalogAdapter);
        // The content must be set before its parent is read: View.inflate with a null root leaves
        // the view without a parent until the dialog puts it into the sheet container.
        dialog.setContentView(view);

        View contentView = view;
        View parentView = (View) contentView.getParent();
        // A transparent container lets only the inflated layout's own background show through.
        parentView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        try {
            // BottomSheetBehavior.from throws IllegalArgumentException if the container is not
            // driven by a BottomSheetBehavior; the catch then leaves the sheet with its default
            // behavior.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
            behavior.setSkipCollapsed(true);
            behavior.setHideable(true);
            // The expander sets the peek height to the content's laid-out height, so the sheet
            // first opens with the whole content shown. It unregisters itself after the first
            // layout pass.
            parentView.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpander(this, behavior, contentView, parentView));
        } catch (Exception ignored) {
        }

        return dialog;

    }

    static class CatalogAdapter extends RecyclerView.Adapter<CatalogViewHolder> {
        public List<DetailPageCatalogBean> items;
        public OnCatalogItemClickListener clickListener;

        public CatalogAdapter(OnCatalogItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public CatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CatalogViewHolder(parent, clickListener);
        }

        @Override
        public void onBindViewHolder(CatalogViewHolder viewHolder, int position) {
            // A null entry is still stored on the holder, so its click handler ignores the row;
            // the row's views are left as they were.
            DetailPageCatalogBean catalogItem = items.get(position);
            viewHolder.catalogItem = catalogItem;
            if (catalogItem != null) {
                // The number is one-based and padded to at least two digits by the "00" pattern:
                // position 0 shows "01", 11 shows "12", 99 shows "100".
                viewHolder.indexView.setText(viewHolder.indexFormat.format(viewHolder.getAdapterPosition() + 1));
                viewHolder.titleView.setText(catalogItem.getName());
                // The grid is hidden when there are no children. Otherwise the row's own
                // sub-adapter gets the child list and the parent name, and is fully refreshed.
                if (catalogItem.getChild() == null || catalogItem.getChild().size() == 0) {
                    viewHolder.subRecyclerView.setVisibility(View.GONE);
                } else {
                    viewHolder.subRecyclerView.setVisibility(View.VISIBLE);
                    viewHolder.subAdapter.items = catalogItem.getChild();
                    viewHolder.subAdapter.parentName = catalogItem.getName();
                    viewHolder.subAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows instead of throwing.
            return items == null ? 0 : items.size();
        }
    }

    /**
     * Holds the children of one top-level row; parentName is the same for every child it shows.
     */
    static class SubItemAdapter extends RecyclerView.Adapter<SubItemViewHolder> {
        public String parentName;
        public List<DetailPageCatalogBean> items;
        public OnCatalogItemClickListener itemClickListener;

        public SubItemAdapter(OnCatalogItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public SubItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // parentName is set when the holder is created and refreshed on every bind.
            return new SubItemViewHolder(parent, parentName, itemClickListener);
        }

        @Override
        public void onBindViewHolder(SubItemViewHolder holder, int position) {
            DetailPageCatalogBean catalogBean = items.get(position);
            holder.catalogItem = catalogBean;
            holder.parentName = parentName;
            if (catalogBean != null) {
                holder.titleView.setText(catalogBean.getName());
            }
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    /**
     * Only the title view is clickable. A tap reports the item's target, the parent row's name,
     * the item's own name and its type.
     */
    static class SubItemViewHolder extends RecyclerView.ViewHolder {
        public DetailPageCatalogBean catalogItem;
        public TextView titleView;
        public String parentName;

        public SubItemViewHolder(ViewGroup parent, String parentName, OnCatalogItemClickListener itemClickListener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_catalog_sub, parent, false));
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.parentName = parentName;
            this.titleView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    if (catalogItem != null) {
                        itemClickListener.onCatalogItemClick(catalogItem.getTarget(), this.parentName, catalogItem.getName(), catalogItem.getType());
                    }
                }
                // The analytics click tracking runs on every tap, even when no callback fires.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Each row holder builds its own nested grid, decoration and sub-adapter once, at creation,
     * and they are reused across binds.
     */
    static class CatalogViewHolder extends RecyclerView.ViewHolder {
        public DetailPageCatalogBean catalogItem;
        /**
         * The formatter belongs to the holder and is reused for every bind of this row.
         */
        public DecimalFormat indexFormat = new DecimalFormat("00");
        public TextView indexView, titleView;
        public OnCatalogItemClickListener clickListener;
        public RecyclerView subRecyclerView;
        /**
         * Pixel gaps read by GridSpacingDecoration for this row's grid.
         */
        public int columnSpacing, rowSpacing;
        public SubItemAdapter subAdapter;

        public CatalogViewHolder(ViewGroup parent, OnCatalogItemClickListener clickListener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_catalog, parent, false));
            this.clickListener = clickListener;
            // The whole row is the click target, unlike sub-items, where only the title is.
            // Nothing is reported until a non-null item has been bound.
            itemView.setOnClickListener(v -> {
                if (this.clickListener != null) {
                    if (catalogItem != null) {
                        this.clickListener.onCatalogItemClick(catalogItem.getTarget(), catalogItem.getName(), "无", catalogItem.getType());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Computed before the decoration is attached, because the decoration reads these
            // fields during layout.
            columnSpacing = DensityUtils.dpToPx(itemView.getContext(), 6);
            rowSpacing = DensityUtils.dpToPx(itemView.getContext(), 12);

            indexView = itemView.findViewById(R.id.tv_index);
            titleView = itemView.findViewById(R.id.tv_title);
            subRecyclerView = itemView.findViewById(R.id.rv_sub);
            subRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            subRecyclerView.addItemDecoration(new GridSpacingDecoration(this));
            // The row's listener is handed down so that sub-item taps reach the same callback as
            // row taps.
            subAdapter = new SubItemAdapter(this.clickListener);
            subRecyclerView.setAdapter(subAdapter);
        }
    }


}
