/*
 * Receives a result made of string pairs, a model, a title and an optional version, or a cancel or
 * dismiss event.
 */
package app.dornefen

interface PlanSuccessListener {
    fun callFenriNoSuccess (yearFaqArray: ArrayList<Pair<String, String>>, deviceModel: String, title: String, version: Int? = null)
    fun onCancel()
    fun onDismiss()
}
