/*
 * Hosts a HaojiaDetailFragment for the article id passed in the "id" intent extra. onCreate sets
 * up the window and status bar, then ends the screen with a toast if the id is empty. Otherwise it
 * builds a fragment whose arguments carry the id as the integer "goodid". If the activity is being
 * restored and the frame already holds such a fragment, it reuses that one. Otherwise it adds the
 * new fragment to frame_layout.
 */
package com.privinia.core.haojia;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.detail.haojia2.HaojiaDetailFragment;
import app.common.util.ToastUtils;
import app.jd.cart.Logger;

@Route(path = "/haojia/detail_haojia", extras = 4)
public final class HaojiaDetailActivity extends AppCompatActivity {
    public String articleId = "";
    public HaojiaDetailFragment detailFragment;

    /**
     * The window setup comes before setContentView. The id check comes after it, so the error
     * toast appears over an inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDimAmount(0.0f);
        if (getWindow() != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().clearFlags(67108864);
            getWindow().setStatusBarColor(0);
        }
        setContentView(R.layout.activity_haojia_detail);
        this.articleId = getIntent().getStringExtra("id");
        // Covers both a missing extra (null) and an empty string, and stops before any fragment is
        // built.
        if (TextUtils.isEmpty(this.articleId)) {
            ToastUtils.showToastText(this, getString(R.string.article_id_error));
            finish();
            return;
        }
        String id = this.articleId;
        HaojiaDetailFragment fragment = new HaojiaDetailFragment();
        Bundle arguments = new Bundle();
        // "123" gives goodid 123. A non-numeric id such as "abc" throws, is only logged, and
        // leaves the fragment without arguments and without articleId set.
        try {
            int goodId = Integer.parseInt(id);
            fragment.articleId = id;
            arguments.putInt("goodid", goodId);
            fragment.setArguments(arguments);
        } catch (Exception e) {
            Logger.log("MSZ_TAG", e.getMessage());
        }
        // After recreation the fragment manager has already restored its fragments. Adding another
        // would put a second fragment in the container, so the new fragment is dropped and only
        // its articleId is copied over.
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HaojiaDetailFragment) {
            this.detailFragment = (HaojiaDetailFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            this.detailFragment.articleId = fragment.articleId;
            return;
        }
        this.detailFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int containerId = R.id.frame_layout;
        transaction.add(containerId, this.detailFragment, null);
        // Allows the commit even after state has been saved, at the cost of losing this
        // transaction if the activity is then destroyed.
        transaction.commitAllowingStateLoss();
    }
}
