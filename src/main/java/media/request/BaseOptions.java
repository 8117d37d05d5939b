package media.request;

import androidx.annotation.Nullable;

import java.util.Set;

public abstract class BaseOptions extends lib.media.request.module.RequestModule {
  public abstract Set<Class<?>> getRegisteredTypes();

  /**
   * Returns null unless a subclass overrides this method.
   */
  @Nullable
  public lib.media.request.options.OptionsRegistry.Factory getOptions() {
    return null;
  }
}
