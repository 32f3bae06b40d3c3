/*
 * Maps a store file name to its File under the app's filesDir, inside a datastore subfolder.
 */
package app.datastore

import android.content.Context
import java.io.File

internal fun Context.resolveDataStoreFile(fileName: String) = File(
    applicationContext.filesDir,
    "datastore/$fileName"
)
