package device

/** What a sheet's confirm button runs (TouristPerfectPlanBottomSheet.confirmAction), set by the sheet's opener. */
fun interface ButtonAction {
    fun onAction()
}
