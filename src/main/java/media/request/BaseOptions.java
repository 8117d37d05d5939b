/*
 * Abstract app-module base: subclasses must list their registered types, and getOptions supplies
 * no request manager factory unless overridden.
 */
package media.request;

import androidx.annotation.Nullable;

import java.util.Set;

public abstract class BaseOptions extends com.bumptech.glide.module.AppGlideModule {
  public abstract Set<Class<?>> getRegisteredTypes();

  @Nullable
  public com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getOptions() {
    return null;
  }
}
