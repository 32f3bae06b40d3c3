package device

/** The host of InfoScreenWithSuccessFragment (errororinfo.fragment): its secondary button goes to the home. */
interface InfoSuccessScreenListener {
    fun showHomeView()
}
