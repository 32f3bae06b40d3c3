/*
 * Bottom sheet that groups TV channels under tab titles, one ViewPager2 page per map key.
 * newInstance stores the map as a Serializable and the name of the tab to open in the arguments.
 * onViewCreated casts the base binding, restores both values, wires the header icon to dismiss
 * and, when the map is present, builds the pager and tab strip. setupTabs takes the tab titles
 * from the map's key order, so adapter pages, tab labels and the selected index all rely on that
 * one list.
 */
package tv.channels.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.ott.adapter.ChannelPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import lanmetec.duapp.datamodels.models.tv.TvChannels
import lanmetec.duapp.splash.R
import app.databinding.TabPagerBinding as BottomsheetDuTvChannelNamesBinding
import java.io.Serializable

class ChannelNamesSheet : BaseBottomSheetFragment() {

    lateinit var viewBinding: BottomsheetDuTvChannelNamesBinding

    /**
     * Null until onViewCreated restores it; stays null if the argument is missing or not a Map.
     */
    var channelMap: Map<String, ArrayList<TvChannels>>? = null

    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_du_tv_channel_names
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as BottomsheetDuTvChannelNamesBinding
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()

        channelMap = arguments?.getSerializable("BUNDLE_CHANNEL_LIST")
                as? Map<String, ArrayList<TvChannels>>
        val selectedTab = arguments?.getString("BUNDLE_SELECTED_TAB")

        setupCloseButton()
        channelMap?.let { setupTabs(it, selectedTab) }
    }

    fun setupCloseButton() {
        viewBinding.headerIcon.setOnClickListener { dismiss() }
    }

    /**
     * Because of the apply expression body, this returns the binding.
     */
    fun setupTabs(map: Map<String, ArrayList<TvChannels>>, selectedTab: String?) = viewBinding.apply {
        // Key order fixes tab order; keys [News, Sports] give News at position 0 and Sports at 1.
        val tabsList = map.keys.toList()
        val adapter = ChannelPagerAdapter(childFragmentManager, lifecycle, map)
        viewPager.adapter = adapter
        adapter.setTabs(tabsList)

        // Each tab's label is looked up by pager position in the same list the adapter received.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabsList[position]
        }.attach()

        selectedTab?.let {
            // With tabs [News, Sports], "Sports" gives 1; an unknown name gives -1, which
            // ViewPager2 clamps to the first page.
            val index = tabsList.indexOf(it)
            viewPager.currentItem = index
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mapList: Map<String, java.util.ArrayList<TvChannels>>,
            selectedTab: String?
        ): ChannelNamesSheet {
            val fragment = ChannelNamesSheet()
            val args = Bundle().apply {
                // The map must be Serializable at runtime (for example HashMap or LinkedHashMap)
                // or this cast throws; both keys must match those read in onViewCreated.
                putSerializable("BUNDLE_CHANNEL_LIST", mapList as Serializable)
                putString("BUNDLE_SELECTED_TAB", selectedTab)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
