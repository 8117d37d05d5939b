/*
 * LinkedList of keys with a capacity and a parallel HashSet for membership tests; callers must
 * keep the set and the list in step.
 */
package app.client.kit.preload;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 带指标的队列
 */

public class BoundedKeyQueue<K> extends LinkedList<K> {

    public final int capacity;
    public Set<K> keySet = new HashSet<>(0);
    public BoundedKeyQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean contains(Object o) {
        return keySet.contains(o);
    }
}
