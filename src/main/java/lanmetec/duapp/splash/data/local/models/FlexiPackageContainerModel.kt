/*
 * Pairs a consumer and an enterprise package model; either may be null.
 */
package lanmetec.duapp.splash.data.local.models

data class FlexiPackageContainerModel (

    var consumerModel : FlexiPackageModelLocal? = null,
    var enterpriseModel : FlexiPackageModelLocal? = null

)
