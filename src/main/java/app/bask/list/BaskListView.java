/*
 * View contract the presenter drives: the load state, switching between content, empty, error and
 * API-error screens, replacing or appending rows, header display, title insertion and scrolling.
 */
package app.bask.list;

import com.privinia.client.android.community.bask.BaskListResponse;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import app.view.ViewContract;

import java.util.List;

public interface BaskListView extends ViewContract<BaskListPresenter> {

    void clearList();

    void insertHeader(int position);

    void scrollTo(int position);

    void setLoadState(int loadState);

    void showApiError();

    void showError();

    void showHeader(BaskListResponse.Content content);

    void showMessage(String message);

    void showNoData();

    void showRows(List<FeedHolderBean> rows, boolean append);
}
