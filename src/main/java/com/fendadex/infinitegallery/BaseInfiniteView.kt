/*
 * Base for a view wrapping an arbitrary item; subclasses build the view in bindView.
 */
package com.fendadex.infinitegallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class BaseInfiniteView(
    private val context: Context,
    val item:Any,
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
) {
    abstract fun bindView(): View

    fun inflateView(layoutId: Int): View {
        // No parent is passed, so the view comes back unattached.
        return layoutInflater.inflate(layoutId, null)
    }
}
