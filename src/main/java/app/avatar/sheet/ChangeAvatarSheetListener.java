/*
 * Implements the avatar sheet's listener and keeps a reference to the ShowAvatarSheetRunnable that
 * created it.
 */
package app.avatar.sheet;

public class ChangeAvatarSheetListener implements AvatarSheetDialog.AvatarSheetListener {

    public ChangeAvatarSheetListener(ShowAvatarSheetRunnable target) {
        this.target = target;
    }

    public final ShowAvatarSheetRunnable target;
}
