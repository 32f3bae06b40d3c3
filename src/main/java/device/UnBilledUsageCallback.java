package device;

/**
 * The host of the unbilled usage informative dialog: the dialog reports its close button's
 * result here and leaves the closing to the host.
 */
public interface UnBilledUsageCallback {
    void onDialogResult(int resultCode);
}
