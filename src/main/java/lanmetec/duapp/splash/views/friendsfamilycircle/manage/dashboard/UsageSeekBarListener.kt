/*
 * Updates a pool usage item's allotted roaming data while the user drags a seek bar, then shows
 * the new value through the holder's usage text.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.manage.dashboard

import android.widget.SeekBar

import device.DashboardHolder
import device.UsageFormatter
import lanmetec.duapp.datamodels.models.talsaren.manage.PoolUsage

class UsageSeekBarListener(private val holder: DashboardHolder) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Changes made in code, with fromUser false, leave the item and text untouched.
        if (fromUser) {
            // The seek bar's tag must hold a PoolUsage, and a null or other tag throws here.
            val item = seekBar?.tag as PoolUsage
            // Progress becomes the value in GB as is, so progress 5 stores 5.
            item.allottedRoamingDataInGB = progress
            holder.usageText.text = UsageFormatter.format(item)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // No-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // No-op
    }

}
