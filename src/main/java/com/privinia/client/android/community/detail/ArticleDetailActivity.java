/*
 * Hosts an ArticleFragment for the article id passed in the "id" extra. Without an id it shows an
 * error toast and closes before any fragment is created.
 */
package com.privinia.client.android.community.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.common.util.ToastUtils;
import app.detail.seltelix.ArticleFragment;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privinia.client.android.community.R;

@Route(path = "/shequ/detail_shequ", extras = 4)
public final class ArticleDetailActivity extends AppCompatActivity {
    public String articleId = "";
    public ArticleFragment detailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_detail_article);

        Intent intent = getIntent();
        articleId = intent.getStringExtra("id");
        // getStringExtra returns null when the extra is absent, and isEmpty covers both null and
        // "".
        if (TextUtils.isEmpty(articleId)) {
            ToastUtils.showToastText(this, getString(R.string.article_id_error));
            finish();
            return;
        }
        detailFragment = ArticleFragment.newInstance(articleId);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        int containerViewId = R.id.detail_article;
        // 2: replace operation
        fragmentTransaction.replace(containerViewId, detailFragment, null);
        // Commits even after state has been saved, accepting that the change can be lost.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
