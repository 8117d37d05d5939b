package app.actionbar;

/**
 * Declares a class with no fields or methods.
 */
public class BaskDetailHolder {

}
