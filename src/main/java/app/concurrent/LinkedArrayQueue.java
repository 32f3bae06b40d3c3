package app.concurrent;

import io.reactivex.functions.Predicate;

/**
 * An append-only queue made of linked array buffers.
 *
 * @param <T> the value type queued
 */
public class LinkedArrayQueue<T> {
    public final int capacity;
    public final Object[] firstBuffer;
    public Object[] producerBuffer;

    public int index;

    public LinkedArrayQueue(int capacity) {
        this.capacity = capacity;
        // Each buffer gets one slot past capacity to hold the link to the next buffer, so items
        // use indices 0 to capacity - 1 only.
        Object[] array = new Object[capacity + 1];
        firstBuffer = array;
        producerBuffer = array;
    }

    /**
     * Uses plain fields with no synchronization, so concurrent offers must not overlap. Buffers
     * are only added, never reused.
     */
    public void offer(T value) {
        final int capacity = this.capacity;
        int index = this.index;

        if (index == capacity) {
            // the last slot of a full buffer links to the next buffer
            Object[] next = new Object[capacity + 1];
            producerBuffer[capacity] = next;
            producerBuffer = next;
            index = 0;
        }
        producerBuffer[index] = value;
        this.index = index + 1;
    }


    @SuppressWarnings("unchecked")
    public void forEachWhile(ItemPredicate<? super T> predicate) {
        Object[] firstBuffer = this.firstBuffer;
        final int capacity = this.capacity;

        while (firstBuffer != null) {
            for (int i = 0; i < capacity; i++) {
                Object obj = firstBuffer[i];

                // A null slot marks the end of the written items, so a null value would hide
                // everything queued after it.
                if (obj == null) {
                    break;
                }
                // A true result from the predicate stops the whole walk, not just this buffer.
                if (predicate.test((T) obj)) {
                    return;
                }
            }
            firstBuffer = (Object[]) firstBuffer[capacity];
        }
    }

    /**
     * Sets the first item in this queue.
     *
     * @param value the item.
     */
    public void setFirst(T value) {
        // Overwrites slot 0 in place without moving index, so it does not add an item.
        firstBuffer[0] = value;
    }

    public interface ItemPredicate<T> extends Predicate<T> {
        boolean test(T t);
    }
}
