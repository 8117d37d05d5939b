/*
 * Provides one shared AvatarCallback instance whose onUrlReceived does nothing with the uploaded
 * avatar url.
 */
package app.user.callbacks;

import app.avatar.sheet.AvatarUploadPresenter;

public final class EmptyAvatarCallback implements AvatarUploadPresenter.AvatarCallback {

    public static final EmptyAvatarCallback INSTANCE = new EmptyAvatarCallback();

    public final void onUrlReceived(String url) {
    }
}
