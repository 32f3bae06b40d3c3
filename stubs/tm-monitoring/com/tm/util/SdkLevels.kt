/* Stand-in for the not-served com.tm network-monitoring SDK: a value read only from a platform level on. */
package com.tm.util

import android.os.Build

inline fun <T> getIfMinSdk(minSdk: Int, defaultValue: T, block: () -> T): T =
    if (Build.VERSION.SDK_INT >= minSdk) block() else defaultValue
