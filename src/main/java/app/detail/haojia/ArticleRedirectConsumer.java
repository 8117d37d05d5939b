/*
 * Success handler for the newborn-zone request started by checkNewbornZone. It casts the emitted
 * value to a JsonObject, calls showLoading on the view, then passes that response with the stored
 * tag to showArticleRedirect.
 */
package app.detail.haojia;

import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

public class ArticleRedirectConsumer implements Consumer {
    public final DetailPresenter2 presenter;
    public final String fromTag;

    @Override
    public void accept(Object obj) {
        JsonObject jsonObject = (JsonObject) obj;
        presenter.view.showLoading();
        presenter.view.showArticleRedirect(jsonObject, fromTag);
    }

    public ArticleRedirectConsumer(DetailPresenter2 presenter, String fromTag) {
        this.presenter = presenter;
        this.fromTag = fromTag;
    }
}
