/*
 * Shows a list of related products in a bottom sheet dialog. Callers use showProducts, which
 * stores the data before showing; onCreate dismisses at once when there is no data or context.
 * onCreateDialog inflates the views and wires two listeners: one sizes the sheet after the list
 * lays out, the other swaps the drag-handle icon on state changes. onActivityCreated then attaches
 * a linear layout manager, the adapter and the last-item spacing. The listeners reach the recycler
 * and handle through the static accessors.
 */
package dialog.selection;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.core.haojia.R;
import com.privinia.core.haojia.bean.RelevantProductBean;
import com.privinia.zzkit.holders.Holder12025;
import com.privinia.zzkit.holders.beans.Feed12025Bean;

import app.base.UnionApplication;
import app.share.sheet.SafeDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectionGuideDialog extends SafeDialogFragment {

    /**
     * The view fields are set in onCreateDialog and stay null before it runs; productData is set
     * only by showProducts.
     */
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ImageView tapView;
    public RelevantProductBean.Data productData;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.selection_dialog_style);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_selection_guide, null);
        recyclerView = contentView.findViewById(R.id.recyclerview);
        tapView = contentView.findViewById(R.id.tap_view);
        dialog.setContentView(contentView);

        // The sheet container that wraps the inflated content. Its height, not the content's, is
        // what HeightLayoutListener changes.
        final View parent = (View) contentView.getParent();
        DisplayMetrics metrics = UnionApplication.instance.getResources().getDisplayMetrics();
        // Caps the sheet at 85% of the screen height, e.g. 2000px gives 1700px.
        int maxHeight = (int) (metrics.heightPixels * 0.85);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
        behavior.addBottomSheetCallback(new SheetStateListener(this));
        // Fires on the first layout after the dialog window is shown. DialogFragment shows it in
        // onStart, after onActivityCreated has set the adapter, so the measured height includes
        // the rows.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new HeightLayoutListener(this, maxHeight, behavior, parent));
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guards the same no-data case that onCreate already answers with dismiss().
        if (productData != null) {
            ProductAdapter adapter = new ProductAdapter();
            adapter.items = productData.getList();
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new LastItemDecoration());
        }
    }

    /**
     * Static accessors used by HeightLayoutListener and SheetStateListener to reach this dialog's
     * views.
     */
    public static ImageView tapViewOf(SelectionGuideDialog dialog) {
        return dialog.tapView;
    }

    public static RecyclerView recyclerViewOf(SelectionGuideDialog dialog) {
        return dialog.recyclerView;
    }

    /**
     * productData must be set before show(), since onCreate checks it and onActivityCreated builds
     * the adapter from it.
     */
    public void showProducts(FragmentManager fragmentManager, RelevantProductBean.Data productData) {
        this.productData = productData;
        show(fragmentManager, "relevant_products");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() == null || productData == null) {
            dismiss();
        }
    }

    /**
     * Every row uses the same holder type, so viewType is ignored. items holds whatever list the
     * data returns, without a copy.
     */
    static class ProductAdapter extends RecyclerView.Adapter {

        public List<Feed12025Bean> items = new ArrayList<>();

        public ProductAdapter() {}

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder12025(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The type check keeps binding safe, since the raw adapter signature accepts any
            // holder.
            if (holder instanceof Holder12025) {
                ((Holder12025) holder).bindData(items.get(position));
            }
        }
    }
}
