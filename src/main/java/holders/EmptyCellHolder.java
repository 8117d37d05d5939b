/*
 * Fallback view holder for ViewHolderBean items that shows an empty layout whose text names the
 * cell type, and ignores every action event.
 */
package holders;

import android.view.ViewGroup;
import android.widget.TextView;

import com.privinia.core.lego.R;
import com.privinia.zzkit.holders.ViewHolderBean;

import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

public class EmptyCellHolder extends ActionViewHolder<ViewHolderBean, String> {

    public TextView textView;

    public EmptyCellHolder(ViewGroup parent) {
        super(parent, R.layout.empty_holder_layout);
        textView = itemView.findViewById(R.id.tv);
    }

    @Override
    public void bindItem(ViewHolderBean item) {
        // The item's contents are ignored; only the cell type is shown, for example "CellType:5"
        // for cell type 5.
        textView.setText(new StringBuilder().append("CellType:").append(getCellType()).toString());
    }

    @Override
    public void onAction(ActionEvent<ViewHolderBean, String> e) {

    }
}
