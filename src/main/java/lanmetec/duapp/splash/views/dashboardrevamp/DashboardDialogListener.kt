/*
 * Button listener that closes the dialog on confirm or cancel and does nothing on reset.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

import android.app.Dialog

import device.ButtonView

import lanmetec.duapp.splash.views.dialogs.IconBottomSDialogFragment

/**
 * Dismisses the dialog on either button
 */
class DashboardDialogListener internal constructor() : IconBottomSDialogFragment.ButtonListener {
  override fun onConfirm(dialog: Dialog?, view: ButtonView) {
    // The null check skips dismissal when no dialog is passed.
    dialog?.dismiss()
  }

  override fun onCancel(dialog: Dialog?, view: ButtonView) {
    dialog?.dismiss()
  }

  override fun onReset() {}

}
