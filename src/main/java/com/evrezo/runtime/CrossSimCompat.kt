package com.evrezo.runtime

import android.os.Build
import android.telephony.ims.ImsMmTelManager
import androidx.annotation.RequiresApi

/** Cross-SIM calling is read from API 31 (S) on only. */
object CrossSimCompat {
    @RequiresApi(Build.VERSION_CODES.S)
    fun isCrossSimCallingEnabled(manager: ImsMmTelManager): Boolean = manager.isCrossSimCallingEnabled
}
