/*
 * Error callback for the comment report request. For any error it shows a warning toast with the
 * network error text from the given context.
 */
package app.comment;

import android.content.Context;

import com.privinia.core.module_comment_library.R;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**上报的异常回调*/
public class ReportErrorConsumer implements Consumer {
    public final Context context;

    public ReportErrorConsumer(CommentAdapter commentAdapter, Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object t) {
        ToastUtils.showWarningToast(context, context.getResources().getString(R.string.toast_network_error));
    }
}
