/*
 * Lazily builds one preferences DataStore per delegate and returns it for every Context it is read
 * on, stored as fileName in the datastore directory.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

// The corruption handler is accepted and passed on to the factory.
internal class PreferenceDataStoreDelegate(
    private val fileName: String, private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile so a store published by one thread is seen by others on the lock-free fast path.
     */
    @Volatile private var cached: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return cached ?: synchronized(lock) {
            // Rechecked under the lock so racing threads create only one store; the application
            // context of whichever Context reads first is used.
            cached ?: thisRef.applicationContext.let { appContext ->
                PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(appContext),
                    scope = scope,
                    produceFile = { appContext.preferencesFile(fileName) },
                ).also { cached = it }
            }
        }
    }
}
