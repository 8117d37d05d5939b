/*
 * Shows the agreement in a dialog that can't be dismissed without a choice. Consent is stored only
 * on agree, and the choice is reported to a listener the host sets through setCallback.
 */
package app.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.privinia.client.runner.R;

import app.lib.core.cache.CacheManager;

/**
 * First-run agreement: "agree" records the consent under "guide_permission_introduce" and calls
 * back onAgree; "disagree" calls back onDisagree. The "is_update" argument picks the title for a
 * changed agreement.
 */
public class PrivacyAgreementDialog extends DialogFragment {

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * The listener is not saved with the fragment, so a dialog the system re-creates has none
     * until one is set again; the click handlers check for null.
     */
    public AgreementListener callback;

    public void setCallback(AgreementListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches are ignored, so the user must pick a button.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy_agreement, container, false);
        boolean isUpdate = getArguments() != null && getArguments().getBoolean("is_update", false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(isUpdate ? R.string.privacy_title_update : R.string.privacy_title);
        view.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // Consent is stored before dismissing and calling back, so onAgree already finds it
            // saved.
            CacheManager.instance.putInt("guide_permission_introduce", 1);
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onAgree();
            }
        });
        view.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onDisagree();
            }
        });
        return view;
    }
}
