/*
 * Empty public class with no fields or methods, kept in this package.
 */
package app.wiki.tab;

public class ConstructorMarker {
}
