/*
 * Concrete CommentSubmitter bound to the base SendCommentParam type, adding nothing of its own.
 */
package comment.dialog.submit.impl;

import com.privinia.core.module_comment_library.comment_dialog.bean.SendCommentParam;

import comment.dialog.submit.CommentSubmitter;

public class CommentSubmitterImpl extends CommentSubmitter<SendCommentParam> {

}
