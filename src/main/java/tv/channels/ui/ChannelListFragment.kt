/*
 * Fragment that shows a list of TV channels in a two-column grid. A caller builds it with
 * newInstance, which stores the list in the arguments bundle. onViewCreated casts the base class
 * binding, binds the lifecycle, then reads the list back and passes it to showChannels, which
 * creates the layout manager and adapter. No view model or binding variable is supplied to the
 * base class.
 */
package tv.channels.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.ott.adapter.ChannelAdapter
import lanmetec.duapp.datamodels.models.tv.TvChannels
import lanmetec.duapp.splash.R
import app.databinding.RecyclerBinding as FragmentChannelListItemsBinding

class ChannelListFragment : BaseFragment2() {

    lateinit var viewBinding: FragmentChannelListItemsBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_channel_list_items
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel<*>? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(channels: ArrayList<TvChannels>?): ChannelListFragment {
            val fragment = ChannelListFragment()
            val args = Bundle().apply {
                // The key must match the one read in onViewCreated; a null list is stored as null.
                putParcelableArrayList("BUNDLE_CHANNEL_LIST", channels)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated a RecyclerBinding, and this lateinit must be
        // set before showChannels touches it, or access throws.
        viewBinding = binding as FragmentChannelListItemsBinding
        viewBinding.apply {
            setLifecycleOwner(this@ChannelListFragment)
            executePendingBindings()
        }
        setupViews()
        // A missing or null list skips showChannels, so no adapter is attached.
        arguments?.getParcelableArrayList<TvChannels>("BUNDLE_CHANNEL_LIST")?.let {
            showChannels(it)
        }
    }

    fun showChannels(channels: ArrayList<TvChannels>) {
        viewBinding.listRecycler.apply {
            visibility = View.VISIBLE
            // Tab callbacks from the adapter go to NoOpTabListener and are ignored.
            val adapter = ChannelAdapter(requireContext(), NoOpTabListener)
            layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = adapter
            adapter.updateChannels(channels)
        }
    }

    fun setupViews() {
        // RecyclerView is set up in showChannels()
    }

    private object NoOpTabListener : (String, String) -> Unit {
        override fun invoke(first: String, second: String) {
            // no-op
        }
    }
}
