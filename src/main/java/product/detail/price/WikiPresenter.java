package product.detail.price;

/**
 * Marker type for the presenter; it declares no methods.
 */
public interface WikiPresenter {
}
