package app.dialog;

/** The options sheets' fragment tag, under which a screen shows its sheet of choices. */
public final class OptionsDialog {
    public static final String TAG = "OptionsDialog";

    private OptionsDialog() {
    }
}
