/*
 * Empty interface; the detail fragment stores its presenter as this type and casts it.
 */
package app.detail.haojia;

public interface DetailPresenter {
}
