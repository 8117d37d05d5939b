/*
 * Opens the brand detail screen: it reads the "id" extra, shows an error toast and finishes when
 * that is null or empty, and otherwise hosts a WikiBrandFragment in R.id.content with the id
 * passed under "brand_id".
 */
package com.privinia.core.module_wiki;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import wiki.detail.WikiBrandFragment;

import app.common.util.ToastUtils;

@Route(
        path = "/baike/detail_brand",
        extras = 4
)
public final class BrandDetailActivity extends AppCompatActivity {
    /**
     * Holds either the freshly added fragment or, after recreation, whatever the fragment manager
     * restored into R.id.content.
     */
    public WikiBrandFragment brandFragment;
    public String wikiId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wiki_common);
        wikiId = this.getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(wikiId)) {
            ToastUtils.showToastText(this, this.getString(R.string.article_id_error));
            finish();
            return;
        }
        // On recreation the fragment manager has already restored the fragment, so adding another
        // one here would put a second copy into the container.
        if (savedInstanceState != null) {
            this.brandFragment = (WikiBrandFragment) this.getSupportFragmentManager().findFragmentById(R.id.content);
            return;
        }
        // From here on the activity is starting fresh, so it builds and commits the fragment
        // exactly once.
        String brandId = wikiId;
        this.brandFragment = new WikiBrandFragment();
        Bundle bundle = new Bundle();
        bundle.putString("brand_id", brandId);
        brandFragment.setArguments(bundle);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content, this.brandFragment,null );
        transaction.commit();
    }
}
