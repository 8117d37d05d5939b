/*
 * Base presenter holding a view and a model provider. Name and link come from the provider's
 * current data, with an empty string when the provider or data is missing.
 */
package product.detail.mvp;

import java.util.Locale;

public abstract class BasePresenter<IView extends MessageView, Bean extends ViewParams, ActionHandler> {

    public IView view;
    public ModelProvider<Bean, ActionHandler> provider;

    public BasePresenter(IView view, ModelProvider<Bean, ActionHandler> provider) {
        this.view = view;
        this.provider = provider;
    }

    public String getLink() {
        if (provider == null) return "";
        Bean bean = getData();
        return bean != null ? bean.link : "";
    }
    /**
     * Counts of 10000 and more are shown in units of 万 with one decimal: 12345 gives "1.2万", while
     * 9999 gives "9999".
     */
    public String formatCount(int count) {
        if (count >= 10000) {
            return String.format(Locale.CHINA, "%.1f万", count * 1.0f / 10000);
        }
        return String.valueOf(count);

    }
    public String getName() {
        if (provider == null) return "";
        Bean bean = getData();
        return bean != null ? bean.name : "";
    }

    public abstract void refresh();
    /**
     * Unlike getName and getLink, this does not check provider for null.
     */
    public Bean getData() {
        return provider.getData();
    }
    /**
     * Always true here; BaseFragment.showMessage checks it before toasting.
     */
    public boolean isReady(){
        return true;
    }

}
