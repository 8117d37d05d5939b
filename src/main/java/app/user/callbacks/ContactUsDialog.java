/*
 * Bottom sheet whose view is inflated from the contact-us layout; callers get an instance from
 * getInstance and show it with showDialog.
 */
package app.user.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privinia.client.android.module_user.R;

/**
 * The about page's contact-us sheet; 取消 closes it.
 */
public class ContactUsDialog extends BottomSheetDialogFragment {

    /**
     * Returns a fresh fragment with no arguments each time; nothing is cached.
     */
    public static ContactUsDialog getInstance() {
        return new ContactUsDialog();
    }

    /**
     * Only forwards to show, so the usual rule applies: the manager must not have saved its state
     * yet.
     */
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_dialog_constact_us, container, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
