/*
 * Relays a login request to an agent activity in another app and turns its answer into this
 * activity's result. onCreate forwards every incoming extra and remembers the requested action.
 * For a successful login action, onActivityResult stores the returned session and the login time,
 * then fetches user info asynchronously and picks the result code from that reply before
 * finishing. Without extras the activity finishes at once.
 */
package com.privinia.saas.login.zlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.saas.login.R;
import com.privinia.saas.login.data.SessionBean;
import com.privinia.saas.login.views.ProgressDialog;

import app.login.listener.LoginChecker;
import app.login.ui.AssistActivityErrorHandler;
import app.common.util.GsonUtils;
import app.common.util.ToastUtils;

/**
 * @Desc 辅助智能登录界面
 */
public class AssistActivity extends AppCompatActivity {

    /**
     * Holds the key_sdk_action extra; onActivityResult processes a reply only when this equals
     * key_sdk_action_login.
     */
    public String action;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist);
        progressDialog = new ProgressDialog(this);
        Intent i = getIntent();
        if (i != null && i.getExtras() != null) {
            action = i.getStringExtra("key_sdk_action");
            Intent target = new Intent();
            target.setClassName("com.privinia.client.android", "com.privinia.client.android.open.AgentActivity");
            target.putExtras(i.getExtras());
            // Request code 0; onActivityResult never checks the request code, so any returned
            // result takes the same path.
            startActivityForResult(target, 0);
        } else {
            finish();
        }
    }

    public final void setLoadingVisible(boolean visible) {
        if (progressDialog != null) {
            if (visible) {
                progressDialog.show();
            } else {
                progressDialog.cancel();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, any other action or a null reply falls to the else branch, which
        // reports RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK && "key_sdk_action_login".equals(action)
                && data != null) {
            data.getStringExtra("key_intent_data_user_id");
            String session = data.getStringExtra("key_intent_data_session");
            // The session JSON is parsed into SessionBean and serialized again before caching, so
            // the cached string is Gson's form of the bean rather than the raw extra.
            SessionBean bean = GsonUtils.fromJson(session, SessionBean.class);
            LoginChecker.saveLoginTime(System.currentTimeMillis());
            new MCacheImpl("key_saas_login_config_follow_account_cache").putString("key_user_session",
                    GsonUtils.toJson(bean));
            LoginChecker.requestUserInfo().subscribe(pair -> {
                if (pair != null && pair.first != null) {
                    // The logout flag "1" wins over everything else: stored login info is cleared
                    // and the caller gets result code 1. Otherwise success needs both non-null
                    // data and error code "0"; any other reply shows the server's error message
                    // and also returns 1.
                    if ("1".equals(pair.first.getLogout())) {
                        LoginChecker.clearLoginInfo();
                        setLoadingVisible(false);
                        setResult(1);
                    } else if (pair.first.getData() != null && "0".equals(pair.first.getError_code())) {
                        LoginChecker.saveUserInfo(pair.first.getData().getAccount());
                        LoginChecker.saveRawUserInfo(pair.second);
                        setLoadingVisible(false);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_intent_data_user_info", pair.first.getData
                                ().getAccount());
                        intent.putExtras(bundle);
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        setLoadingVisible(false);
                        ToastUtils.showToastText(this, pair.first.getError_msg());
                        setResult(1);
                    }
                }
                // Runs for every emitted reply. If the pair or its first element is null, no
                // result has been set, so the caller sees Android's default result.
                finish();
            }, new AssistActivityErrorHandler(this));
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
