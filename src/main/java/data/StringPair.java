/*
 * Immutable holder for two strings, kept in the given order.
 */
package data;

public class StringPair {

    public final String first;

    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
