/*
 * Shows the avatar bottom sheet on the presenter's activity under the
 * ChangeAvatarBottomSheetDialog tag. Any exception, including one from a null activity, is printed
 * rather than thrown.
 */
package app.avatar.sheet;

public class ShowAvatarSheetRunnable implements Runnable {

    public ShowAvatarSheetRunnable(AvatarUploadPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void run() {
        try {
            (new AvatarSheetDialog(new ChangeAvatarSheetListener(this))).show(this.presenter.activity.getSupportFragmentManager(), "ChangeAvatarBottomSheetDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final AvatarUploadPresenter presenter;
}
