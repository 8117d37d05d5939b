/*
 * Hosts a BaskDetailFragment for an article id reached through the router path. onCreate copies
 * the launch extras into fields and shows a toast and closes when no id was given. On a fresh
 * start it passes the same values to a new fragment as arguments; after recreation it only looks
 * up the fragment the framework restored. Every finish sets result code 100 for the caller.
 */
package com.privinia.client.android.community.content;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.detail.bask.BaskDetailFragment;
import app.social.util.CommentTipUtil;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privinia.client.android.community.R;
import com.privinia.zzkit.base.BaseActivity;

@Route(path = "/shequ/detail_shaiwu")
public class BaskDetailActivity extends BaseActivity {
    public int userHome;
    public int articleChannelId;
    public int intentType;
    public int favorite;
    public String articleId = "";
    public BaskDetailFragment detailFragment;
    public boolean fromPush = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_article_layout);
        Intent intent = this.getIntent();
        String id = intent.getStringExtra("id");
        this.fromPush = intent.getBooleanExtra("from_push", false);
        this.userHome = intent.getIntExtra("uhome", 0);
        this.articleChannelId = intent.getIntExtra("article_channel_id", 0);
        this.intentType = intent.getIntExtra("intent_type", 0);
        this.favorite = intent.getIntExtra("fav", 0);
        // A missing or empty "id" extra leaves articleId at its "" default.
        if (!TextUtils.isEmpty(id)) {
            this.articleId = id;
        }

        if (TextUtils.isEmpty(this.articleId)) {
            CommentTipUtil.showToastText(this, this.getString(R.string.article_id_error), 14.0F);
            // finish() only schedules the close, so the method carries on and still builds the
            // fragment below.
            this.finish();
        }

        // After recreation the fragment manager restores the fragment itself, and adding another
        // here would stack a second copy in the container.
        if (savedInstanceState != null) {
            this.detailFragment = (BaskDetailFragment) this.getSupportFragmentManager().findFragmentById(R.id.detail_article);
            return;
        }
        BaskDetailFragment fragment = new BaskDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("article_id", this.articleId);
        arguments.putBoolean("from_push", this.fromPush);
        arguments.putInt("uhome", this.userHome);
        arguments.putInt("article_channel_id", this.articleChannelId);
        arguments.putInt("intent_type", this.intentType);
        arguments.putInt("fav", this.favorite);
        fragment.setArguments(arguments);
        this.detailFragment = fragment;
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.detail_article, this.detailFragment, (String) null);
        // Commits even if state has already been saved, accepting that the transaction can be
        // lost.
        transaction.commitAllowingStateLoss();
        BaskDetailFragment currentFragment = this.detailFragment;
    }

    @Override
    public AssetManager getAssets() {
        return this.getResources().getAssets();
    }

    @Override
    public void finish() {
        // Set before super.finish() so the result reaches the caller; because it sits in finish,
        // the id-error path above also returns 100.
        this.setResult(100);
        super.finish();
    }
}
