/*
 * Feeds a two-page pager with the open-requests and closed-requests fragments. It hands both pages
 * the same view model, so each page filters one shared order list.
 */
package homeservice

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.closerequest.ClosedRequestFragment
import ui.openrequest.OpenRequestFragment

class HomeServiceRequestPagerAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,val homeServiceRequestViewModel: HomeServiceRequestViewModel
) : FragmentStateAdapter(
    fragmentManager,
    lifeCycle
) {
    /**
     * Positions 0 and 1 map to the open and closed pages; any other position falls back to the
     * open page, though getItemCount only yields these two.
     */
    override fun createFragment(position: Int): Fragment =
        when(position){
                0 -> OpenRequestFragment.create(homeServiceRequestViewModel)

            1 -> ClosedRequestFragment.newInstance(homeServiceRequestViewModel)
            else ->{ OpenRequestFragment.create(homeServiceRequestViewModel)
            }


        }

    override fun getItemCount(): Int {
        return 2
    }

    companion object

}
