/*
 * Drives the SMS code step of a password reset as a bottom sheet. show only records the manager
 * and tag and requests a code. The sheet is added to the screen once that request reports back
 * through ResetPasswordCallback, which calls showDialog and restarts the countdown when a view
 * exists. The view starts a 60-second resend countdown, hands completed codes to
 * CodeInputListener2 for the reset call, and requests a new code when the resend label is tapped.
 * Dismissal stops the countdown, hides the keyboard shortly after and lets the sheet be shown
 * again.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.saas.login.R;
import com.privinia.saas.login.views.InputCodeView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import e.j.i.device.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.login.callback.LoginCodeCallback;
import login.handler.LoginRequestManager;
import login.viewbinding.VerifyCodeBinding;

import java.util.concurrent.TimeUnit;

/**
 * Bottom sheet asking for the SMS code sent to the phone number while resetting the password.
 */
public class ResetPasswordBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set in the constructor only when the callback is a FragmentActivity, and replaced in
     * onActivityCreated. Both requestCode and CodeInputListener2 call through it.
     */
    public LoginRequestManager requester;
    /**
     * Non-null only from onCreateView until onDestroyView. ResetPasswordCallback checks it before
     * restarting the countdown.
     */
    public VerifyCodeBinding binding;
    /**
     * True from showDialog's transaction until onDismiss. It blocks a second add, and it is what
     * isSending reports.
     */
    public boolean shown = false;
    public String phone = "";
    public String userId = "";
    public LoginCodeCallback callback;
    public boolean firstShow = true;
    /**
     * Collects every countdown subscription so onDismiss can stop them all at once. The disposable
     * field holds only the latest one, which requestCode and cancelCountdown dispose.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public Disposable disposable;
    /**
     * Saved by show for later use by showDialog, which does nothing while it is null.
     */
    public FragmentManager fragmentManager = null;
    public String mTag = "";

    public ResetPasswordBottomSheetFragment(String phone, String userId, LoginCodeCallback callback) {
        this.phone = phone;
        this.userId = userId;
        this.callback = callback;
        if (callback != null && callback instanceof FragmentActivity) {
            requester = new LoginRequestManager((FragmentActivity) callback);
        }
    }

    public static String getPhone(ResetPasswordBottomSheetFragment owner) {
        return owner.phone;
    }

    public static String getUserId(ResetPasswordBottomSheetFragment owner) {
        return owner.userId;
    }

    public static LoginCodeCallback getCallback(ResetPasswordBottomSheetFragment owner) {
        return owner.callback;
    }

    public static LoginRequestManager getRequester(ResetPasswordBottomSheetFragment owner) {
        return owner.requester;
    }

    public static VerifyCodeBinding getBinding(ResetPasswordBottomSheetFragment owner) {
        return owner.binding;
    }

    public static void restartCountdown(ResetPasswordBottomSheetFragment owner) {
        owner.startCountdown();
    }

    /**
     * Nothing is displayed here. The sheet is added only after the code request reports back.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        fragmentManager = manager;
        mTag = tag;
        requestCode();
    }

    public static void showDialog(ResetPasswordBottomSheetFragment owner) {
        // shown prevents a second add when later resend requests report back while the sheet is
        // open.
        if (owner.fragmentManager != null && !owner.shown) {
            owner.shown = true;
            FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
            transaction.add(owner, owner.mTag);
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved, since the request's reply can come at any time.
            transaction.commitAllowingStateLoss();
        }
    }

    public void requestCode() {
        if (disposable != null) {
            disposable.dispose();
        }
        // requester must be set by now. Before onActivityCreated, that holds only when the
        // constructor's callback is a FragmentActivity.
        requester.sendRetrievePasswordCode(phone, new ResetPasswordCallback(this));
    }

    public boolean isSending() {
        return shown;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet opens fully expanded, skips the collapsed state and cannot be dragged away.
        // BottomSheetExpandCallback forces it back to expanded after any state change.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogWithInputStyle);
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        if (behavior != null) {
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setHideable(false);
            BottomSheetExpandCallback listener = new BottomSheetExpandCallback(this, behavior);
            behavior.addBottomSheetCallback(listener);
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh request manager bound to the hosting activity replaces whatever the constructor
        // made.
        requester = new LoginRequestManager(getActivity());
        // A completed code is sent with the phone and user id through CodeInputListener2.
        binding.codeInput.setInputCallBack(new CodeInputListener2(this));
        binding.secondText.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_reset_password_bottom_sheet_dialog, viewGroup, false);
        // i holds the id being looked up, so the exception below names the first view that is
        // missing.
        int i = R.id.icv_mobile_code;
        InputCodeView inputCodeView = (InputCodeView) view.findViewById(i);
        if (inputCodeView != null) {
            i = R.id.tv_input_mobile_code_subtitle;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = R.id.tv_input_mobile_code_title;
                TextView textView2 = (TextView) view.findViewById(i);
                if (textView2 != null) {
                    i = R.id.tv_reacquire_mobile_code;
                    TextView textView3 = (TextView) view.findViewById(i);
                    if (textView3 != null) {
                        binding = new VerifyCodeBinding((ConstraintLayout) view, inputCodeView, textView, textView2, textView3);
                        return binding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.secondText)) {
            requestCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each newly created view starts its own countdown. Later requests restart it through
        // ResetPasswordCallback.
        startCountdown();
    }

    public void cancelCountdown() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void startCountdown() {
        binding.secondText.setEnabled(false);
        binding.firstText.setText("验证码已发送到 " + phone);
        if (firstShow) {
            firstShow = false;
        }
        binding.codeInput.requestFocus();
        KeyboardUtils.showKeyboard(binding.codeInput, binding.getRoot().getContext());
        // interval emits 0, 1, 2… once a second starting now. take(61) keeps 0 through 60, and
        // CountdownMapper2 turns them into 60 down to 0, so the label reads 60s first and 0s about
        // 60 seconds later. Ticks are applied on the main thread, and errors are ignored.
        disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L).map(new CountdownMapper2(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(
                tick -> binding.secondText.setText("重新获取（" + String.valueOf(tick) + "s）"),
                throwable -> {
                },
                () -> {
                    // On completion the resend label becomes clickable again.
                    binding.secondText.setEnabled(true);
                    binding.secondText.setText("重新获取");
                });
        disposables.add(disposable);
    }

    @Override
    public void onStart() {
        if (!isDetached()) {
            super.onStart();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding tells ResetPasswordCallback that the view is gone.
        binding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // clear disposes every countdown but keeps the container usable for the next show.
        disposables.clear();
        if (getActivity() != null && getActivity().getWindow() != null) {
            final Window window = getActivity().getWindow();
            // The keyboard is hidden 50 ms later through DelayedWindowRunnable, posted on the
            // activity's decor view.
            window.getDecorView().postDelayed(new DelayedWindowRunnable(this, window), 50L);
        }
        // Resetting shown lets the next code request add the sheet again.
        shown = false;
    }
}
