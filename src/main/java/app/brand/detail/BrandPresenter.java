/*
 * Empty interface; callers cast to BrandDetailPresenter to load data.
 */
package app.brand.detail;

public interface BrandPresenter {
}
