/*
 * Immutable holder that wraps a single string value unchanged.
 */
package data;

public class StringWrapper {

    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }

}
