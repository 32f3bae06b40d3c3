/*
 * Bottom sheet listener whose primary, secondary and close callbacks all do nothing, for sheets
 * whose buttons need no response.
 */
package lanmetec.duapp.splash.views.renveren.authenticate

import lanmetec.duapp.splash.views.mnmireewal.bottomdialog.MnmiBottomSheetFragment

class NoOpBottomSheetListener : MnmiBottomSheetFragment.BottomSheetListener {
        override fun onPrimaryAction() {}
        override fun onSecondaryAction() {}
        override fun onCloseAction() {}
    }
