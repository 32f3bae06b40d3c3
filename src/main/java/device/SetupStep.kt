package device

/** One of the setup steps the speed check lists: its number badge, text and icon. */
data class SetupStep(val badge: Int, val text: String, val icon: Int)
