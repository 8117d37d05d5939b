/*
 * Parcelable creator for CommentUserBean. It rebuilds a bean from a Parcel through the bean's
 * Parcel constructor, and it allocates typed arrays of the requested size.
 */
package comment.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.core.module_comment_library.comment_dialog.CommentUserBean;

public final class CommentUserCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        // The Parcel is read in whatever order CommentUserBean's constructor uses, so that order
        // must match how the bean writes itself.
        return new CommentUserBean(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new CommentUserBean[size];
    }
}
