/*
 * Validates UAE mobile SIM numbers and copies SIM attributes from a CRM asset service into a
 * NortaTorSimData. Both are static companion functions with no shared state, and the regex is
 * compiled once and reused.
 */
package lanmetec.duapp.splash.views.renveren

import lanmetec.duapp.datamodels.models.crmassets.GetCRMAssetsResponse
import lanmetec.duapp.datamodels.models.renveren.NortaTorSimData

class NortaTorManageSimutils {

    companion object {
        // UAE mobile number starting with 5, with an optional +971 / 971 / 00971 / 0 prefix
        private val simNumberRegex = Regex("^(?:\\+971|971|00971|0)?(?:5)\\d{8}$")

        /**
         * The whole string must match, so "0501234567", "+971501234567" and the bare "501234567"
         * all pass, while any extra character fails.
         */
        @JvmStatic
        fun isValidSimNumber(simNumber: String): Boolean {
            return simNumberRegex.matches(simNumber)
        }

        @JvmStatic
        fun getNortaTorSimData(response:GetCRMAssetsResponse.Service?):NortaTorSimData{
            val simData = NortaTorSimData()
            // A null service returns a default NortaTorSimData with no fields set.
            if (response != null) {
                // Each lookup takes the first attribute whose name matches ignoring case; a
                // missing list, missing attribute or null value becomes an empty string.
                val  simNumber = response.listOfServiceAttributes?.serviceAttribute?.find { it.name.equals("SIM Card Number",true) }?.value ?: ""
                val imsi = response.listOfServiceAttributes?.serviceAttribute?.find { it.name.equals("IMSI",true) }?.value ?: ""
                val simType = response.listOfServiceAttributes?.serviceAttribute?.find { it.name.equals("SIM Card Type",true) }?.value ?: ""
                val simcardnumberID = response.listOfServiceAttributes?.serviceAttribute?.find { it.name.equals("SIM Card Id",true) }?.value ?: ""
                val portNumber = response.listOfServiceAttributes?.serviceAttribute?.find { it.name.equals("Port Number",true)}?.value ?: ""

                simData.apply {
                    this.simNumber = simNumber
                    this.imsi = imsi
                    this.simType = simType
                    this.simNumberId = simcardnumberID
                    this.portNumber = portNumber
                }
            }
            return simData
        }

        /**
         * The label is a plain constructor parameter, not a property, so only the constant names
         * can be read.
         */
        enum class HomeType(type: String) {
            APARTMENT("Apartment"),
            VILLA("Villa")
        }
    }
}
