// Stand-in for the old support library's Fragment type. ARouter's route processor
// (arouter-compiler) looks this type up by name while it generates the route tables; the app
// itself uses androidx fragments only.
package android.support.v4.app;

/**
 * An empty class, unlike the support library's Fragment, which carries the whole fragment
 * lifecycle.
 */
public class Fragment {
}
