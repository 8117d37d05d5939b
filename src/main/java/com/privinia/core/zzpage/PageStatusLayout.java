/*
 * Wraps a page's content view in a FrameLayout that also holds one inflated view per page status
 * (loading, error, network error, empty, filtered-empty, no location) and shows at most one of
 * them at a time. Builder.attach takes an Activity, Fragment or View and swaps its content out of
 * the parent for this layout, keeping the same position and layout params. It then inflates the
 * status views into the layout. Each show method calls hideAllViews and then applyState, and the
 * state field turns a repeated call for the current state into a no-op. All retry buttons share
 * the one click callback held on the layout.
 */
package com.privinia.core.zzpage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PageStatusLayout extends FrameLayout {
    /**
     * contentView is the view that attach moved inside this layout. The other views are inflated
     * by Builder.initViews and stay null until that runs, which is why hideAllViews and applyState
     * check them for null.
     */
    public View contentView;
    public View emptyView;
    public View errorView;
    public View filterEmptyView;
    public View loadingView;
    public View netErrorView;
    public View noLocationView;
    public OnButtonClickListener onButtonClickListener;
    /**
     * Holds whichever retry button initViews looked up last, the one inside noLocationView. The
     * earlier buttons keep their click listeners but are no longer referenced here.
     */
    public View retryButton;
    /**
     * Null until the first show or applyState call. The show methods compare against it to skip
     * switching to the state already shown.
     */
    public State state;

    /**
     * One value per child view that applyState can reveal; CONTENT maps to the wrapped
     * contentView.
     */
    enum State {
        LOADDING,
        NET_ERROR,
        ERROR,
        EMPTY,
        FILTER_EMPTY,
        CONTENT,
        NO_LOCATION
    }

    /**
     * Run on a click of any retry button. It is looked up at click time, so it can be registered
     * after attach.
     */
    public interface OnButtonClickListener {
        void onButtonClick();
    }

    public PageStatusLayout(Context context) {
        super(context);
    }

    // Static accessors used by the builder.

    public static View getLoadingView(PageStatusLayout layout) {
        return layout.loadingView;
    }

    /**
     * Each static setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static View setContentView(PageStatusLayout layout, View contentView) {
        layout.contentView = contentView;
        return contentView;
    }

    public static OnButtonClickListener setOnButtonClickListener(PageStatusLayout layout, OnButtonClickListener onButtonClickListener) {
        layout.onButtonClickListener = onButtonClickListener;
        return onButtonClickListener;
    }

    public static View getEmptyView(PageStatusLayout layout) {
        return layout.emptyView;
    }

    public static View setLoadingView(PageStatusLayout layout, View loadingView) {
        layout.loadingView = loadingView;
        return loadingView;
    }

    public static View getNetErrorView(PageStatusLayout layout) {
        return layout.netErrorView;
    }

    public static View setEmptyView(PageStatusLayout layout, View emptyView) {
        layout.emptyView = emptyView;
        return emptyView;
    }

    public static View getRetryButton(PageStatusLayout layout) {
        return layout.retryButton;
    }

    public static View setNetErrorView(PageStatusLayout layout, View netErrorView) {
        layout.netErrorView = netErrorView;
        return netErrorView;
    }

    public static View getFilterEmptyView(PageStatusLayout layout) {
        return layout.filterEmptyView;
    }

    public static View setRetryButton(PageStatusLayout layout, View retryButton) {
        layout.retryButton = retryButton;
        return retryButton;
    }

    public static View getErrorView(PageStatusLayout layout) {
        return layout.errorView;
    }

    public static View setFilterEmptyView(PageStatusLayout layout, View filterEmptyView) {
        layout.filterEmptyView = filterEmptyView;
        return filterEmptyView;
    }

    public static View getNoLocationView(PageStatusLayout layout) {
        return layout.noLocationView;
    }

    public static View setErrorView(PageStatusLayout layout, View errorView) {
        layout.errorView = errorView;
        return errorView;
    }

    public static View setNoLocationView(PageStatusLayout layout, View noLocationView) {
        layout.noLocationView = noLocationView;
        return noLocationView;
    }

    public static OnButtonClickListener getOnButtonClickListener(PageStatusLayout layout) {
        return layout.onButtonClickListener;
    }

    /**
     * Sets every non-null child to GONE. The show methods call this first, so the one view
     * applyState then reveals is the only visible one.
     */
    public final void hideAllViews() {
        View view = this.contentView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View view2 = this.loadingView;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        View view3 = this.errorView;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        View view4 = this.netErrorView;
        if (view4 != null) {
            view4.setVisibility(View.GONE);
        }
        View view5 = this.emptyView;
        if (view5 != null) {
            view5.setVisibility(View.GONE);
        }
        View view6 = this.filterEmptyView;
        if (view6 != null) {
            view6.setVisibility(View.GONE);
        }
        View view7 = this.noLocationView;
        if (view7 != null) {
            view7.setVisibility(View.GONE);
        }
    }

    /**
     * The no-argument variants pass 0, which applyState replaces with its default background
     * color.
     */
    public void showError() {
        showError(0);
    }

    public void showNetError() {
        showNetError(0);
    }

    public void showEmpty() {
        showEmpty(0);
    }

    /**
     * Does nothing when the state is already LOADDING, so repeated calls don't re-hide and redraw
     * the views. Any exception, such as one from the color lookup, is printed and swallowed, and
     * the state may already have been updated by then.
     */
    public void showLoading(int backgroundColor) {
        try {
            if (this.state == null || this.state != State.LOADDING) {
                hideAllViews();
                applyState(State.LOADDING, backgroundColor);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same guard and exception handling as showLoading, applied to the network error view.
     */
    public void showNetError(int backgroundColor) {
        try {
            if (this.state == null || this.state != State.NET_ERROR) {
                hideAllViews();
                applyState(State.NET_ERROR, backgroundColor);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same guard and exception handling as showLoading, applied to the error view.
     */
    public void showError(int backgroundColor) {
        try {
            if (this.state == null || this.state != State.ERROR) {
                hideAllViews();
                applyState(State.ERROR, backgroundColor);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same guard and exception handling as showLoading, applied to the empty view.
     */
    public void showEmpty(int backgroundColor) {
        try {
            if (this.state == null || this.state != State.EMPTY) {
                hideAllViews();
                applyState(State.EMPTY, backgroundColor);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Unlike the other show methods this has no try block, so an exception from hideAllViews or
     * applyState reaches the caller. It passes 0 because the content view's background is never
     * changed.
     */
    public void showContent() {
        State state = this.state;
        if (state == null || state != State.CONTENT) {
            hideAllViews();
            applyState(State.CONTENT, 0);
        }
    }

    /**
     * Records the new state before touching any view, so the state still changes when the matching
     * view is null, and a later show call for that same state is then skipped. A backgroundColor
     * of 0 is replaced with the color at the fixed resource id below, and any other value is used
     * as a packed ARGB int. For example, showError(0xFFFFFFFF) sets state ERROR, paints errorView
     * opaque white and makes it visible. Since 0 always means "use the default", a fully
     * transparent 0 color can't be passed through as is.
     */
    public final void applyState(State state, int backgroundColor) {
        this.state = state;
        switch (state) {
            case LOADDING:
                View view = this.loadingView;
                if (view != null) {
                    if (backgroundColor == 0) {
                        backgroundColor = getResources().getColor(17170445);
                    }
                    view.setBackgroundColor(backgroundColor);
                    this.loadingView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case NET_ERROR:
                View view2 = this.netErrorView;
                if (view2 != null) {
                    if (backgroundColor == 0) {
                        backgroundColor = getResources().getColor(17170445);
                    }
                    view2.setBackgroundColor(backgroundColor);
                    this.netErrorView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case ERROR:
                View view3 = this.errorView;
                if (view3 != null) {
                    if (backgroundColor == 0) {
                        backgroundColor = getResources().getColor(17170445);
                    }
                    view3.setBackgroundColor(backgroundColor);
                    this.errorView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case EMPTY:
                View view4 = this.emptyView;
                if (view4 != null) {
                    if (backgroundColor == 0) {
                        backgroundColor = getResources().getColor(17170445);
                    }
                    view4.setBackgroundColor(backgroundColor);
                    this.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case FILTER_EMPTY:
                View view5 = this.filterEmptyView;
                if (view5 != null) {
                    if (backgroundColor == 0) {
                        backgroundColor = getResources().getColor(17170445);
                    }
                    view5.setBackgroundColor(backgroundColor);
                    this.filterEmptyView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // The content view keeps its own background, so backgroundColor is ignored for this
            // state.
            case CONTENT:
                View view6 = this.contentView;
                if (view6 != null) {
                    view6.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case NO_LOCATION:
                View view7 = this.loadingView;
                if (view7 != null) {
                    if (backgroundColor == 0) {
                        backgroundColor = getResources().getColor(17170445);
                    }
                    this.noLocationView.setBackgroundColor(backgroundColor);
                    this.noLocationView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Creates the PageStatusLayout in its constructor. Callers reach the layout afterwards through
     * the public layout field.
     */
    public static class Builder {
        public Context context;
        public LayoutInflater inflater;
        public PageStatusLayout layout;
        public ViewGroup parent;

        /**
         * The inflater comes from this constructor's context, even when attach later replaces
         * context with the target's own.
         */
        public Builder(Context context) {
            this.context = context;
            this.layout = new PageStatusLayout(context);
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Any failure is printed and attach still returns this, so the caller can't tell from the
         * result whether the layout was inserted. For a target that is not an Activity, Fragment
         * or View, context and parent keep their previous values (null on the first call).
         */
        public Builder attach(Object target) {
            try {
                if (target instanceof Activity) {
                    this.context = (Context) target;
                    this.parent = (ViewGroup) ((Activity) target).findViewById(16908290);
                } else if (target instanceof Fragment) {
                    // getView is null before the fragment's view exists; in that case the later
                    // parent calls throw and attach ends in the catch block.
                    this.context = ((Fragment) target).getContext();
                    this.parent = (ViewGroup) ((Fragment) target).getView();
                } else if (target instanceof View) {
                    this.context = ((View) target).getContext();
                    this.parent = (ViewGroup) ((View) target).getParent();
                }
                // Clears the children left by an earlier attach, so the content and status views
                // are not added twice.
                this.layout.removeAllViews();
                if (target instanceof View) {
                    View targetView = (View) target;
                    // The index and layout params are captured before removal, so the layout takes
                    // the exact slot and sizing the target had.
                    ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                    PageStatusLayout.setContentView(this.layout, targetView);
                    int indexOfChild = this.parent.indexOfChild(targetView);
                    targetView.clearAnimation();
                    // Ending any pending transition lets the parent fully drop the view. The view
                    // must have no parent before layout.addView, which otherwise throws
                    // IllegalStateException.
                    this.parent.endViewTransition(targetView);
                    this.parent.removeViewAt(indexOfChild);
                    this.layout.addView(targetView);
                    this.parent.addView(this.layout, indexOfChild, layoutParams);
                } else {
                    // For an Activity or Fragment, only the first child of the parent becomes the
                    // content view; an empty parent makes firstChild null and ends attach in the
                    // catch block.
                    View firstChild = this.parent.getChildAt(0);
                    ViewGroup.LayoutParams layoutParams2 = firstChild.getLayoutParams();
                    PageStatusLayout.setContentView(this.layout, firstChild);
                    firstChild.clearAnimation();
                    this.parent.endViewTransition(firstChild);
                    this.parent.removeView(firstChild);
                    this.layout.addView(firstChild);
                    // Placed at index 0, where firstChild was, using firstChild's layout params.
                    this.parent.addView(this.layout, 0, layoutParams2);
                }
                // Runs after the content view is added, so the status views are stacked above it
                // in the FrameLayout and drawn on top of it.
                initViews();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return this;
        }

        /**
         * Inflates each status view with attachToRoot false, so it gets FrameLayout params from
         * this layout without being added yet, then hides it and adds it. The children end in the
         * order content, loading, error, net error, empty, filtered-empty, no location. If an
         * inflated layout has no view with id retry, findViewById returns null and
         * setOnClickListener throws, so the remaining views are not created; when called from
         * attach, that exception is caught and printed.
         */
        public final void initViews() {
            PageStatusLayout.setLoadingView(this.layout, this.inflater.inflate(R.layout.default_loadding_layout, this.layout, false));
            PageStatusLayout.getLoadingView(this.layout).setVisibility(View.GONE);
            this.layout.addView(PageStatusLayout.getLoadingView(this.layout));
            PageStatusLayout.setErrorView(this.layout, this.inflater.inflate(R.layout.default_error_layout, this.layout, false));
            PageStatusLayout.getErrorView(this.layout).setVisibility(View.GONE);
            this.layout.addView(PageStatusLayout.getErrorView(this.layout));
            PageStatusLayout.setNetErrorView(this.layout, this.inflater.inflate(R.layout.default_net_error_layout, this.layout, false));
            PageStatusLayout.setRetryButton(this.layout, PageStatusLayout.getNetErrorView(this.layout).findViewById(R.id.retry));
            // The listener is read from the layout on each click, so one set after attach still
            // fires. The click is then reported to SensorsDataAutoTrackHelper.
            PageStatusLayout.getRetryButton(this.layout).setOnClickListener(view -> {
                if (PageStatusLayout.getOnButtonClickListener(this.layout) != null) {
                    PageStatusLayout.getOnButtonClickListener(this.layout).onButtonClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            PageStatusLayout.getNetErrorView(this.layout).setVisibility(View.GONE);
            this.layout.addView(PageStatusLayout.getNetErrorView(this.layout));
            PageStatusLayout.setEmptyView(this.layout, this.inflater.inflate(R.layout.default_empty_layout, this.layout, false));
            PageStatusLayout.getEmptyView(this.layout).setVisibility(View.GONE);
            this.layout.addView(PageStatusLayout.getEmptyView(this.layout));
            PageStatusLayout pageStatusLayout = this.layout;
            PageStatusLayout.setFilterEmptyView(pageStatusLayout, this.inflater.inflate(R.layout.default_empty_filter_layout, pageStatusLayout, false));
            // Overwrites the retryButton field here and again for the no-location view. Only the
            // field changes; each button keeps its own listener.
            PageStatusLayout.setRetryButton(this.layout, PageStatusLayout.getFilterEmptyView(this.layout).findViewById(R.id.retry));
            PageStatusLayout.getRetryButton(this.layout).setOnClickListener(view -> {
                if (PageStatusLayout.getOnButtonClickListener(this.layout) != null) {
                    PageStatusLayout.getOnButtonClickListener(this.layout).onButtonClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            PageStatusLayout.getFilterEmptyView(this.layout).setVisibility(View.GONE);
            this.layout.addView(PageStatusLayout.getFilterEmptyView(this.layout));
            PageStatusLayout.setNoLocationView(this.layout, this.inflater.inflate(R.layout.default_no_location_layout, this.layout, false));
            PageStatusLayout.setRetryButton(this.layout, PageStatusLayout.getNoLocationView(this.layout).findViewById(R.id.retry));
            PageStatusLayout.getRetryButton(this.layout).setOnClickListener(view -> {
                if (PageStatusLayout.getOnButtonClickListener(this.layout) != null) {
                    PageStatusLayout.getOnButtonClickListener(this.layout).onButtonClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            PageStatusLayout.getNoLocationView(this.layout).setVisibility(View.GONE);
            this.layout.addView(PageStatusLayout.getNoLocationView(this.layout));
        }
    }
}
