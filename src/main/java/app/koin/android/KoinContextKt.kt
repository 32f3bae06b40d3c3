/*
 * Returns the receiver's own Koin when it is a KoinComponent, otherwise the one from
 * KoinStarter.instance.
 */
package app.koin.android

import android.content.ComponentCallbacks
import koin.bootstrap.KoinStarter
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

fun ComponentCallbacks.getKoin(): Koin {
    return if (this is KoinComponent) getKoin() else KoinStarter.instance.get()
}
