/*
 * Shows a subscriber's TV packages for the decoders passed in the fragment arguments, along with a
 * scrolling strip of promotional banner cards. getViewModel builds the decoder list, the
 * piid-to-decoder map and the contracts from the arguments. onViewCreated then reads the locally
 * stored packages and hands a "table is empty" flag to LocalPackagesObserver on the main thread.
 * loadPackages and showPackages are TvPackageListener overrides, reached through the navigator set
 * in getViewModel; loadPackages picks the default decoder, sets up the decoder spinner and fetches
 * banners from TvService. Package selection, summary and hide requests are forwarded to the
 * hosting activity, which must implement TvPackagesCallback.
 */
package lanmetec.duapp.splash.views.tv

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.AppRepository
import lanmetec.duapp.splash.data.local.models.TvPackageLocal
import lanmetec.duapp.splash.data.remote.service.TvService
import lanmetec.duapp.splash.data.session.SessionStorage
import lanmetec.duapp.splash.views.base.BaseFragment
import device.AdvertisementCardAdapter
import device.AdvertisementCardView
import device.BannersObserver
import device.BaseUseCase
import device.CardContainer
import device.CardScrollRunnable
import device.CardSnapHelper
import device.DeviceUtils
import device.ItemSnapper
import device.LanguageUtils
import device.LocalPackagesObserver
import device.PlanHeaderBinding
import device.ReactiveSource
import device.ServicesUseCase
import device.TvPackageListener
import device.TvPackagesAdapter
import device.TvPackagesCallback
import device.TvPackagesViewModel
import device.UiSchedulers
import device.UseCaseProvider
import device.ValueMapper
import device.ViewModelResolver
import device.WorkSchedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

/**
 * Acts as the view model's navigator (TvPackageListener) and as the click target for banner cards.
 */
class ManageTvFragment : BaseFragment(), TvPackageListener, AdvertisementCardAdapter.AdvertisementCallback {
    /**
     * Assigned in getViewModel, so any member that reads it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvViewModel: TvPackagesViewModel
    private lateinit var binding: PlanHeaderBinding
    /**
     * Stays null until the first non-empty showPackages call creates it; later calls reuse it.
     */
    private var packagesAdapter: TvPackagesAdapter? = null

    /**
     * Set in onAttach from the host context, so the host activity must implement
     * TvPackagesCallback or the cast throws.
     */
    private lateinit var tvPackageCallbacks: TvPackagesCallback


    override fun getBindingVariable(): Int {
        return 23
    }

    override fun getViewModel(): TvPackagesViewModel {
        // Each call registers this fragment as the navigator again and rebuilds the decoder data
        // from the arguments.
        tvViewModel = ViewModelResolver(viewModelStore, viewModelFactory).resolve(TvPackagesViewModel::class.java)
        tvViewModel.setNavigator(this)
        // The arguments bundle and the id list are required, because the !! calls throw when
        // either is missing. For example, ids ["A1","B2"] give two DecoderItems, each holding its
        // id and a label from tv_decoder_number formatted with that id.
        val listOfIds = arguments!!.getStringArrayList("list_decoder_ids")
        val items = ArrayList<TvPackagesViewModel.DecoderItem>()
        for (item in listOfIds!!) {
            items.add(
                TvPackagesViewModel.DecoderItem(
                    item, getString(
                        R.string.tv_decoder_number,
                        item
                    )
                )
            )
        }
        // Clearing before addAll keeps a repeated getViewModel call from duplicating decoders.
        tvViewModel.decoders.clear()
        tvViewModel.decoders.addAll(items)
        // Maps a decoder's piid to the value passed to selectDecoder.
        tvViewModel.piidToDecoder =
            arguments!!.getSerializable("HASHMAP_PIID_TO_DECODER") as HashMap<String, String>?
        tvViewModel.contracts = arguments!!.getParcelableArrayList("du_tv_contracts_list")
        return tvViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tvPackageCallbacks = context as TvPackagesCallback
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_manage_tv
    }

    override fun currentScreenName(): String {
        return "Manage TV"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout from getLayoutId must inflate to PlanHeaderBinding, or this cast throws.
        binding = viewDataBinding as PlanHeaderBinding
        binding.header.titleView.visibility = View.VISIBLE
        binding.header.titleView.text = getString(R.string.manage_tv)
        binding.header.backButton.setOnClickListener { onBackClicked(this) }
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The snap helper makes the horizontal package list settle on one card after a scroll.
        val snapHelper: ItemSnapper =
            CardSnapHelper()
        binding.recyclerView.layoutManager = linearLayoutManager
        snapHelper.attachTo(binding.recyclerView)
        // The banner container stays hidden until loadPackages shows it, while showStrictLoading
        // covers the screen in the meantime.
        binding.loadingView.visibility = View.GONE
        showStrictLoading()

        val args = arrayOfNulls<Any>(2)
        val viewModel = tvViewModel
        val deviceType = DeviceUtils.getDeviceType(mActivity)
        // The "package updated" flag is read once here and passed to the observer together with
        // the device type.
        val isTvSubscribeResponseDateChanged = SessionStorage.getInstance(mActivity.application).isTvPackageUpdated
        val repository: AppRepository = viewModel.useCaseProvider.appRepository
        // The source emits true when the local package table has no rows and false otherwise. Zero
        // stored packages give true.
        args[0] = ServicesUseCase(repository).repository.getLocalDataSource()
            .getTvPackagesDao().getTvPackage()
            .map(ValueMapper<List<TvPackageLocal>, Boolean> { it.isEmpty() })
        // Local reads are scheduled on the local-data worker, and results are moved to the main
        // thread below.
        args[1] = WorkSchedulers.forLocalData()
        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        // Builds the stream from the source and scheduler held in args
        (ReactiveSource.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, args, secondKey, firstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
        ) as ReactiveSource)
            .deliverOn(UiSchedulers.mainThread())
            .subscribe(LocalPackagesObserver(viewModel, isTvSubscribeResponseDateChanged, deviceType))
    }

    override fun loadPackages() {
        // The whole body runs as the block passed to hideLoading.
        hideLoading {
            binding.loadingView.visibility = View.VISIBLE

            // The default selection is made only when both the map and the decoder list are
            // non-empty. Otherwise the screen falls back to the empty state.
            if (tvViewModel.piidToDecoder.isNotEmpty() && tvViewModel.decoders.isNotEmpty()) {
                // The contract and decoder at index 0 form the default selection.
                tvViewModel.selectedPackage = tvViewModel.contracts[0]

                // The first decoder's piid is looked up in the map. A missing key passes null to
                // selectDecoder.
                tvViewModel.selectDecoder(tvViewModel.piidToDecoder[tvViewModel.decoders[0].piid])

                // With one decoder there is nothing to choose, so the spinner is hidden and that
                // decoder's name is stored in the session directly.
                if (tvViewModel.decoders.size == 1) {
                    binding.packageSpinner.visibility = View.GONE

                    mSessionStorage.setSelectedDecoderName(tvViewModel.decoders[0].name)
                } else {
                    // The spinner rows come from the DecoderItem objects in decoders.
                    val dataAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.bill_spinner_textview,
                        tvViewModel.decoders
                    )

                    dataAdapter.setDropDownViewResource(R.layout.bill_spinner_dropdown)

                    binding.packageSpinner.adapter = dataAdapter
                    binding.packageSpinner.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View?,
                            position: Int,
                            id: Long,
                        ) {
                            // A Spinner also reports its initial position 0, so this path
                            // re-applies the default selection as well as handling user choices.
                            trackForAnalytics("TV Packages", "Manage TV", "Select Other decoder")

                            val item =
                                parent.adapter.getItem(position) as TvPackagesViewModel.DecoderItem

                            // The position indexes contracts and decoders in parallel. Position 1
                            // selects contracts[1] and the decoder mapped from decoders[1].piid.
                            tvViewModel.selectedPackage = tvViewModel.contracts[position]

                            tvViewModel.selectDecoder(tvViewModel.piidToDecoder[item.piid])

                            mSessionStorage.setSelectedDecoderName(item.name)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
                }
            } else {
                // Empty state: only the empty view stays visible, and the spinner, subscribed
                // text, list and dropdown are hidden.
                binding.packageSpinner.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.subscribedText.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.dropdownContainer.visibility = View.GONE
            }

            // Banners are requested in both branches, whether or not a decoder was selected.
            val args = arrayOfNulls<Any>(2)
            val viewModel = tvViewModel
            val deviceType = DeviceUtils.getDeviceType(mActivity)
            val useCaseProvider: UseCaseProvider = viewModel.useCaseProvider
            val useCase: BaseUseCase = ServicesUseCase(useCaseProvider.appRepository)
            DuLogs.v("ServicesUseCase", "Loading Promotional TV Packages from API")
            // The query asks for TV banners for this device type, for example type=tv,
            // subType=banner, deviceType=the value from DeviceUtils.
            val params: MutableMap<String, String> = HashMap()
            params["type"] = "tv"
            params["subType"] = "banner"
            params["deviceType"] = deviceType
            args[0] = useCase.repository.getRetrofit().create(TvService::class.java)
                .getPromotionalTvPackages(params, false)
            // The network call runs on the remote-data worker, and its result is delivered on the
            // main thread.
            args[1] = WorkSchedulers.forRemoteData()
            val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            // Builds the stream from the source and scheduler held in args
            (ReactiveSource.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
            ) as ReactiveSource)
                .deliverOn(UiSchedulers.mainThread())
                .subscribe(viewModel.getResponseWrapper(BannersObserver(viewModel)))

            // The observer is bound to this fragment's view lifecycle. A null or empty banner list
            // leaves the card strip unchanged.
            tvViewModel.bannersLiveData.observe(viewLifecycleOwner, Observer {
                it?.let { bannerList ->
                    if (bannerList.size != 0) {
                        val cards: MutableList<AdvertisementCardView> = java.util.ArrayList()
                        bannerList.forEach { item ->
                            cards.add(AdvertisementCardView(context, (Glide.with(this)), item))
                        }
                        val cardAdapter =
                            binding.root.findViewById<AdvertisementCardAdapter>(R.id.infinite_cards)
                        // The loadingView made visible above is the card container that the
                        // adapter uses as its parent.
                        cardAdapter.parentView = binding.loadingView as CardContainer
                        cardAdapter.setClickListener(this)
                        cardAdapter.setItems(cards)
                        // Pending scroll callbacks are cleared before a new one is posted 50 ms
                        // later, so repeated banner deliveries do not stack auto-scroll runs.
                        cardAdapter.annimHanlder.removeCallbacksAndMessages(null)
                        cardAdapter.postDelayed(CardScrollRunnable(cardAdapter), 50L)
                    }
                }
            })
        }
    }

    override fun showPackages(packages: List<TvPackageLocal>) {
        // An empty list shows the empty view and returns early, leaving any existing adapter
        // untouched.
        if (packages.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.subscribedText.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.dropdownContainer.visibility = View.GONE
            return
        }

        binding.emptyView.visibility = View.GONE
        binding.dropdownContainer.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.subscribedText.visibility = View.VISIBLE
        // One package uses the singular text. Three packages use the plural text formatted with 3.
        if (packages.size == 1) {
            binding.subscribedText.text = getString(R.string.you_are_subscribed_to_single_tv_package)
        } else {
            binding.subscribedText.text =
                getString(R.string.you_are_subscribed_to_multiple_tv_packages, packages.size)
        }

        // An existing adapter gets the new list and a full refresh instead of being replaced.
        if (packagesAdapter != null) {
            packagesAdapter!!.packages.clear()
            packagesAdapter!!.packages = packages
            packagesAdapter!!.notifyDataSetChanged()
        } else {
            packagesAdapter = TvPackagesAdapter(packages, this, context)
            binding.recyclerView.adapter = packagesAdapter
        }
    }

    override fun onPackageSelected(packageDetails: TvPackageLocal) {
        // The current package list and selected contract go to the host, with null as the third
        // argument.
        tvPackageCallbacks.bindPackage(tvViewModel.tvPackages, packageDetails, null, tvViewModel.selectedPackage)
    }

    /**
     * The host receives the package list together with the currently selected decoder and
     * contract.
     */
    override fun onPackageDetailsRequested() {
        tvPackageCallbacks.showPackageSummary(
            tvViewModel.tvPackages,
            tvViewModel.selectedDecoder,
            tvViewModel.selectedPackage
        )
    }

    override fun onPackageHidden() {
        tvPackageCallbacks.hideDetails(tvViewModel.tvPackages, tvViewModel.selectedPackage)
    }

    /**
     * clickAction comes from the banner card. A value of another type is logged and ignored, and a
     * null value does nothing.
     */
    override fun onAdvertisementClicked(clickAction: Any?) {
        val advModel: AdvertisementModel?

        try {
            advModel = (clickAction as AdvertisementModel?)
        } catch (e: ClassCastException) {
            DuLogs.reportException(e)
            return
        }

        advModel?.let {
            // A non-empty packageId takes priority, and the external link is used only when
            // packageId is null or empty.
            if (it.packageId != null && it.packageId.isNotEmpty()) {

                DuLogs.v(TAG, "Load TV Package and Navigate to Package Detail Screen, Package ID is: ${it.packageId}")
                val viewModel = tvViewModel
                val packageId = it.packageId
                // The first package whose shdes matches case-insensitively is opened. If none
                // matches, nothing happens.
                for (local in viewModel.tvPackages) {
                    if (packageId.equals(local.shdes, ignoreCase = true)) {
                        // The navigator was set to this fragment in getViewModel, so this reaches
                        // onPackageSelected and then the host's bindPackage.
                        viewModel.getNavigator().onPackageSelected(local)
                        break
                    }
                }
            } else if (it.externalLink != null && it.externalLink.isNotEmpty()) {
                // The Arabic link is used when the current language is "ar", and the chosen link
                // is checked for validity before it is opened.
                val url = if(Objects.equals(LanguageUtils.getCurrentLanguage(context), "ar")) it.externalLinkArabic else it.externalLink
                if(URLUtil.isValidUrl(url)) {

                    DuLogs.v(TAG, "Open WebView, URL ID is: $url")
                    showUrl(url)
                }
            }
        }
    }


    companion object {
        private const val TAG = "ManageTvFragment"

        @JvmStatic
        fun newInstance(arguments: Bundle?): ManageTvFragment {
            val fragment = ManageTvFragment()
            fragment.arguments = arguments
            return fragment
        }

        @JvmStatic
        fun onBackClicked(fragment: ManageTvFragment) {
            fragment.hideKeyboard()
            fragment.mActivity.onBackPressed()
        }
    }
}
