/*
 * Lists contract kinds, each given a numeric code from 1 to 5.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

enum class ContractSubType (id: Int){
    BROADBAND(id = 1),
    LANDLINE(id = 2),
    POSTPAID(id = 3),
    PREPAID(id = 4),
    HOME_LTE(id = 5),
}
