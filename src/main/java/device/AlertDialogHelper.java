package device;

/**
 * The helper the activity module hands to code tied to one activity for its alert dialogs.
 */
public class AlertDialogHelper {
}
