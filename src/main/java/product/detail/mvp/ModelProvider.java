/*
 * Gives a presenter its view data, API client, delegate and typed action handler.
 */
package product.detail.mvp;

import app.filter.core.FilterContracts;

public interface ModelProvider<T extends ViewParams, H> {
   T getData();

   FilterContracts getApiClient();

   ActionDelegate getDelegate();

   H getHandler();
}
