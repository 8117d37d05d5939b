/*
 * Constructor-only wrapper that takes a MainDependency but keeps no state.
 */
package app.main;

public class MainDependencies {

    public MainDependencies(final MainDependency dependency) {
    }
}
