/*
 * Read-only forward iterator over an IndexedArray that reads valueAt from index 0 up to size minus
 * 1; remove always throws UnsupportedOperationException.
 */
package app.util3;

import java.util.Iterator;

import checks.NullChecks;
import collection.IndexedArray;
import markers.CollectionMarker;

public final class ArrayIterator<T> implements Iterator<T>, CollectionMarker {
    public final IndexedArray<T> array;
    /**
     * Position of the next element to return; it starts at 0 and only grows.
     */
    public int index;

    public ArrayIterator(IndexedArray<T> array) {
        NullChecks.checkParameter(array, "array");

        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        // size is read on every call, so the bound follows the array's current size.
        return array.size() > index;
    }

    @Override
    public final T next() {
        // Reads the current index, then advances it; for a size of 2, two calls return indices 0
        // and 1, after which hasNext is false. It does not check hasNext itself.
        return array.valueAt(index++);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
