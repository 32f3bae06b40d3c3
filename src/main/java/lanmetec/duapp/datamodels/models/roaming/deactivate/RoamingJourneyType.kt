package lanmetec.duapp.datamodels.models.roaming.deactivate

enum class RoamingJourneyType {
    DEACTIVATION, // deactivation journey
    OVERPAYMENT // refund overpayment journey
}
