/*
 * Mutable package holder with identity-based equality; its data and voice slots both use
 * FlexiDataVoiceModel.
 */
package app.offers2

class FlexiPackageModel {
    var code: Int = 0
    var title: String? = null
    var dataModel: FlexiDataVoiceModel? = null
    var voiceModel: FlexiDataVoiceModel? = null
}
