/*
 * Empty class with no fields or methods.
 */
package app.home.indicator;

public class IndicatorPlaceholder {

}
