/*
 * Shows a list of TV channels, passed in through the fragment arguments, as a two-column grid.
 * newInstance packs the list into a Bundle under BUNDLE_CHANNEL_LIST, and onViewCreated reads it
 * back and fills a ChannelsAdapter with it, so the fragment has to be built through newInstance
 * for anything to show.
 */
package lanmetec.duapp.splash.views.ottservice.dialogs.channels

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import lanmetec.duapp.datamodels.models.tv.TvChannels
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import app.base2.BaseViewModel
import app.databinding.RecyclerBinding as ChannelListItemsBinding
import app.ott.adapter.ChannelAdapter as ChannelsAdapter

class ChannelsItemListFragment : BaseFragment() {

    lateinit var binding: ChannelListItemsBinding

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_channel_list_items


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = viewDataBinding as ChannelListItemsBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // If no list was stored under the key, the recycler is left as the layout defines it and
        // no adapter is attached.
        arguments?.getParcelableArrayList<TvChannels>(BUNDLE_CHANNEL_LIST)?.let { list ->
            binding.listRecycler.visibility= View.VISIBLE
            val channelsAdapter = ChannelsAdapter(requireContext()){ _ , _ ->
            }
            // Two spans per row, so 5 channels fill 3 rows, with the last row half full.
            binding.listRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.listRecycler.adapter = channelsAdapter
            // The adapter's items are replaced in full and then redrawn at once with
            // notifyDataSetChanged.
            channelsAdapter.updateChannels(list)
        }
    }

    companion object {
        private const val BUNDLE_CHANNEL_LIST = "BUNDLE_CHANNEL_LIST"
        @JvmStatic
        fun newInstance(channelList: ArrayList<TvChannels>): ChannelsItemListFragment {
            val fragment = ChannelsItemListFragment()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(BUNDLE_CHANNEL_LIST, channelList)
            }
            return fragment
        }
    }
}
