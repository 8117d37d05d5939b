/*
 * Base bottom sheet for typing and posting a comment, with subclasses supplying only the area
 * above the input. show3 stores the request param, author and callback in plain fields and then
 * shows the sheet, so these fields are set before any view exists. onCreateView wires the input
 * and send button, and onStart opens the sheet fully expanded. A tap on send trims and checks the
 * text, gates it behind login, and then hands the shared param to the one CommentSubmitterImpl
 * this fragment owns. The submitter then calls back through the CommentSubmitListener methods
 * here: it reads getRequestParams, toggles loading, forwards extra params and asks for dismissal.
 */
package comment.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.core.module_comment_library.R;
import com.privinia.core.module_comment_library.comment_dialog.CommentUserBean;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendComemntBackBean;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendCommentParam;
import com.privinia.core.module_comment_library.comment_dialog.feature.CommentInputView;

import java.util.HashMap;
import java.util.Map;

import app.common.util.ToastUtils;
import app.login.listener.LoginChecker;
import app.share.sheet.SafeDialogFragment;
import comment.dialog.callback.CommentSubmitListener;
import comment.dialog.callback.ParamsCallback;
import comment.dialog.submit.SubmitRunnable;
import comment.dialog.submit.impl.CommentSubmitterImpl;
import e.j.i.device.KeyboardUtils;

/**
 * The bottom sheet for writing a comment: a top part of the subclass's own (inflateTopLayout), the
 * input and the send button. Sending refuses an empty text, asks a logged-out user to log in first,
 * then posts the comment through CommentSubmitterImpl; after a successful post the sheet closes and
 * the caller's ParamsCallback gets the posted fields.
 */
public abstract class CommentDialogFragment extends SafeDialogFragment implements CommentSubmitListener, View.OnClickListener {
    /**
     * Null until onCreateView runs; hideKeyboard and the dismiss methods use it without a check.
     */
    public CommentInputView inputView;
    public View sendView;
    public SendCommentParam param;
    public CommentUserBean authorBean;
    public ParamsCallback paramsCallback;
    /**
     * One submitter serves every send from this sheet; send rewrites its param, activity and
     * listener each time.
     */
    public final CommentSubmitterImpl submitter = new CommentSubmitterImpl();

    public void show3(FragmentManager manager, SendCommentParam param, CommentUserBean authorBean, ParamsCallback paramsCallback) {
        this.param = param;
        this.authorBean = authorBean;
        this.paramsCallback = paramsCallback;
        // "comment_dialog" is the fragment tag for every subclass.
        show(manager, "comment_dialog");
    }

    /** Adds the part above the input (e.g. whom a reply answers) to the sheet's top frame. */
    public abstract void inflateTopLayout(ViewGroup frameLayout);

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInputFromView(inputView, inputView.getContext());
    }

    /**
     * Posting to the input's queue lets the hide run after the work already queued on the UI
     * thread, such as the dismissal that follows it in onDismiss().
     */
    public void hideKeyboardDelayed() {
        inputView.post(this::hideKeyboard);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.simple_comment_dialog, container, false);
        // The top frame is filled before inputView and sendView are looked up, so an
        // inflateTopLayout that reads them sees null.
        inflateTopLayout(view.findViewById(R.id.fl_comment_top));
        inputView = view.findViewById(R.id.et_comment);
        sendView = view.findViewById(R.id.tv_send);
        sendView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a BottomSheetDialog has a behaviour to expand; any other dialog is left as it is.
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetBehavior behavior = ((BottomSheetDialog) getDialog()).getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.addBottomSheetCallback(new ExpandedStateCallback(this, behavior));
        }
    }

    @Override
    public void onClick(View v) {
        // Trimming first makes input of spaces only count as empty: "  " becomes "" and only the
        // toast is shown.
        String text = inputView.getComment().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToastText(getContext(), getString(R.string.null_comment_edit_toast));
            return;
        }
        if (!LoginChecker.isLoggedIn()) {
            // The lambda captures the text as read now, so edits made during login don't change
            // what is sent; the return keeps it from being sent twice.
            LoginChecker.checkLogin(requireActivity(), () -> send(text));
            return;
        }
        send(text);
    }

    public void send(String text) {
        // The comment is written into the same param object the caller passed, and
        // getRequestParams later reads it back from there.
        param.setComment(text);
        submitter.param = param;
        submitter.activity = requireActivity();
        submitter.listener = this;
        // run() is called directly, so the submit starts on the calling thread rather than on a
        // new one.
        new SubmitRunnable(submitter).run();
    }

    @Override
    public boolean canShowToast() {
        return true;
    }

    @Override
    public void setExtraParams(Map<String, String> extraParams) {
        // With no callback the extra params are dropped.
        if (paramsCallback != null) {
            paramsCallback.onParamsReady(extraParams);
        }
    }

    @Override
    public void addFinishedListener(OnFinished onFinishedListener) {
        // Reports done at once rather than keeping the listener for later.
        onFinishedListener.onDone();
    }

    @Override
    public void showLoading() {
        // A disabled view gets no clicks, so a second tap can't start another post while one is
        // loading.
        sendView.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        sendView.setEnabled(true);
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("article_id", param.getArticleId());
        params.put("channel_id", param.getChannel_id());
        // An empty or null parent id is sent as "0"; "123" stays "123".
        params.put("parent_id", TextUtils.isEmpty(param.getParentId()) ? "0" : param.getParentId());
        params.put("content", param.getComment());
        params.put("reply_from", String.valueOf(param.getReplay_from()));
        return params;
    }

    @Override
    public void onResult(SendComemntBackBean.BackBean backBean) {
    }

    /**
     * Clearing the text means a reused instance opens empty; dismissAllowingStateLoss doesn't
     * throw when the state has already been saved.
     */
    @Override
    public void onDismiss() {
        hideKeyboardDelayed();
        inputView.setText("");
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The window is handed to WindowUpdater before super dismisses the dialog, and the update
        // is posted so it runs later on the input's queue.
        if (getDialog() != null && getDialog().getWindow() != null) {
            inputView.post(new WindowUpdater(this, getDialog().getWindow()));
        }
        super.onDismiss(dialog);
    }
}
