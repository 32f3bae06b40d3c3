/*
 * Maps name to a file, such as "settings" to settings.preferences_pb in the datastore directory.
 */
package app.preferences

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun Context.preferencesFile(name: String): File {
    return this.dataStoreFile("$name.preferences_pb")
}
