package tasks

/**
 * A Play services task of any result type, as the in-app review flow hands it back.
 */
typealias PlayTask = com.google.android.gms.tasks.Task<*>
