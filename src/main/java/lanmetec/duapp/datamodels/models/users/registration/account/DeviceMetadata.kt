/*
 * Holds one device identifier string and, unlike its neighbours, carries no annotation.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

data class DeviceMetadata (
    val identifier:String
)
