/*
 * Binds one text item into a tick-item row and, when asked, replaces its icon with the gradient
 * tick drawable.
 */
package app.creditlimit.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BlackTickItemBinding
import app.locale.LocaleHelper
import androidx.core.content.ContextCompat
import lanmetec.duapp.splash.R

class ThingsToKnowViewHolder(
    private val context: Context,
    private val itemBinding: BlackTickItemBinding,
    private val showTickMark: Boolean
):RecyclerView.ViewHolder(itemBinding.root) {

    fun bindThingToKnow(thingsToKnow:String) {
        if(LocaleHelper.isArabic(context)) {
            itemBinding.titleText.setText(thingsToKnow)
        }else {
            itemBinding.titleText.setText(thingsToKnow)
        }
        // With the flag off, the layout's own icon stays; every holder of one adapter shares the
        // flag, so recycled rows need no reset.
        if(showTickMark) {
            itemBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_tick_mark_gradient))
        }


    }








}
