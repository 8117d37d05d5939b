/*
 * Opens the product detail screen from the "id" extra, showing an error toast and finishing when
 * it is null or empty. Otherwise it passes the same value to a ProductDetailFragment under its own
 * "id" argument and adds that fragment to R.id.content, but only on first creation.
 */
package com.privinia.core.module_wiki;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import wiki.detail.ProductDetailFragment;

import app.common.util.ToastUtils;

@Route(
        path = "/baike/detail_baike",
        extras = 4
)
public final class ProductDetailActivity extends AppCompatActivity {
    public ProductDetailFragment productFragment;
    public String wikiId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wiki_common);
        this.wikiId = this.getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(wikiId)) {
            ToastUtils.showToastText(this, this.getString(R.string.article_id_error));
            finish();
            return;
        }
        String productId = wikiId;
        // The fragment is built before the saved-state check. On recreation this new instance is
        // kept only when the container holds no ProductDetailFragment; otherwise the restored
        // fragment takes its place in productFragment.
        this.productFragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", productId);
        productFragment.setArguments(bundle);
        // Committing only when there is no saved state keeps a single fragment in the container
        // after the activity is recreated.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content, this.productFragment,null );
            transaction.commit();
        } else if (this.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProductDetailFragment) {
            this.productFragment = (ProductDetailFragment) this.getSupportFragmentManager().findFragmentById(R.id.content);
        }
    }
}
