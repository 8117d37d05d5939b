/*
 * Runnable that, when run, calls the personal info screen's static refreshUserInfo with the
 * activity it was built with.
 */
package app.user.callbacks;

import com.privinia.client.android.module_user.ui.PersonalInfoSettingActivity;

public final class PersonalInfoUpdater implements Runnable {
    public final PersonalInfoSettingActivity activity;

    public PersonalInfoUpdater(PersonalInfoSettingActivity personalInfoSettingActivity) {
        this.activity = personalInfoSettingActivity;
    }

    @Override
    public final void run() {
        PersonalInfoSettingActivity.refreshUserInfo(this.activity);
    }
}
