/*
 * Keeps key-value entries in a doubly linked list in insertion order, with iterators that stay
 * usable while entries are removed during iteration. Each iterator returned by iterator,
 * descendingIterator or iteratorWithAdditions is registered in a WeakHashMap, and removeEntry
 * notifies every registered iterator before it unlinks the node. Each iterator can then move its
 * pointers off that node while its links still lead to its neighbours. findEntry walks the list
 * from head comparing keys with equals; subclasses may replace it with a faster lookup. Adding
 * appends at the tail and updates size.
 */
package app.util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Key and value are fixed at creation, and next and previous are linked by the map. Both must
     * be non-null for equals and hashCode, which call methods on them.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;

        public Node<K, V> next;
        public Node<K, V> previous;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node entry = (Node) obj;
            return key.equals(entry.key)
                    && value.equals(entry.value);
        }

        @Override
        public int hashCode() {
            // Same formula as the Map.Entry contract for non-null key and value.
            return key.hashCode() ^ value.hashCode();
        }
    }

    /**
     * Walks from next towards end. forward and backward are abstract, so one class serves both
     * directions, and end marks the last node to visit.
     */
    public abstract static class ListIteratorBase<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemoveListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> next;

        public ListIteratorBase(Node<K, V> next, Node<K, V> end) {
            this.end = end;
            this.next = next;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        public abstract Node<K, V> backward(Node<K, V> entry);

        public abstract Node<K, V> forward(Node<K, V> entry);

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = next;
            next = computeNext();
            return result;
        }

        public final Node<K, V> computeNext() {
            // Stops once the node just returned was end, or when end is null. Example, ascending
            // over A, B, C with end C: A is returned and next becomes B, then B, then C, and since
            // C equals end next becomes null.
            if (next == end || end == null) {
                return null;
            }

            return forward(next);
        }

        @Override
        public void onEntryRemoved(Node<K, V> entry) {
            // If the removed node is both the next to return and the end, nothing is left to
            // visit.
            if (end == entry && entry == next) {
                next = null;
                end = null;
            }

            // end is moved back before next is recomputed, so computeNext sees the new end.
            // Example: having returned A from A, B, C, removing C sets end to B, so B is returned
            // and iteration stops.
            if (end == entry) {
                end = backward(end);
            }

            // Removing the pending node skips to its successor. In the same example, removing B
            // makes next C.
            if (next == entry) {
                next = computeNext();
            }
        }
    }

    /**
     * Walks from head towards tail along next links.
     */
    public static class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.previous;
        }
    }

    /**
     * Walks from tail towards head, so previous links are its forward direction.
     */
    public static class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        public Node<K, V> forward(Node<K, V> entry) {
            return entry.previous;
        }
    }

    public Node<K, V> head;
    public Node<K, V> tail;

    /**
     * Returns an iterator over the entries contained in this collection.
     *
     * @return an iterator over the entries contained in this collection
     */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // end is the tail at creation time, so entries appended afterwards are not reached.
        AscendingIterator<K, V> iterator = new AscendingIterator<K, V>(head, tail);
        // The Boolean value is only a marker; weak keys let the garbage collector drop iterators
        // nobody holds any more.
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<K, V>(tail, head);
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public IteratorWithAdditions iteratorWithAdditions() {
        IteratorWithAdditions iterator = new IteratorWithAdditions();
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }


    /**
     * Reads the enclosing map's head and follows current.next on each step, so entries appended
     * during iteration are still visited.
     */
    public class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SupportRemoveListener<K, V> {
        public Node<K, V> current;
        public boolean beforeStart = true;

        @Override
        public void onEntryRemoved(Node<K, V> entry) {
            // Stepping back to previous makes the next call land on the removed node's successor
            // once it is unlinked. If the head was removed, current becomes null and iteration
            // restarts at the new head.
            if (entry == current) {
                current = current.previous;
                beforeStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            } else {
                return current != null && current.next != null;
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                // Past the end this returns null rather than throwing.
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    /**
     * Number of linked nodes; decremented only when removeEntry finds the key.
     */
    public int size = 0;

    /**
     * No duplicate check is made here; putIfAbsent checks for the key first.
     */
    public Node<K, V> addEntry(K key, V v) {
        Node<K, V> newEntry = new Node<>(key, v);
        size++;

        // A null tail means the list is empty, so the new node becomes both head and tail.
        if (tail == null) {
            head = newEntry;
            tail = newEntry;
            return newEntry;
        }

        tail.next = newEntry;
        newEntry.previous = tail;
        tail = newEntry;
        return newEntry;
    }

    public V removeEntry(K key) {
        Node<K, V> entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        size--;

        // Iterators are told before the node is unlinked, because their backward and computeNext
        // calls follow its links, which are cleared below.
        if (!iterators.isEmpty()) {
            for (SupportRemoveListener<K, V> iter : iterators.keySet()) {
                iter.onEntryRemoved(entry);
            }
        }

        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            head = entry.next;
        }

        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            tail = entry.previous;
        }

        // The removed node no longer links into the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    /**
     * Linear scan that returns null when no key matches; stored keys must be non-null.
     */
    public Node<K, V> findEntry(K k) {
        Node<K, V> start = head;
        while (start != null) {
            if (start.key.equals(k)) {
                break;
            }
            start = start.next;
        }
        return start;
    }

    /**
     * Adds the entry if the key is not mapped yet.
     *
     * @param key
     *            the key whose associated value is to be returned
     *
     * @return  the value already mapped to {@code key}, or {@code null}
     *          if the entry was added.
     */
    public V putIfAbsent(K key, V v) {
        Node<K, V> current = findEntry(key);
        if (current != null) {
            return current.value;
        }
        addEntry(key, v);
        return null;
    }

    /**
     * Both eldest and newest return null when the map is empty.
     */
    public Map.Entry<K, V> eldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    /**
     * Order-sensitive: entries are compared pairwise in insertion order, so the same entries in a
     * different order are not equal. Each iterator call also registers an iterator.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        if (size() != map.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        // A sum of entry hashes, so order does not change it, and maps that are equal always get
        // the same hash.
        int h = 0;

        for (Map.Entry<K, V> entry : this) {
            h += entry.hashCode();
        }

        return h;
    }

    @Override
    public String toString() {
        // Produces text such as "[a=1, b=2]", and "[]" for an empty map.
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Weak keys, so registration alone does not keep an iterator alive.
     */
    public WeakHashMap<SupportRemoveListener<K, V>, Boolean> iterators = new WeakHashMap<>();

    public int size() {
        return size;
    }

    public interface SupportRemoveListener<K, V> {
        void onEntryRemoved(Node<K, V> entry);
    }

}
