/*
 * Turns one log event into a single text line and appends it to a log file named after the current
 * day, so each day gets its own file. Both public write overloads build the line (timestamp, then
 * optional tag, message and stack trace) and pass it to the private write, which picks the storage
 * route. On Android Q and later the line goes through MediaStore into the shared Downloads
 * collection. On older versions it goes straight to a DuLogs folder under the public Documents
 * directory. A null Application drops the line, and every exception raised by either route is
 * swallowed, so logging never throws to the caller.
 */
package lanmetec.duapp.datamodels.datautils

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DuLogFile {

    private const val TAG = "DuLogFile"

    /**
     * Forwards with a null throwable, so the line carries no stack trace.
     */
    fun write(
        tag: String?,
        inputString: String?,
        app: Application?,
    ) {
        write(tag, inputString, null, app)
    }

    fun write(
        tag: String?,
        inputString: String?,
        throwable: Throwable?,
        app: Application?,
    ) {
        val currentDate = java.util.Date()
        // Locale.ENGLISH keeps the digits and separators the same whatever the device language is.
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss.SSS", Locale.ENGLISH)

        val stringBuilder = StringBuilder()

        val time = "timestamp: ${dateFormat.format(currentDate)}"
        stringBuilder.append(time)

        // The tag is written straight after the timestamp with no separator, so tag "Net" and
        // message "down" produce "timestamp: …Net: down".
        if (!tag.isNullOrEmpty()) {
            stringBuilder.append(tag)
            stringBuilder.append(':')
        }

        if (!inputString.isNullOrEmpty()) {
            stringBuilder.append(' ')
            stringBuilder.append(inputString)
        }

        // A null throwable adds nothing; otherwise its full stack trace text goes on the same
        // logical line, after a space.
        throwable?.let {
            val stackTraceString = Log.getStackTraceString(it)
            if (stackTraceString.isNotEmpty()) {
                stringBuilder.append(' ')
                stringBuilder.append(Log.getStackTraceString(it))
            }
        }
        val allString = stringBuilder.toString()
        write(allString, app)
    }

    private fun write(
        inputLog: String,
        app: Application?,
    ) {
        try {
            // This return sits inside the try, so a missing Application silently skips the write.
            app ?: return
            // The MediaStore route is used from Q on, where apps write to shared collections
            // through the ContentResolver rather than through file paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeToMediaStore(inputLog, app)
            } else {
                writeToFile(inputLog)
            }
        } catch (ex: Exception) {
            // Failures while logging are ignored
        }
    }

    private fun writeToMediaStore(
        inputLog: String,
        app: Application,
    ) {
        // The name holds only the day, in the default time zone, so every call on the same day
        // targets the same entry.
        val children =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()) + ".txt"
        val contentResolver: ContentResolver = app.contentResolver
        val collection =
            MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        // Check if file exists
        val existingUri =
            contentResolver.query(
                collection,
                arrayOf(MediaStore.MediaColumns._ID),
                MediaStore.MediaColumns.DISPLAY_NAME + "=?",
                arrayOf(children),
                null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val id =
                        cursor.getLong(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns._ID,
                            ),
                        )
                    // The item URI is the collection URI with the row id appended as its last path
                    // segment.
                    return@use MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                        .buildUpon()
                        .appendPath(id.toString())
                        .build()
                }
                return@use null
            }
        // With no match, a new text/plain row is inserted with IS_PENDING set to 1, which hides it
        // until it is finished; if the insert returns null the line is dropped.
        val itemUri =
            existingUri
                ?: contentResolver.insert(
                    collection,
                    ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, children)
                        put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    },
                )
        itemUri ?: return

        // Mode "wa" appends rather than truncating, and each line is UTF-8 with a trailing
        // newline.
        contentResolver.openOutputStream(itemUri, "wa")?.use { outputStream ->
            outputStream.write(("$inputLog\n").toByteArray(Charsets.UTF_8))
        }

        // Only a row inserted by this call has its pending flag cleared, after the first line is
        // written; rows found by the query are not updated.
        if (existingUri == null) {
            val finishValues =
                ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
            contentResolver.update(itemUri, finishValues, null, null)
        }
    }

    private fun writeToFile(inputLog: String) {
        // The folder is under the public Documents directory, and that directory is not created
        // here; only the DuLogs folder below it is.
        val downloadDir: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        val logFolder = File(downloadDir, "DuLogs")

        // If the folder cannot be created, the failure goes to Logcat and the line is dropped.
        if (!logFolder.exists()) {
            try {
                if (!logFolder.mkdirs()) {
                    Log.wtf(TAG, "logFolder not created")
                    return
                }
            } catch (ex: Exception) {
                Log.wtf(TAG, "logFolder not created with exception", ex)
                return
            }
        }

        val extensionName =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()) + ".txt"
        val logFile = File(logFolder, extensionName)

        // A file that already exists is appended to, never recreated.
        if (!logFile.exists()) {
            try {
                if (!logFile.createNewFile()) {
                    Log.wtf(TAG, "logFile not created")
                    return
                }
            } catch (ioe: IOException) {
                Log.wtf(TAG, "logFile not created with exception", ioe)
                return
            }
        }

        try {
            // FileWriter's append flag keeps earlier lines, and close flushes the buffered text to
            // disk.
            val writer = BufferedWriter(FileWriter(logFile, true))
            writer.append(inputLog)
            writer.newLine()
            writer.close()
        } catch (ioe: IOException) {
            Log.wtf(TAG, "BufferedWriter not write to file", ioe)
        }
    }
}
