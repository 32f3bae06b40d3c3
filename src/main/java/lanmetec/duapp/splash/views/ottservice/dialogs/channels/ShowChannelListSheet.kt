/*
 * Bottom sheet that shows channels grouped by a string key, with one ViewPager2 page and one tab
 * per key. newInstance stores the whole map as a Serializable argument. onViewCreated reads it
 * back, builds a ShowChannelTabsAdapter from it and links the tabs to the pager with
 * TabLayoutMediator. If the argument is missing or is not a Map, no pager or tabs are set up and
 * only the close button is wired.
 */
package lanmetec.duapp.splash.views.ottservice.dialogs.channels

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import lanmetec.duapp.datamodels.models.tv.TvChannels
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import app.base2.BaseViewModel
import app.databinding.TabPagerBinding as ShowChannelListBinding
import app.ott.adapter.ChannelPagerAdapter as ShowChannelTabsAdapter
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable

class ShowChannelListSheet :BaseBottomSheetDialogFragment() {

    private var channelMap: Map<String, ArrayList<TvChannels>>? = null
    lateinit var binding: ShowChannelListBinding

    override fun createViewModel(): BaseViewModel<*>? = null

    override fun getLayoutId(): Int = R.layout.bottomsheet_du_tv_channel_names

    override fun getBindingVariable(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // rather than when the view exists.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = viewDataBinding as ShowChannelListBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // The unchecked as? cast gives null for any argument that is not a Map, and that skips the
        // whole tab setup below.
        channelMap = arguments?.getSerializable(BUNDLE_CHANNEL_LIST) as? Map<String, ArrayList<TvChannels>>
        val selectedTab = arguments?.getString(BUNDLE_SELECTED_TAB)

        binding.headerIcon.setOnClickListener { dismissSheet(this) }

        channelMap?.let { map ->

            val tabTitles = map.keys.toList()

            // Tab order follows the map's key order: keys Sports then News put Sports at position
            // 0 and News at position 1. The adapter has to be set on the pager before attach,
            // which throws if the ViewPager2 has no adapter.
            val adapter = ShowChannelTabsAdapter(childFragmentManager, lifecycle, map)
            binding.viewPager.adapter = adapter

            // Set the list of tab titles in the adapter
            adapter.setTabs(tabTitles)

            // Create TabLayoutMediator
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            // Runs only when a title was stored under BUNDLE_SELECTED_TAB, and moves the pager to
            // the tab whose title matches it.
            selectedTab?.let { channel->
                val tabPosition = tabTitles.indexOf(channel)
                binding.viewPager.currentItem = tabPosition
            }
        }

    }

    companion object {
        private const val BUNDLE_CHANNEL_LIST = "BUNDLE_CHANNEL_LIST"
        private const val BUNDLE_SELECTED_TAB = "BUNDLE_SELECTED_TAB"


        @JvmStatic
        fun newInstance(channelList: Map<String, ArrayList<TvChannels>>): ShowChannelListSheet {
            val fragment = ShowChannelListSheet()
            fragment.arguments = Bundle().apply {
                // The map's runtime class must be Serializable, or this cast throws
                // ClassCastException.
                putSerializable(BUNDLE_CHANNEL_LIST, channelList as Serializable)
                putString(BUNDLE_SELECTED_TAB, null)
            }
            return fragment
        }

        @JvmStatic
        fun dismissSheet(sheet: ShowChannelListSheet) {
            sheet.dismiss()
        }
    }

}
