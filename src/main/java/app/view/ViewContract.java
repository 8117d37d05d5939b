/*
 * View contract with two states a presenter can switch between.
 */
package app.view;

/**
 * View 基类。
 */
public interface ViewContract<T> {
  void showEmpty();
  void showContent();
}
