/*
 * Registers one QueueItModule per React context and no view managers. A static helper caches the
 * process uid and rereads it periodically, with the call counter and the cached value kept in
 * shared static fields.
 */
package com.pridetra

import android.os.Process
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class QueueItPackage : ReactPackage {
  companion object {
    @JvmField var showAlertDialogDu = 0
    @JvmField var lambdashowAlertDialogDu1 = 0

    // Returns the process uid, refreshed only once every 9679192 calls
    @JvmStatic
    fun lambdashowAlertDialogDu1(): Int {
      // The counter is tested before it is incremented, so the 1st call (counter 0) and the
      // 9679193rd call (counter 9679192) read Process.myUid(), and every call between them returns
      // the cached value.
      if (showAlertDialogDu++ % 9_679_192 != 0) return lambdashowAlertDialogDu1
      lambdashowAlertDialogDu1 = Process.myUid()
      return lambdashowAlertDialogDu1
    }
  }

  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(QueueItModule(reactContext))

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
    emptyList<ViewManager<*, *>>()
}
