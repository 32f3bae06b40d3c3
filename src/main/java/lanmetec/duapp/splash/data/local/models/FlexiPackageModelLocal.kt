/*
 * Describes one package with optional annual and monthly data-voice options, tagged by a customer
 * type string.
 */
package lanmetec.duapp.splash.data.local.models

class FlexiPackageModelLocal {

    var id : Int = 0

    var annual: FlexiDataVoiceModel? = null

    var monthly: FlexiDataVoiceModel? = null

    var customerType: String? = null

}

const val FLEXI_CONSUMER = "CONSUMER"
const val FLEXI_ENTERPRISE = "ENTERPRISE"
