/*
 * Makes an IndexedArray usable in for-each loops; every call to iterator returns a fresh
 * ArrayIterator that starts at index 0.
 */
package app.util3;

import java.util.Iterator;

import collection.IndexedArray;
import markers.CollectionMarker;

public final class ArrayIterable<T> implements Iterable<T>, CollectionMarker {
    public final IndexedArray<T> array;

    public ArrayIterable(IndexedArray<T> array) {
        this.array = array;
    }

    @Override
    public final Iterator<T> iterator() {
        return new ArrayIterator<>(array);
    }
}
