/*
 * Inserts the given entities in one call and returns a long array.
 */
package app.client.kit.preload;

public interface BulkInserter<T> {
    long[] insert(T... entities);
}
