package device

// The cipher state and steps that IgniteErrorDialogFragment's hidden strings are packed with. Those
// strings stay encoded, so the steps refuse and the dialog can't
// show (README).
class CipherState {
    var left = 0
    var right = 0
    var index = 0

    companion object {
        @JvmStatic
        fun permuteKeys(keys: IntArray): Unit = throw UnsupportedOperationException("hidden strings are not decoded")

        @JvmStatic
        fun roundFunction(value: Int): Int = throw UnsupportedOperationException("hidden strings are not decoded")
    }
}
