/*
 * Lists three postpaid kinds. Reordering the entries changes their ordinal values.
 */
package lanmetec.duapp.datamodels.models.dashboardrevamp

enum class PostpaidType {

    CONSUMER,
    NPR,
    MPR
}
