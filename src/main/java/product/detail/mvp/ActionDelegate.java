/*
 * Empty marker type for the delegate that repositories and providers carry.
 */
package product.detail.mvp;

public interface ActionDelegate {

}
