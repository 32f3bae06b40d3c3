/*
 * Holds SDK-wide state and sets it up once per process. The first init stores an AppContainer,
 * installs the tracer, clears any stored locale and starts the scanner and face-recognition
 * modules, which it finds by class name so that a module absent from the app is only reported.
 * Later init calls replace just the container and, when one is given, the tracer. setLocale writes
 * to the same preference key that the first init clears.
 */
package io.talbevo.sdk.core

import android.content.Context
import device.AppContainer
import device.SdkLogger
import device.TracerTarget
import io.talbevo.sdk.core.analytics.Tracer

object TalbevoSDK {

    internal lateinit var appContainer: AppContainer
        private set

    internal var isSDKInitialized: Boolean = false
        private set

    /**
     * SDK version name
     *
     * @return SDK version
     */
    @JvmStatic
    @Suppress("unused")
    fun getSDKVersion(): String {
        return "2.3.3"
    }

    /**
     * Init SDK
     *
     * @param context Application context
     */
    @JvmStatic
    @Suppress("unused")
    fun init(context: Context) {
        init(context, null)
    }

    /**
     * Init SDK
     *
     * @param context Application context
     * @param tracer Tracing implementation or null for the default tracer
     */
    @JvmStatic
    @Suppress("unused")
    fun init(context: Context, tracer: Tracer?) {

        // Replaced on every call, even after initialization, so the most recent context is the one
        // kept.
        appContainer = AppContainer(context)

        if (!isSDKInitialized) {
            isSDKInitialized = true

            TracerTarget.current = if (tracer != null) {
                TracerTarget().apply { this.tracer = tracer }
            } else {
                // A null tracer falls back to the shared default tracer instance.
                TracerTarget().apply { this.tracer = TracerTarget.DefaultTracer.instance }
            }

            // Clear any stored locale
            val pref = context.getSharedPreferences("talbevo_preferences", Context.MODE_PRIVATE)
            // Because the first init removes this key, a locale set before that init is lost;
            // setLocale has to be called after init for the value to remain.
            pref.edit().remove("key_locale").apply()

            SdkLogger.log("Init sdk called")

            // Init scanner
            try {
                // Loading by reflection keeps this module optional: a missing class or a failing
                // constructor is caught and reported, and init goes on to the next module.
                val cls = Class.forName("io.talbevo.sdk.scanner.ScannerInitializer")
                val constr = cls.getConstructor(Context::class.java)
                constr.newInstance(context)
            } catch (t: Exception) {
                t.message
                SdkLogger.report("TalbevoSDK", t)
            }

            // Init facial recognition of bioid
            try {
                val cls = Class.forName("io.talbevo.sdk.face.bioid.FacialRecognitionInitializer")
                val constr = cls.getConstructor(Context::class.java)
                constr.newInstance(context)
            } catch (t: Exception) {
                t.message
                SdkLogger.report("TalbevoSDK", t)
            }

            // Init facial recognition of tech5
            try {
                val cls = Class.forName("io.talbevo.sdk.face.tech5.FacialRecognitionInitializer")
                val constr = cls.getConstructor(Context::class.java)
                constr.newInstance(context)
            } catch (t: Exception) {
                t.message
                SdkLogger.report("TalbevoSDK", t)
            }

        } else {
            // With no tracer given, the current TracerTarget stays as it was.
            if (tracer != null) {
                TracerTarget.current = TracerTarget().apply {
                    this.tracer = tracer
                }
            }
        }

    }

    @JvmStatic
    @Suppress("unused")
    fun setLocale(context: Context, locale: String) {
        val pref = context.getSharedPreferences("talbevo_preferences", Context.MODE_PRIVATE)
        pref.edit().putString("key_locale", locale).apply()
    }
}
