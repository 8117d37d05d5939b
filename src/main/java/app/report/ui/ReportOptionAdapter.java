/*
 * Lists the report options of the owning dialog's current level. It reads options and
 * selectedIndex on every call, so a level change or a new selection appears after
 * notifyDataSetChanged.
 */
package app.report.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.ReportOtion;

public class ReportOptionAdapter extends RecyclerView.Adapter {
    public final ReportDialog parentDialog;

    public ReportOptionAdapter(ReportDialog parent) {
        parentDialog = parent;
    }

    @Override
    public int getItemCount() {
        // Requires the dialog's options to be non-null.
        return parentDialog.options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.report_option_item, parent, false);
        // Holders are inner classes of the dialog, so they are created through its instance.
        return parentDialog.new ReportOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReportDialog.ReportOptionViewHolder vh = (ReportDialog.ReportOptionViewHolder) holder;
        // Both states are set explicitly because a recycled holder keeps the selected state from
        // its previous row.
        if (parentDialog.selectedIndex != position) {
            vh.checkButton.setSelected(false);
        } else {
            vh.checkButton.setSelected(true);
        }
        ReportOtion option = parentDialog.options.get(position);
        vh.titleView.setText(option.getReport_title());
    }
}
