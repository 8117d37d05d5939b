/*
 * Empty interface that MainViewModelFactory passes to ApiClient.createService.
 */
package app.main;

public interface MainDependency {
}
