/*
 * Base activity that builds a presenter in onCreate, wraps its content in a PageStatusLayout that
 * switches between loading, error, empty and content states, and tears the presenter down in
 * onDetachedFromWindow. Subclasses supply createPresenter. They may override getContentViewId to
 * choose the view the status layout attaches to, and onRetry to react to the layout's button. The
 * show and hide methods all use rl_loading2, which is only assigned in setContentView, so that
 * call must come first.
 */
package com.privinia.core.compat.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.privinia.core.compat.R;
import com.privinia.core.zzpage.PageStatusLayout;

import app.lifecycle.ViewLifecycle;
import app.presenter.BasePresenter;
import app.presenter.Initializable;

public abstract class BaseMVPActivity<T extends Initializable> extends AppCompatActivity {
    public T  presenter;
    public Toolbar toolbar;
    public PageStatusLayout rl_loading2;

    public abstract T createPresenter(Context context);

    /**
     * Returning -1 makes setContentView attach the status layout to the activity itself instead of
     * a child view.
     */
    public int getContentViewId() {
        return -1;
    }

    public void onRetry() {

    }

    public T getPresenter() {
        return presenter;
    }

    public void setupToolbar() {
        if (toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                return;
            }
        }
        // Reached when the toolbar was already found or the layout has none; any exception, such
        // as the one raised when there is no support action bar, is swallowed here.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public Toolbar getToolbar() {
        if (toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (toolbar != null) setSupportActionBar(toolbar);
        }
        return toolbar;
    }

    public void showLoading2() {
        rl_loading2.showLoading(getResources().getColor(R.color.white));
    }

    public void hideLoading2() {
        rl_loading2.showEmpty();
    }

    /**
     * 显示错误
     */
    public void showError() {
        rl_loading2.showNetError();
    }

    /**
     * 显示内容
     */
    public void showContent() {
        rl_loading2.showContent();
    }

    public void showEmpty() {
        rl_loading2.showLoading(getResources().getColor(R.color.white));
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
        //获取contentView id
        int id = getContentViewId();
        // The layout is set first so findViewById can see the view named by getContentViewId.
        Object object = id != -1 ? findViewById(id) : this;
        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(this);
        builder.attach(object);
        PageStatusLayout.setOnButtonClickListener(builder.layout, () -> onRetry());
        rl_loading2 = builder.layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null presenter skips start-up here and teardown later; a non-null one must be a
        // BasePresenter, since the casts throw ClassCastException otherwise.
        presenter = createPresenter(this);
        if (presenter != null) {
            ((BasePresenter) presenter).onStart();
            presenter.initialize();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Teardown runs in this order: release, destroy the view lifecycle if present, dispose
        // subscriptions, then clear the handler, where the null token removes every pending
        // callback and message.
        if (presenter != null) {
            BasePresenter basePresenter = (BasePresenter) presenter;
            basePresenter.release();
            ViewLifecycle viewLifecycle = basePresenter.component;
            if (viewLifecycle != null) {
                viewLifecycle.destroy();
            }
            basePresenter.disposables.dispose();
            basePresenter.handler.removeCallbacksAndMessages(null);
        }
    }
}
