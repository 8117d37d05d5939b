/*
 * Stand-in for ViewPagerBottomSheet (biz.laenger.android.vpbs), which the registry does not
 * serve: a bottom-sheet dialog fragment whose sheet holds a view pager.
 */
package biz.laenger.android.vpbs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A dialog fragment shown as a bottom sheet.
 */
public class ViewPagerBottomSheetDialogFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Material BottomSheetDialog, not the library's ViewPagerBottomSheetDialog with
        // its pager-aware behavior.
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
