/*
 * Bottom sheet that lists report reasons. onCreate reads the title and item strings from the
 * arguments, and onCreateDialog builds the sheet and loads the items into a RecyclerView adapter.
 * Tapping a row passes that row's adapter position to ReportItemListener.
 */
package comment.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share.sheet.SafeDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.module_comment_library.R;

public class ReportDialog extends SafeDialogFragment {

    public String title;
    public String[] items;
    public TextView titleView;

    public RecyclerView recyclerView;
    public ReportAdapter adapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the parent fragment's dialog is not a
        // BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.sheet_dialog_report, null);
        recyclerView = view.findViewById(R.id.recycler);
        titleView = view.findViewById(R.id.title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReportAdapter();
        recyclerView.setAdapter(adapter);
        dialog.setContentView(view);
        // onCreate runs before onCreateDialog, so title and items are already read at this point.
        // Null items produce an empty list.
        titleView.setText(title);
        adapter.items = items;
        adapter.notifyDataSetChanged();
        return dialog;
    }

    public void setItemListener(ReportItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The listener is not stored in the arguments, so after the fragment is recreated it is null
     * and taps do nothing.
     */
    public ReportItemListener itemListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            items = args.getStringArray("items");
        }
    }

    class ReportItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;

        public ReportItemHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            textView.setOnClickListener(this);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            if (itemListener != null) {
                // getAdapterPosition returns NO_POSITION (-1) while the adapter is updating. The
                // listener receives it unchanged, and CommentMoreDialog maps it to an empty type.
                itemListener.onItemClick(getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    class ReportAdapter extends RecyclerView.Adapter {
        public String[] items;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            // The row is inflated without a parent, so the layout params from its XML are dropped.
            // The explicit match-parent width set below replaces them.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.sheet_dialog_report_item, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ReportItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ReportItemHolder viewHolder = (ReportItemHolder) holder;
            // The bounds guard keeps a position past the end of the array from throwing; in that
            // case the row keeps its previous text.
            if (items != null && position < items.length) {
                viewHolder.textView.setText(items[position]);
            }
        }

        @Override
        public int getItemCount() {
            return items != null ? items.length : 0;
        }
    }

    public interface ReportItemListener {
        void onItemClick(int position);
    }
}
