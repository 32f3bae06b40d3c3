package lanmetec.duapp.datamodels.models.roaming;

/**
 * Holder of four independent roaming flags. Each one is a primitive boolean that starts false, so
 * an unset flag reads as inactive, never null. Setting one flag does not touch the others, and the
 * class has no synchronization.
 */
public class RoamingStatus {

    /**
     * Flag for checking ER status for Roaming.
     */
    private boolean isERActive = false;

    /**
     * Flag for checking International Roaming status.
     */
    private boolean isIRActive = false;

    /**
     * Flag for checking Hold status.
     */
    private boolean isOnHold = false;

    /**
     * Flag for auto payment active
     */
    private boolean isAutopaymentActive = false;

    /**
     * Get the auto payment status
     *
     * @return boolean
     */
    public boolean isAutopaymentActive() {
        // Returns false until setAutopaymentActive(true) is called.
        return isAutopaymentActive;
    }

    /**
     * Get the ER status value
     *
     * @return boolean
     */
    public boolean isERActive() {
        return isERActive;
    }

    /**
     * Get the International roaming status
     *
     * @return boolean
     */
    public boolean isIRActive() {
        return isIRActive;
    }

    /**
     * Get the Hold Current Status
     *
     * @return boolean
     */
    public boolean isOnHold() {
        return isOnHold;
    }

    /**
     * Set the auto payment status
     */
    public void setAutopaymentActive(boolean isAutopaymentActive) {
        this.isAutopaymentActive = isAutopaymentActive;
    }

    /**
     * Set the ER status value
     */
    public void setERActive(boolean isERActive) {
        this.isERActive = isERActive;
    }

    /**
     * Set the International Roaming status value
     */
    public void setIRActive(boolean isIRActive) {
        this.isIRActive = isIRActive;
    }

    /**
     * Set hold status value
     */
    public void setOnHold(boolean isOnHold) {
        this.isOnHold = isOnHold;
    }
}
