/*
 * Extensions that ask the activity's container for a Scope, keyed by the activity's full class
 * name plus its identity hash and typed by its class, so each activity instance gets its own key.
 */
package activity.scope

import androidx.activity.ComponentActivity
import app.classnames.ClassNameCache
import di.getContainer
import app.identifiers.TypeIdentifier
import scope.Scope

fun <T : ComponentActivity> T.activityScope(): Scope {
    return resolveScope(this, this)
}

fun <T : ComponentActivity> T.activityKey(): String {
    val name = ClassNameCache.getFullName(this::class)
    // For example, an activity class a.b.Main with identity hash 1234 gives the key
    // "a.b.Main@1234".
    return "$name@${System.identityHashCode(this)}"
}

fun <T : ComponentActivity> T.activityClass(): TypeIdentifier {
    return TypeIdentifier(this::class)
}

fun <T : ComponentActivity> resolveScope(
    component: T,
    source: Any?
): Scope {
    val container = component.getContainer()
    return container.getOrCreateScope(
        component.activityKey(),
        component.activityClass(),
        source
    )
}
