package device

// The reading options of the scanner SDK's older API, which DocumentBuilder.enableReading still takes.
class ReadingConfiguration(
    val forceReading: Boolean = false,
    val acceptableMrtdGroups: Boolean = false
)
