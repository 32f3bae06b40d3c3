/*
 * Speeds up key lookup in SafeIterableMap by keeping a HashMap from each key to its list node,
 * while the inherited linked list still keeps insertion order and the iterator bookkeeping.
 * findEntry reads the HashMap instead of walking the list, so every add and remove must update
 * both structures, as putIfAbsent and removeEntry do.
 */
package app.util.collections;

import java.util.HashMap;
import java.util.Map;

public class HashIterableMap<K, V> extends SafeIterableMap<K, V> {

    public HashMap<K, Node<K, V>> mHashMap = new HashMap<>();

    @Override
    public Node<K, V> findEntry(K key) {
        return mHashMap.get(key);
    }

    @Override
    public V putIfAbsent(K key, V v) {
        Node<K, V> current = findEntry(key);
        if (current != null) {
            return current.value;
        }
        // addEntry appends the node to the list, and that same node is stored as the hash value.
        mHashMap.put(key, addEntry(key, v));
        return null;
    }

    @Override
    public V removeEntry(K key) {
        // The base removal runs first because it finds the node through findEntry, which reads
        // mHashMap; removing the hash entry first would make it find nothing and leave the list
        // unchanged.
        V removed = super.removeEntry(key);

        mHashMap.remove(key);
        return removed;
    }

    public boolean contains(K key) {
        return mHashMap.containsKey(key);
    }

    // Returns the entry added right before the one mapped to the key, or null if the key is absent.
    public Map.Entry<K, V> getEntryOrNull(K k) {
        Map.Entry<K, V> vEntry = null;
        if (contains(k)) {
            // The eldest entry has no previous node, so the result is also null for the head's
            // key.
            vEntry = mHashMap.get(k).previous;
        }
        return vEntry;
    }
}
