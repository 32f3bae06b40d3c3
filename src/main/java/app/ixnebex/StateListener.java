package app.ixnebex;

/**
 * The listener that is notified about state updates of the IxneBex SDK while performing {@link app.ixnebex.IxneBexContext#start} or
 * {@link app.ixnebex.IxneBexContext#stop}.
 */
public interface StateListener {
    /**
     * Called if the IxneBex SDK is successfully started.
     */
    void onStarted();

    /**
     * Called if the IxneBex SDK was stopped.
     */
    void onStopped();

    /**
     * Called if the IxneBex SDK is ready.
     */
    void onReady();

    /**
     * startPersonalized and stopPersonalized call onDeactivated with DEACTIVATED_REMOTELY whenever
     * the SDK is in heartbeat state; nothing is started or stopped in that case.
     */
    void onResumed();

    void onRecovered();

    /**
     * Describes the reason for a deactivation of the IxneBex SDK
     */
    enum DeactivationReason {
        /**
         * Missing OS permissions.
         */
        MISSING_PERMISSIONS,

        /**
         * The IxneBex SDK was deactivated remotely.
         */
        DEACTIVATED_REMOTELY
    }

    /**
     * Called if the IxneBex SDK requests a deactivation of the the IxneBex SDK.
     *
     * @param reason the reason for the deactivation (see {@link DeactivationReason}).
     */
    void onDeactivated(DeactivationReason reason);

}
