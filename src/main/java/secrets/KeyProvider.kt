/*
 * Stand-in for the app's native key store (its du-lib library is not part of this build): it
 * holds no keys, so every key reads as an empty string.
 */
package secrets

object KeyProvider {
    fun getKey(index: Int): String = ""
}
