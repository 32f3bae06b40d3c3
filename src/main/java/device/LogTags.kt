package device

/** Log tags of the screens: an object's class name (DashboardUnknownContractFragment's DuLogs line). */
object LogTags {
    fun tagFor(owner: Any): String = owner.javaClass.simpleName
}
