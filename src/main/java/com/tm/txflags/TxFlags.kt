package com.tm.txflags

/**
 * Transmission flags: the attempt count in the low byte and the message number
 * in the 16 bits above it.
 */
class TxFlags(var messageNumber: Int = 0, var txAttempted: Int = 0) {
    companion object {
        /** Unpacks flags from their packed int form. */
        @JvmStatic
        fun fromPacked(packed: Int) = TxFlags().apply {
            // For example, packed 0x012A05 gives 5 attempts and message number 0x012A (298). A
            // round trip through `toPacked` holds only while the message number fits in 16 bits
            // and the attempt count fits in 0..255.
            this.txAttempted = packed and 0xFF
            this.messageNumber = (packed shr 8) and 0xFFFF
        }
    }

    /** Packs into an int (attempts in the low byte, message number above). */
    fun toPacked(): Int = (messageNumber shl 8) or txAttempted

    /**
     * Records one transmission attempt (clamped at 255) and returns the **previous** retry count.
     */
    fun takeTxAttempt(): Int {
        val oldAttempt = txAttempted
        // Clamping at 255 keeps the count inside the low byte, so packing never spills it into the
        // message number.
        if (txAttempted < 255) {
            txAttempted++
        }
        return oldAttempt
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TxFlags) return false

        if (messageNumber != other.messageNumber) return false
        if (txAttempted != other.txAttempted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageNumber.hashCode()
        result = 31 * result + txAttempted.hashCode()
        return result
    }

    override fun toString(): String = "TxFlags(messageNumber=$messageNumber, txAttempted=$txAttempted)"
}
