/*
 * Empty marker type implemented by repositories, including BaseRepository.
 */
package product.detail.mvp;

public interface Repository {

}
