/*
 * Contract through which a presenter shows a text message to the user.
 */
package product.detail.mvp;

public interface MessageView {
    void showMessage(String msg);
}
