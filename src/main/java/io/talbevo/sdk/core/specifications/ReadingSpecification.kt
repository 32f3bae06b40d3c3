/*
 * Holds three settings, two boolean flags and an integer timeout in seconds that default to false,
 * false and -1, and passes them between Android components as a Parcelable. writeToParcel stores
 * the two flags as ints followed by the timeout. The nested Creator, exposed through CREATOR,
 * reads the same three ints back in the same order to rebuild an instance. Every accessor and
 * parcel method also advances counters held in companion objects, so those counters are shared by
 * all instances rather than kept per object.
 */
package io.talbevo.sdk.core.specifications

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ReadingSpecification(
    forceReading: Boolean = false,
    forceReadingIfSupported: Boolean = false,
    timeoutInSeconds: Int = -1
) : Parcelable, Serializable {

    /**
     * The getter steps the shared counters before returning the field; from the initial
     * flowCounter of 1, flowRemainder becomes 112 and after is 197, which is odd, so nothing is
     * thrown and flowCounter becomes 69.
     */
    var forceReading: Boolean = forceReading
        get() {
            val next = flowCounter + 111
            flowRemainder = next % 128
            val after = flowRemainder + 85
            flowCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }
        set(value) {
            val current = flowRemainder
            flowCounter = (current + 119) % 128
            field = value
            flowCounter = (current + 95) % 128
        }

    var forceReadingIfSupported: Boolean = forceReadingIfSupported
        get() {
            val next = flowCounter + 119
            flowRemainder = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return field
        }
        set(value) {
            var current = flowCounter
            val next = current + 59
            flowRemainder = next % 128
            field = value
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            current += 85
            flowRemainder = current % 128
            if (current % 2 != 0) {
                throw NullPointerException()
            }
        }

    var timeoutInSeconds: Int = timeoutInSeconds
        get() {
            val current = flowCounter
            flowRemainder = (current + 117) % 128
            val after = current + 59
            flowRemainder = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }
        set(value) {
            val next = flowCounter + 1
            flowRemainder = next % 128
            field = value
            flowCounter = (flowRemainder + 111) % 128
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        flowRemainder = (flowCounter + 33) % 128
        // compareTo(false) turns true into 1 and false into 0, the encoding readSpecification
        // decodes with != 0; the write order here must match the read order there.
        parcel.writeInt(forceReading.compareTo(false))
        parcel.writeInt(forceReadingIfSupported.compareTo(false))
        // The timeout is written unchanged, so the -1 default survives the round trip.
        parcel.writeInt(this.timeoutInSeconds)
        flowCounter = (flowRemainder + 117) % 128
    }

    override fun describeContents(): Int {
        // Returns 1 when flowCounter + 11 is odd and 0 otherwise; with flowCounter at its initial
        // 1 the sum is 12 and the result is 0.
        val next = flowCounter + 11
        var remainder = next % 128
        flowRemainder = remainder
        val result = if (next % 2 != 0) 1 else 0
        remainder += 15
        flowCounter = remainder % 128
        return result
    }

    /**
     * Rebuilds instances from a Parcel; the companion's CREATOR holds the one instance Android
     * looks up.
     */
    class Creator : Parcelable.Creator<ReadingSpecification> {

        override fun createFromParcel(parcel: Parcel): ReadingSpecification {
            val next = creatorCounter + 47
            creatorRemainder = next % 128
            val specification = readSpecification(parcel)
            creatorCounter = (creatorRemainder + 105) % 128
            return specification
        }

        /**
         * Returns an array of the requested size filled with nulls, built by createArray.
         */
        override fun newArray(size: Int): Array<ReadingSpecification?> {
            val next = creatorCounter + 69
            creatorRemainder = next % 128
            if (next % 2 == 0) {
                createArray(size)
                throw NullPointerException()
            }
            val specifications = createArray(size)
            val after = creatorRemainder + 65
            creatorCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return specifications
        }

        private fun createArray(size: Int): Array<ReadingSpecification?> {
            val next = creatorCounter + 59
            creatorRemainder = next % 128
            val specifications = arrayOfNulls<ReadingSpecification>(size)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return specifications
        }

        private fun readSpecification(parcel: Parcel): ReadingSpecification {
            val next = creatorCounter + 89
            creatorRemainder = next % 128
            // Any nonzero int counts as true, so the 1 and 0 values written by writeToParcel map
            // back to the original flags.
            val forceReading = parcel.readInt() != 0
            var forceReadingIfSupported = false
            if (parcel.readInt() == 0) {
                creatorRemainder = (creatorCounter + 97) % 128
            } else {
                forceReadingIfSupported = true
            }
            // The timeout is read last, matching its position in writeToParcel.
            return ReadingSpecification(forceReading, forceReadingIfSupported, parcel.readInt())
        }

        companion object {
            // Control-flow counters; their parity keeps the throwing branches from being taken.
            private var creatorRemainder: Int = 1
            private var creatorCounter: Int = 0
        }
    }

    companion object {
        // Control-flow counters; their parity keeps the throwing branches from being taken.
        private var flowRemainder: Int = 0
        private var flowCounter: Int = 1
        private var initCounter: Int = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ReadingSpecification> = Creator()

        private var initRemainder: Int = 0

        /**
         * Runs once when the companion is initialised; initCounter is 1, so next is 24, which is
         * even, and no exception is thrown.
         */
        init {
            val next = initCounter + 23
            initRemainder = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

}
