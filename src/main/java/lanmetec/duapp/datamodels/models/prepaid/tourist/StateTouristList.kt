/*
 * Models the tourist plan list screen states: idle, loading, loaded bundle list, or failure
 * message.
 */
package lanmetec.duapp.datamodels.models.prepaid.tourist

sealed class StateTouristList {
    object Init : StateTouristList()
    object Loading : StateTouristList()
    data class Success(val touristPlan: TouristRechargeBundleList) : StateTouristList()
    data class Failure(val message: String) : StateTouristList()
}
