/*
 * A fragment callback with a click handler for list rows, addressed by position.
 */
package app.charity

import app.base2.FragmentCallbacks

interface CharityListener : FragmentCallbacks {
    fun onItemClick(position: Int)
}
