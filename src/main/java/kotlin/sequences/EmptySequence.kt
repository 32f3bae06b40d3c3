/*
 * Provides one empty sequence whose iterator yields nothing and whose drop and take hand back the
 * same object, so chains of them never build new sequences. Every call advances four mutable
 * counters shared by all callers, modulo 128. The parity of those counters decides whether a
 * member returns or throws, so what a call does depends on the order of earlier calls.
 */
package kotlin.sequences

import kotlin.collections.EmptyIterator

/**
 * This object represents an empty sequence; dropping or taking elements yields the same instance.
 */
internal object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {

    // Branch counters; their parity selects the path taken in each member.
    private var primaryCounter: Int = 0
    private var secondaryCounter: Int = 1
    private var initSeed: Int = 1
    private var initCounter: Int = 0

    /**
     * Starting from initSeed 1, initCounter becomes (1 + 81) % 128 = 82.
     */
    init {
        val i = initSeed + 81
        initCounter = i % 128
        val i1 = i % 2
    }

    /**
     * From the initial secondaryCounter 1, 1 + 99 = 100 sets primaryCounter to 100 with even
     * parity, so no exception follows the dropSelf call; n is never read.
     */
    override fun drop(n: Int): Sequence<Nothing> {
        val i1 = 2 % 2
        val i2 = secondaryCounter + 99
        primaryCounter = i2 % 128
        val i3 = i2 % 2
        val sequence: Sequence<Nothing> = dropSelf(n)
        if (i3 != 0) {
            throw NullPointerException()
        }
        val i4 = secondaryCounter + 97
        primaryCounter = i4 % 128
        val i5 = i4 % 2
        return sequence
    }

    override fun take(n: Int): Sequence<Nothing> {
        val i1 = 2 % 2
        val i2 = primaryCounter + 119
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        // takeSelf rewrites secondaryCounter, so the next line reads the value it left.
        val sequence: Sequence<Nothing> = takeSelf(n)
        val i4 = secondaryCounter + 111
        primaryCounter = i4 % 128
        val i5 = i4 % 2
        return sequence
    }

    /**
     * With primaryCounter at its initial 0, 0 + 23 = 23 is odd, so neither check fires,
     * secondaryCounter becomes 23 and the shared EmptyIterator is returned.
     */
    override fun iterator(): Iterator<Nothing> {
        val i = 2 % 2
        val i1 = primaryCounter + 23
        secondaryCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val iterator: Iterator<Nothing> = EmptyIterator
        val i2 = primaryCounter + 23
        secondaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 41 / 0
        }
        return iterator
    }

    /**
     * With primaryCounter 0, 0 + 85 = 85 is odd, so secondaryCounter becomes 85 and the singleton
     * is returned.
     */
    fun dropSelf(n: Int): EmptySequence {
        val i = 2 % 2
        val i1 = primaryCounter + 85
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        val sequence = EmptySequence
        if (i2 == 0) {
            val i3 = 75 / 0
        }
        return sequence
    }

    /**
     * secondaryCounter is read right after it is set, so i2 equals i1 % 128; with primaryCounter 0
     * that gives 15, then 15 + 29 = 44 is even and the instance is returned.
     */
    fun takeSelf(n: Int): EmptySequence {
        val i = 2 % 2
        val i1 = primaryCounter + 15
        secondaryCounter = i1 % 128
        val i2 = secondaryCounter
        val i3 = i1 % 2
        val sequence = EmptySequence
        val i4 = i2 + 29
        primaryCounter = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return sequence
    }
}
