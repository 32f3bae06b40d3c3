/*
 * Feeds a ViewPager2 exactly two pages, SelectFamilyHeadFragment at position 0 and
 * SelectFamilyMembersFragment at position 1.
 */
package ui.home.tabs

import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import selectmembers.SelectFamilyHeadFragment
import selectmembers.SelectFamilyMembersFragment

class HomeTabsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the positions createFragment handles, or the pager asks for a page that throws.
     */
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 or 1 throws Resources.NotFoundException.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SelectFamilyHeadFragment.create()
            1 -> SelectFamilyMembersFragment.newInstance()
            else -> throw Resources.NotFoundException("Fragment should me mapped as per position")
        }
    }
}
