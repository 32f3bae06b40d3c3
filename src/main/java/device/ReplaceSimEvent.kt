package device

/**
 * The replace-SIM flow's steps, posted by NortaTorReplaceSimFragment and its child steps to their
 * shared view model: the flow's start, the confirmation and delivery steps, and the summary.
 */
sealed class ReplaceSimEvent {
    sealed class Initial : ReplaceSimEvent() {
        object Start : Initial()
    }

    sealed class Step : ReplaceSimEvent() {
        object Confirmation : Step()
        object Delivery : Step()
    }

    sealed class Final : ReplaceSimEvent() {
        object Summary : Final()
    }
}
