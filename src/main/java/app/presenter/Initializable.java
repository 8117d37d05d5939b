/*
 * Generic interface declaring a single no-argument initialize method.
 */
package app.presenter;

public interface Initializable<T, B> {
  void initialize();
}
