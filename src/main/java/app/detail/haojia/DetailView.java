/*
 * Screen contract that the presenter and its consumers drive. Every method is a void command, and
 * most take raw JsonObject pieces of server responses rather than typed models. The presenter's
 * login checks send error codes 101, 103 and 104 to showErrorCode.
 */
package app.detail.haojia;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface DetailView {
    void showLoading();

    void clearView();

    void showDetail(JsonObject obj);

    void showErrorCode(int code);

    void showMessage(String err);

    void showBottomData(JsonObject obj);

    void showRedirectData(JsonObject obj);

    /*显示正确的界面*/
    void showContent();

    /*显示错误*/
    void showError();

    void showEmptyState();


    void showPreloaded(JsonObject obj);


    //展示文章外链
    void showLinkList(JsonArray list);

    void showCoupon(int type, JsonObject coupon, int errorCode);

    void showTextDialog(String text, JsonObject redirect_data);

    void showVipRedirect(JsonObject coupon, JsonObject redirect_datas2, String message);

    void showArticleRedirect(JsonObject data, String err);

    /**
     * dispatchArticle fills only the first argument and passes null for the rest.
     */
    void showRedirectDialog(JsonObject coupon, String keyVersion, JsonObject redirect_data, String from_tag);

    void showToast(String message);
}
