/*
 * Immutable module name and anchor link, read by BasePresenter.getName and getLink.
 */
package product.detail.mvp;

public class ViewParams {
    public final String name;//模块名称
    public final String link;//模块锚点
    public ViewParams(String name, String link) {
        this.name = name;
        this.link = link;
    }
}
