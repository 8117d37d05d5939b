/*
 * Runs a three-step login inside a bottom sheet: a phone panel, a code panel and a password panel
 * share one inflated layout and are switched by visibility. onCreateView binds every required
 * child or throws, and onActivityCreated wires the listeners and pre-fills the last cached number.
 * onClick routes taps to a code request of type 0 or 1, a panel switch, password login or the
 * reset screen. Requests go through LoginRequestManager with callback objects, which report back
 * through onCodeSent, hideProgress and resetInput and read state through the static accessors.
 * Every timer is kept in disposables, which onDismiss disposes.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.saas.login.R;
import com.privinia.saas.login.views.EditTextWithDelete;
import com.privinia.saas.login.views.InputCodeView;
import com.privinia.saas.login.zlogin.ResetPasswordActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.Observable;

import app.common.util.ToastUtils;
import e.j.i.device.KeyboardUtils;
import app.login.callback.LoginResultCallback;
import login.handler.LoginRequestManager;
import app.login.listener.PhoneNumberFormatWatcher;
import login.viewbinding.BindPhoneBinding;
import login.viewbinding.CodeInputBinding;
import login.viewbinding.PasswordBinding;
import login.viewbinding.PhoneInputBinding;

import java.util.concurrent.TimeUnit;

public class LoginBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Null once the view is destroyed, so anything that can run later, such as resetInput, must
     * check it.
     */
    public BindPhoneBinding binding;

    public LoginRequestManager loginRepository;

    /**
     * Type of the last code request, 0 or 1 as passed from onClick.
     */
    public int verifyType = 0;

    /**
     * Whitespace-free number of the last code request; the password panel, password login and
     * reset screen all reuse it.
     */
    public String phone = "";

    public LoginResultCallback callback;

    /**
     * Resend countdown, replaced on each type-0 code and disposed before each new request.
     */
    public io.reactivex.disposables.Disposable resendDisposable;
    /**
     * Timer that reveals codeLayout.firstText after the code panel first appears.
     */
    public io.reactivex.disposables.Disposable voiceCodeDisposable;

    /**
     * Makes sure only the first showCodeSent call arms that timer.
     */
    public boolean isFirstCodeSend = true;

    /**
     * Holds every timer; once onDismiss disposes it, RxJava disposes anything added later straight
     * away.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogWithInputStyle);
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        if (behavior != null) {
            // The sheet opens fully expanded, skips the collapsed state and cannot be hidden by
            // dragging; BottomSheetCallback receives the behavior along with the fragment.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setHideable(false);
            behavior.addBottomSheetCallback(new BottomSheetCallback(this, behavior));
        }
        return bottomSheetDialog;
    }

    // 获取验证码
    public final void sendVerificationCode(int type) {
        if (binding.phoneLayout.phoneInput.getText() != null) {
            // A null text sends nothing. All whitespace is stripped, so "123 4567 8901" becomes
            // "12345678901".
            String mobile = binding.phoneLayout.phoneInput.getText().toString().replaceAll("\\s*", "");
            // The older resend countdown is cancelled so it stops writing to
            // codeLayout.fourthText; voiceCodeDisposable is left running.
            if (resendDisposable != null) {
                resendDisposable.dispose();
            }
            // Stored before the request because the callback, the password panel and the reset
            // screen read these values.
            phone = mobile;
            verifyType = type;
            // The keyboard is hidden while the request runs; showCodeSent opens it again on the
            // code input.
            KeyboardUtils.hideSoftInputFromView(binding.codeLayout.codeInput, binding.root.getContext());
            // PendingRequestCallback receives the stripped number and the type.
            loginRepository.loginWithMobile(type, phone, new PendingRequestCallback(this, mobile, type));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        // Taps are matched by identity against the bound views: phone hintText and
        // codeLayout.fourthText request type 0, and codeLayout.firstText requests type 1.
        if (view == binding.phoneLayout.hintText) {
            if (binding.phoneLayout.phoneInput.getText() != null) {
                sendVerificationCode(0);
            }
        } else if (view == binding.codeLayout.fourthText) {
            sendVerificationCode(0);
        } else if (view == binding.codeLayout.firstText) {
            sendVerificationCode(1);
        } else if (view == binding.codeLayout.thirdText) {
            // Switches to the password panel without any request; its prompt names the stored
            // number.
            binding.passwordLayout.fourthText.setText("请输入" + phone + "账号的密码");
            binding.phoneLayout.getRoot().setVisibility(View.GONE);
            binding.codeLayout.getRoot().setVisibility(View.GONE);
            binding.passwordLayout.getRoot().setVisibility(View.VISIBLE);
            binding.passwordLayout.passwordInput.requestFocus();
            KeyboardUtils.showKeyboard(binding.passwordLayout.passwordInput, binding.root.getContext());
        } else if (view == binding.passwordLayout.secondText) {
            loginWithPassword();
        } else if (view == binding.passwordLayout.firstText) {
            // Returns to the code panel without sending a new code.
            showCodeSent(phone);
        } else if (view == binding.passwordLayout.thirdText) {
            // Needs an attached activity; the stored number goes along under
            // key_intent_data_mobile.
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
                intent.putExtra("key_intent_data_mobile", phone);
                startActivity(intent);
            }
        }
        // Tracked after handling, for every tap, including views that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void loginWithPassword() {
        // Checks run in order: a null text does nothing, and an empty or shorter-than-six password
        // each show a toast. So "12345" stops here, while "123456" goes to loginWithPassword with
        // a LoginFlowController.
        if (binding.passwordLayout.passwordInput.getText() != null) {
            String inPWD = binding.passwordLayout.passwordInput.getText().toString();
            if (TextUtils.isEmpty(inPWD)) {
                ToastUtils.showToastText(getContext(), "请输入密码");
            } else if (inPWD.length() < 6) {
                ToastUtils.showToastText(getContext(), "请输入6位及以上的数字和密码");
            } else {
                loginRepository.loginWithPassword(phone, inPWD, new LoginFlowController(this));
            }
        }
    }

    /**
     * Switches to the code panel and focuses its input with the keyboard open; it runs both after
     * a code is sent and when coming back from the password panel.
     */
    public final void showCodeSent(String inPhone) {
        binding.codeLayout.secondText.setText("验证码已发送到 " + inPhone);
        // Only the first call arms the timer: interval from 0 with take(90) emits ticks 0 to 89
        // one second apart. It completes right after the last tick, about 89 seconds in, and then
        // codeLayout.firstText becomes visible.
        if (isFirstCodeSend) {
            isFirstCodeSend = false;
            if (voiceCodeDisposable != null) {
                voiceCodeDisposable.dispose();
            } else {
                voiceCodeDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(90L).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(input -> {

                        }, throwable -> {

                        }, () -> binding.codeLayout.firstText.setVisibility(View.VISIBLE));
                // Added to disposables so onDismiss stops it.
                disposables.add(voiceCodeDisposable);
            }
        }
        binding.phoneLayout.root.setVisibility(View.GONE);
        binding.codeLayout.root.setVisibility(View.VISIBLE);
        binding.passwordLayout.root.setVisibility(View.GONE);
        binding.codeLayout.codeInput.requestFocus();
        KeyboardUtils.showKeyboard(binding.codeLayout.codeInput, binding.root.getContext());
    }

    /**
     * All wiring happens in onActivityCreated instead.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the manager built in onAttach with one for the current activity.
        loginRepository = new LoginRequestManager(getActivity());
        binding.phoneLayout.phoneInput.requestFocus();
        binding.phoneLayout.hintText.setOnClickListener(this);
        // The formatting watcher is added before PhoneNumberEnableWatcher, so it sees each change
        // first.
        binding.phoneLayout.phoneInput.addTextChangedListener(new PhoneNumberFormatWatcher(binding.phoneLayout.phoneInput));
        binding.phoneLayout.phoneInput.addTextChangedListener(new PhoneNumberEnableWatcher(this));
        // Pre-fills the last number kept in the device cache; an empty value leaves the field
        // blank.
        String phone = new MCacheImpl("key_saas_login_config_follow_device_cache")
                .getString("key_user_last_login_telephone", "");
        if (!TextUtils.isEmpty(phone)) {
            try {
                binding.phoneLayout.phoneInput.setText(phone);
                // The caret goes to the cached length plus two. That is valid only if the watchers
                // left the text two characters longer, for example an 11-character number shown as
                // 13 with two separators. Otherwise setSelection throws and the catch just logs
                // it.
                binding.phoneLayout.phoneInput.setSelection(phone.length() + 2);
                binding.phoneLayout.phoneInput.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The hint is rebuilt with a NORMAL style span over its whole length.
        SpannableString spannableString = new SpannableString(binding.phoneLayout.phoneInput.getHint());
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.phoneLayout.phoneInput.setHint(spannableString);

        // Code entry goes to CodeInputListener, while CodeInputWatcher and EditorDoneListener are
        // attached to the password field.
        binding.codeLayout.codeInput.setInputCallBack(new CodeInputListener(this));
        binding.codeLayout.firstText.setOnClickListener(this);
        binding.codeLayout.fourthText.setOnClickListener(this);
        binding.codeLayout.thirdText.setOnClickListener(this);
        binding.passwordLayout.passwordInput.addTextChangedListener(new CodeInputWatcher(this));
        binding.passwordLayout.passwordInput.setOnEditorActionListener(new EditorDoneListener(this));
        binding.passwordLayout.secondText.setOnClickListener(this);
        binding.passwordLayout.firstText.setOnClickListener(this);
        binding.passwordLayout.thirdText.setOnClickListener(this);
        binding.passwordLayout.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked hides the password: the text class with the password variation; unchecked
            // shows it with the visible-password variation.
            binding.passwordLayout.passwordInput.setInputType(isChecked ?
                    (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) :
                    (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
            // The text is read after setInputType. An empty field gets the default typeface and a
            // non-empty one the D-DIN-Bold.ttf asset font; any failure is ignored.
            Editable editable = binding.passwordLayout.passwordInput.getText();
            try {
                if (editable.length() == 0) {
                    binding.passwordLayout.passwordInput.setTypeface(Typeface.DEFAULT);
                } else {
                    Typeface typeface = Typeface.createFromAsset(binding.passwordLayout.passwordInput
                            .getContext().getAssets(), "D-DIN-Bold.ttf");
                    binding.passwordLayout.passwordInput.setTypeface(typeface);
                }
            } catch (Exception ignored) {
            }
            if (editable != null) {
                // Keeps the caret at the end of the text after the type change.
                Selection.setSelection(editable, editable.length());
            }
            // Reports the checkbox change as a click for analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * Shows the code panel, then sets the input length and resend timer by type. Type 0 gets six
     * cells and disables codeLayout.fourthText for a countdown; any other type gets four cells and
     * no countdown.
     */
    public void onCodeSent(String input, int type) {
        showCodeSent(input);
        if (type == 0) {
            binding.codeLayout.codeInput.setCount(6);
            binding.codeLayout.fourthText.setEnabled(false);
            // take(61) emits ticks 0 through 60, each mapped by CountdownMapper to the number
            // shown. It completes about 60 seconds after the request, re-enabling fourthText with
            // its plain label.
            resendDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60 + 1L).map(new CountdownMapper(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(seconds -> binding.codeLayout.fourthText.setText("重新获取（" + seconds + "s）"), throwable -> {

                    }, () -> {
                        binding.codeLayout.fourthText.setEnabled(true);
                        binding.codeLayout.fourthText.setText("重新获取");
                    });
            // Also kept in resendDisposable so the next sendVerificationCode can cancel it first.
            disposables.add(resendDisposable);
        } else {
            binding.codeLayout.codeInput.setCount(4);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each required child is looked up inside its own panel container, and the first absent
        // one throws through missingView, so a layout lacking any of these IDs fails here rather
        // than later.
        View view = inflater.inflate(R.layout.fragment_login_bottom_sheet_dialog, container, false);

        int id = R.id.container_input_mobile;
        View phoneContainer = view.findViewById(id);
        if (phoneContainer == null) {
            throw missingView(view, id);
        }
        id = R.id.et_input_mobile_number;
        EditTextWithDelete phoneInput = (EditTextWithDelete) phoneContainer.findViewById(id);
        if (phoneInput == null) {
            throw missingView(phoneContainer, id);
        }
        id = R.id.tv_input_mobile_next;
        TextView mobileNext = (TextView) phoneContainer.findViewById(id);
        if (mobileNext == null) {
            throw missingView(phoneContainer, id);
        }
        id = R.id.tv_input_mobile_subtitle;
        TextView mobileSubtitle = (TextView) phoneContainer.findViewById(id);
        if (mobileSubtitle == null) {
            throw missingView(phoneContainer, id);
        }
        id = R.id.tv_input_mobile_title;
        TextView mobileTitle = (TextView) phoneContainer.findViewById(id);
        if (mobileTitle == null) {
            throw missingView(phoneContainer, id);
        }
        // Each panel container, like the root, is cast to ConstraintLayout.
        PhoneInputBinding phoneLayout = new PhoneInputBinding((ConstraintLayout) phoneContainer, phoneInput,
                mobileNext, mobileSubtitle, mobileTitle);

        id = R.id.container_input_mobile_verification_code;
        View codeContainer = view.findViewById(id);
        if (codeContainer == null) {
            throw missingView(view, id);
        }
        id = R.id.icv_mobile_code;
        InputCodeView codeInput = (InputCodeView) codeContainer.findViewById(id);
        if (codeInput == null) {
            throw missingView(codeContainer, id);
        }
        id = R.id.tv_input_mobile_code_get_voice_code;
        TextView voiceCode = (TextView) codeContainer.findViewById(id);
        if (voiceCode == null) {
            throw missingView(codeContainer, id);
        }
        id = R.id.tv_input_mobile_code_subtitle;
        TextView codeSubtitle = (TextView) codeContainer.findViewById(id);
        if (codeSubtitle == null) {
            throw missingView(codeContainer, id);
        }
        id = R.id.tv_input_mobile_code_title;
        TextView codeTitle = (TextView) codeContainer.findViewById(id);
        if (codeTitle == null) {
            throw missingView(codeContainer, id);
        }
        id = R.id.tv_jump_to_pwd;
        TextView jumpToPassword = (TextView) codeContainer.findViewById(id);
        if (jumpToPassword == null) {
            throw missingView(codeContainer, id);
        }
        id = R.id.tv_reacquire_mobile_code;
        TextView reacquireCode = (TextView) codeContainer.findViewById(id);
        if (reacquireCode == null) {
            throw missingView(codeContainer, id);
        }
        CodeInputBinding codeLayout = new CodeInputBinding((ConstraintLayout) codeContainer, codeInput, voiceCode,
                codeSubtitle, codeTitle, jumpToPassword, reacquireCode);

        id = R.id.container_password_login;
        View passwordContainer = view.findViewById(id);
        if (passwordContainer == null) {
            throw missingView(view, id);
        }
        id = R.id.cb_hide_password;
        CheckBox hidePassword = (CheckBox) passwordContainer.findViewById(id);
        if (hidePassword == null) {
            throw missingView(passwordContainer, id);
        }
        id = R.id.et_input_password;
        EditText passwordInput = (EditText) passwordContainer.findViewById(id);
        if (passwordInput == null) {
            throw missingView(passwordContainer, id);
        }
        id = R.id.tv_jump_to_mobile_verification_code;
        TextView jumpToCode = (TextView) passwordContainer.findViewById(id);
        if (jumpToCode == null) {
            throw missingView(passwordContainer, id);
        }
        id = R.id.tv_password_login;
        TextView passwordLogin = (TextView) passwordContainer.findViewById(id);
        if (passwordLogin == null) {
            throw missingView(passwordContainer, id);
        }
        id = R.id.tv_password_login_forget_password;
        TextView forgetPassword = (TextView) passwordContainer.findViewById(id);
        if (forgetPassword == null) {
            throw missingView(passwordContainer, id);
        }
        id = R.id.tv_password_login_subtitle;
        TextView passwordSubtitle = (TextView) passwordContainer.findViewById(id);
        if (passwordSubtitle == null) {
            throw missingView(passwordContainer, id);
        }
        id = R.id.tv_password_login_title;
        TextView passwordTitle = (TextView) passwordContainer.findViewById(id);
        if (passwordTitle == null) {
            throw missingView(passwordContainer, id);
        }
        PasswordBinding passwordLayout = new PasswordBinding((ConstraintLayout) passwordContainer, hidePassword,
                passwordInput, jumpToCode, passwordLogin, forgetPassword, passwordSubtitle, passwordTitle);

        // The three panel bindings hang off this one binding, which the rest of the fragment
        // reads.
        binding = new BindPhoneBinding((ConstraintLayout) view, phoneLayout, codeLayout, passwordLayout);
        return binding.root;
    }

    // Builds the exception for a required child view that is absent from the inflated layout.
    private static NullPointerException missingView(View parent, int id) {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Builds a manager as soon as an activity is attached; onActivityCreated later replaces
        // it.
        if (getActivity() != null) {
            loginRepository = new LoginRequestManager(getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the view tree can be released while the fragment lives on.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops both timers. The composite stays disposed, so timers added after a later show are
        // disposed at once.
        disposables.dispose();
        if (getActivity() == null || getActivity().getWindow() == null) {
            return;
        }
        final Window window = getActivity().getWindow();
        // WindowAdjustRunnable is posted on the activity's decor view with a 50 ms delay instead
        // of running at once.
        window.getDecorView().postDelayed(new WindowAdjustRunnable(this, window), 50L);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // Uses commitAllowingStateLoss so showing the sheet after the host has saved its state
        // does not throw.
        androidx.fragment.app.FragmentTransaction tr = manager.beginTransaction();
        tr.add(this, tag);
        tr.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        if (!isDetached()) {
            super.onStart();
        }
    }

    public LoginBottomSheetFragment(LoginResultCallback callback) {
        // The callback is exposed to helper classes through getCallback.
        this.callback = callback;
    }

    /**
     * These static accessors let the callback classes read the fragment's state and start password
     * login.
     */
    public static BindPhoneBinding getBinding(LoginBottomSheetFragment fragment) {
        return fragment.binding;
    }

    public static String getPhone(LoginBottomSheetFragment fragment) {
        return fragment.phone;
    }

    public static int getVerifyType(LoginBottomSheetFragment fragment) {
        return fragment.verifyType;
    }

    public static LoginResultCallback getCallback(LoginBottomSheetFragment fragment) {
        return fragment.callback;
    }

    public static LoginRequestManager getLoginRepository(LoginBottomSheetFragment fragment) {
        return fragment.loginRepository;
    }

    public static void performPasswordLogin(LoginBottomSheetFragment fragment) {
        fragment.loginWithPassword();
    }

    /**
     * The login went through: the sheet goes away.
     */
    public void hideProgress() {
        // Dismisses only while a dialog exists, allowing state loss so it can run after the host
        // has saved its state.
        if (getDialog() != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Clears the code typed so far, for another attempt.
     */
    public void resetInput() {
        // Skipped once onDestroyView has cleared the binding.
        if (binding != null) {
            binding.codeLayout.codeInput.setText("");
        }
    }
}
