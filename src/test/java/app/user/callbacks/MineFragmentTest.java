/*
 * Shows MineFragment in a themed host activity and reads its text views by id, once logged out and
 * once with an account and user-info JSON saved through LoginChecker. State is always saved before
 * show(). show() builds a new activity, adds the page to android.R.id.content with commitNow, and
 * idles the main looper so the views are bound before they are read.
 */
package app.user.callbacks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.PersonalInfoSettingActivity;
import com.privinia.client.android.module_user.ui.SettingsActivity;
import com.privinia.saas.login.data.UserBaseInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.listener.LoginChecker;
import host.Screen;

/**
 * The 我的 tab page as the main screen's pager hosts it: empty without a login; the session's
 * nickname and counts once logged in; its rows open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme goes before super.onCreate so the page's AppCompat views inflate with the
            // app theme.
            setTheme(com.privinia.client.runner.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    Host host;
    MineFragment page;

    String text(int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Before
    public void phone() {
        // Built only for the effects of its constructor; the instance is dropped.
        new Screen();
    }

    void show() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        page = MineFragment.Factory.newInstance();
        // commitNow makes the page's view exist when show() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggedOutShowsNoNameNorCounts() {
        LoginChecker.clearUserInfo();
        show();
        // Logged out, all three views hold empty strings, not "0".
        assertEquals("", text(R.id.tv_username));
        assertEquals("", text(R.id.favorite_totals));
        assertEquals("", text(R.id.comment_totals));
    }

    @Test
    public void loggedInShowsTheSessionsNameAndCountsAndOpensItsPages() {
        UserBaseInfoBean user = new UserBaseInfoBean();
        user.nickname = "好价猎手";
        LoginChecker.saveAccount(user);
        // favorite_totals "12" shows as "已收藏12条". The empty comment_totals shows as 0 in
        // "已收到回复0条".
        LoginChecker.saveUserInfoData("{\"data\":{\"favorite_totals\":\"12\",\"comment_totals\":\"\"}}");
        show();
        assertEquals("好价猎手", text(R.id.tv_username));
        assertEquals("已收藏12条", text(R.id.favorite_totals));
        assertEquals("已收到回复0条", text(R.id.comment_totals));

        // Each click starts an activity, read back from the host's shadow in order.
        page.getView().findViewById(R.id.ctl_set).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        page.getView().findViewById(R.id.tv_username).performClick();
        assertEquals(PersonalInfoSettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
