package splash.duapp.lanmetec.customviews.util;

import android.app.Dialog;
import android.view.View;

/**
 * A button listener of the alert dialog that UiUtils.showAlertDialog builds: the dialog is handed
 * in before the button can be clicked, and a click closes it. Subclasses add their action after
 * super.onClick.
 */
public abstract class AlertClickListener implements View.OnClickListener {

    private Dialog dialog;

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
