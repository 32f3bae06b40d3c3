/* Stand-in for the not-served com.tm network-monitoring SDK: a value read only from a platform level on. */
package com.tm.util

import android.os.Build

inline fun <T> getIfMinSdk(minSdk: Int, defaultValue: T, block: () -> T): T =
    if (Build.VERSION.SDK_INT >= minSdk) block() else defaultValue

fun isMinSdk(minSdk: Int): Boolean = Build.VERSION.SDK_INT >= minSdk

/** The block's value on a present receiver from a platform level on; else the default. */
inline fun <T : Any, R> T?.getIfMinSdk(minSdk: Int, defaultValue: R, block: T.() -> R): R =
    if (this != null && isMinSdk(minSdk)) block() else defaultValue

/** Runs the block on a present receiver from a platform level on. */
inline fun <T : Any> T?.runIfMinSdk(minSdk: Int, block: T.() -> Unit) {
    if (this != null && isMinSdk(minSdk)) block()
}
