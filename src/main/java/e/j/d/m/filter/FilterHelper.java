/*
 * Static hook that receives the filter presenter when its bind method runs.
 */
package e.j.d.m.filter;

public final class FilterHelper {
    public static void bindPresenter(FilterContract contract) {
    }
}
