/*
 * Keeps distinct non-null objects in an open-addressed table of power-of-two length, probing
 * linearly from a scrambled hash masked to the table size. add inserts and doubles the table
 * through rehash once size reaches threshold. remove closes the gap with shiftKeys, so every later
 * lookup still finds its entry before hitting an empty slot.
 */
package app.concurrent;

public final class ObjectHashSet<T> {
    private static final int
            INT_PHI = 0x9E3779B9,
            HASH_ACC = 16;
    public int size;
    public T[] table;
    public int mask;
    public int threshold;
    public final float loadFactor;

    public ObjectHashSet(int expectedSize, float loadFactor) {
        this.loadFactor = loadFactor;

        int c = PowerOfTwo.ceilingPowerOfTwo(expectedSize);

        this.mask = c - 1;
        // With the default 16 and 0.75 the threshold is 12, so the twelfth add grows the table to
        // 32.
        this.threshold = (int) (loadFactor * c);
        @SuppressWarnings("unchecked")
        T[] tab = (T[]) new Object[c];
        this.table = tab;
    }

    public ObjectHashSet() {
        this(16, 0.75f);
    }

    public boolean add(T value) {
        T[] a = table;
        int mask = this.mask;
        int idx = hash(value.hashCode()) & mask;

        T o = a[idx];
        if (o != null) {
            if (o.equals(value)) {
                return false;
            }
            for (; ; ) {
                idx = (idx + 1) & mask;
                o = a[idx];
                if (o == null) {
                    break;
                }
                if (o.equals(value)) {
                    return false;
                }
            }
        }
        a[idx] = value;
        if (++size >= threshold) {
            rehash();
        }

        return true;
    }

    public static int hash(int x) {
        // Multiplies by a constant and XORs the high half into the low half, so the low bits kept
        // by the mask depend on the whole hash code.
        int h = x * INT_PHI;
        return h ^ h >>> HASH_ACC;
    }

    @SuppressWarnings("unchecked")
    public void rehash() {
        T[] a = table;
        int l = a.length;
        int nl = l << 1;
        int m = nl - 1;
        T[] b = (T[]) new Object[nl];

        // Counting down size lets the scan stop after the last live entry, while the inner loop
        // skips empty slots walking back from the end of the old table.
        for (int j = size; j-- != 0; ) {
            while (a[--l] == null) ;
            int h = hash(a[l].hashCode()) & m;
            if (b[h] != null) {
                for (; ; ) {
                    h = (h + 1) & m;
                    if (b[h] == null) {
                        break;
                    }
                }
            }
            b[h] = a[l];
        }

        mask = m;
        threshold = (int) (nl * loadFactor);
        table = b;
    }

    public Object[] getTable() {
        return table;
    }

    public boolean remove(T value) {
        T[] a = table;
        int mask = this.mask;
        int i = hash(value.hashCode()) & mask;
        T o = a[i];
        if (o == null) {
            return false;
        }
        if (o.equals(value)) {
            return shiftKeys(i, a, mask);
        }
        while (true) {
            i = (i + 1) & mask;
            o = a[i];
            if (o == null) {
                return false;
            }
            if (o.equals(value)) {
                return shiftKeys(i, a, mask);
            }
        }
    }

    // Clears the slot at pos and moves following entries of the probe chain back into the gap.
    public boolean shiftKeys(int pos, T[] a, int mask) {
        size--;
        for (; ; ) {
            int last = pos;
            pos = (pos + 1) & mask;
            T o;
            for (; ; ) {
                o = a[pos];
                if (o == null) {
                    a[last] = null;
                    return true;
                }
                int slot = hash(o.hashCode()) & mask;
                // Moves o back into the gap only if its home slot lies cyclically outside (last,
                // pos]. For example, with last 3, an entry at 4 whose home is 3 moves to 3, but
                // one whose home is 4 stays and the scan continues.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    a[last] = o;
                    break;
                }
                pos = (pos + 1) & mask;
            }
        }
    }
}
