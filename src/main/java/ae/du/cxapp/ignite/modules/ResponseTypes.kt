/*
 * Tells the Google Pay wrapper's helpers whether to resolve or reject.
 */
package ae.du.cxapp.ignite.modules

enum class ResponseTypes {
    resolve, reject
}
