/*
 * Creates one ChannelListFragment page per channel group, finding each page's channels by the tab
 * title at that position. The page count comes from the map, so setTabs must supply at least that
 * many titles before pages are created.
 */
package app.ott.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import lanmetec.duapp.datamodels.models.tv.TvChannels
import tv.channels.ui.ChannelListFragment

class ChannelPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    channelList: Map<String, ArrayList<TvChannels>>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val channelMap: Map<String, ArrayList<TvChannels>> = channelList
    private var tabTitles: List<String> = emptyList()

    fun setTabs(tabs: List<String>) {
        this.tabTitles = tabs
    }

    override fun getItemCount(): Int = channelMap.size

    override fun createFragment(position: Int): Fragment {
        // A title missing from the map passes null.
        return ChannelListFragment.newInstance(channelMap[tabTitles[position]])
    }
}
