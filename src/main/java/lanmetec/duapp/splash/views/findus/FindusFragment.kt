/*
 * Shows a map-and-list screen of locations, with filter icons, a text search, a details panel and
 * a web page tab, and moves between three layout scenes. Data flows from FindUsViewModel into
 * updateLocations, which fills the list adapter and, once the map is ready, draws markers.
 * onMapReady covers the opposite order by drawing whatever duLocationModels already holds.
 * Location fixes come from the LocationManagerHandler, whose permission and update callbacks
 * arrive through the listener methods here and feed filterLocation on the view model.
 * onViewCreated must run before everything else, since it sets the handler, location manager, view
 * model and binding that the rest dereference with !!.
 */
package lanmetec.duapp.splash.views.findus

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.findus.DuLocationModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.findus.adapter.DuLocationAdapter

import o.AnalyticsConstants
import o.BaseActivityDisplay
import o.DefaultLocationManagerHandler
import o.FragmentFindusBinding
import o.FutureCallback
import o.LocaleUtils
import o.LocationManagerHandler
import o.LocationUpdateListener
import o.MessageUtils
import o.PermissionRequest
import o.PermissionResultListener
import androidx.lifecycle.ViewModelProvider
import o.StateLayerhandleInteraction1
import o.TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem3
import o.TextFieldSelectionManager_androidKttextFieldMagnifier1212
import o.onCancel
import o.readUTF
import o.writeInt

import org.xms.g.common.ConnectionResult
import org.xms.g.common.ExtensionApiAvailability
import org.xms.g.maps.CameraUpdateFactory
import org.xms.g.maps.ExtensionMap
import org.xms.g.maps.MapsInitializer
import org.xms.g.maps.OnMapReadyCallback
import org.xms.g.maps.model.BitmapDescriptorFactory
import org.xms.g.maps.model.LatLng
import org.xms.g.maps.model.LatLngBounds
import org.xms.g.maps.model.Marker
import org.xms.g.maps.model.MarkerOptions

import java.util.ArrayList
import java.util.Locale
import java.util.Objects

/**
 * One instance serves as navigator for FindUsViewModel, map-ready callback, list item listener,
 * click listener for all its buttons and icons, and receiver of location and permission results.
 */
class FindusFragment : BaseFragment(), FindUsNavigator, OnMapReadyCallback,
    DuLocationAdapter.ItemClickListener, View.OnClickListener, LocationUpdateListener, PermissionResultListener {
    /**
     * Fractions of screen height for the map in the default, maximized and details scenes; with a
     * 2000 px screen they give 856, 1840 and 634 px.
     */
    val height0 = 0.428f
    val height1 = 0.920f
    val height2 = 0.317f

    private var viewBinding: FragmentFindusBinding? = null
    private var findUsViewModel: FindUsViewModel? = null
    private var locationManager: LocationManagerHandler? = null
    /**
     * Null until onMapReady; every marker and camera method either checks it or returns early
     * without it.
     */
    var mGoogleMap: ExtensionMap? = null

    /**
     * Latest list passed to updateLocations; reused by onMapReady, the back button and
     * onLocationUpdate.
     */
    var duLocationModels: List<DuLocationModel>? = null

    /**
     * Created in onViewCreated on the main thread, so work posted by updateLocations runs on that
     * thread.
     */
    private var handler: Handler? = null
    private var locationAdapter: DuLocationAdapter? = null
    var displayInfo: BaseActivityDisplay? = null
    var mSelectedLocation: DuLocationModel? = null
    /**
     * Filter icons in the order added by onViewCreated; handleIconState keeps exactly one of them
     * selected.
     */
    var iconList: MutableList<ImageView> = ArrayList()

    /**
     * Layout params for the map view: defParams is the map view's own params object, and the other
     * two are built from it and given their own heights.
     */
    var defParams: readUTF.showAlertDialogDu? = null
    var paramsScene1: readUTF.showAlertDialogDu? = null
    var paramsScene2: readUTF.showAlertDialogDu? = null

    /**
     * Scene ids passed to animate; animate only accepts these three values.
     */
    private val SCENE_DEFAULT = 0
    private val SCENE_MAXIMIZE = 1
    private val SCENE_DETAIL = 2

    /**
     * previousScene records the scene that was active before the last animate call, so the expand
     * button can return to it.
     */
    private var currentScene = 0
    private var previousScene = 0
    /**
     * One writeInt per scene, each given a layout via showAlertDialogDu in initAll and later
     * handed to clParent by animate.
     */
    var constraintDefault: writeInt? = null
    var constraintMax: writeInt? = null
    var constraintDetails: writeInt? = null

    /**
     * Pixel heights computed in initAll as height0, height1 and height2 times the screen height.
     */
    var sceneDefaultHeight = 0
    var sceneMaxHeight = 0
    var sceneDetailsHeight = 0
    /**
     * Id of the last filter icon tapped, kept by handleIconState.
     */
    var selectedId = 0

    /**
     * Saved by requestLocationPermission so the grant callback can tell whether every requested
     * permission came back allowed.
     */
    private var requestedLocationPermissions: Array<String>? = null
    private var isPlayServiceAvailable: Boolean = false
    /**
     * True only between onPageFinished and the next onPageStarted; used to decide whether the 5G
     * tab shows the loading overlay.
     */
    private var isWebViewInitialized = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_findus
    }

    override fun getBindingVariable(): Int {
        return 12
    }

    /**
     * Order matters: getViewModel must run before initAll, which reads findUsViewModel with !!,
     * and the binding must be set before the map view and icons are touched. The map view gets its
     * lifecycle calls only when the availability check passes, and the same flag gates onResume
     * and onLowMemory.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler()
        locationManager = DefaultLocationManagerHandler(this, mActivity)
        getViewModel()
        viewBinding = viewDataBinding as FragmentFindusBinding
        isPlayServiceAvailable = isGooglePlayServicesAvailable(activity)
        if (isPlayServiceAvailable) {
            viewBinding!!.mapView.onCreate(savedInstanceState)
        }
        iconList.add(viewBinding!!.ivDuStore)
        iconList.add(viewBinding!!.ivDuWifi)
        iconList.add(viewBinding!!.ivDuPayment)
        iconList.add(viewBinding!!.ivDuAll)
        iconList.add(viewBinding!!.ivDuFiveg)

        initAll()
    }

    /**
     * Returns without storing the map when mActivity is null. If locations arrived before the map,
     * this draws them. If not, duLocationModels is null and addMarkersToMap returns early, leaving
     * updateLocations to draw them later.
     */
    override fun onMapReady(googleMap: ExtensionMap) {
        if (mActivity == null) {
            return
        }
        this.mGoogleMap = googleMap
        addMarkersToMap(duLocationModels)
    }

    /**
     * Wires the list, map, scene constraints, buttons and search, then starts the first data load.
     * showColoredLoading runs before fetchStoreLocations so loading is shown while the request is
     * out, and the store icon is preselected to match that first fetch.
     */
    private fun initAll() {
        displayInfo = BaseActivityDisplay(mActivity)
        locationAdapter = DuLocationAdapter(mActivity, null, this)
        viewBinding!!.mapView.getMapAsync(this)

        viewBinding!!.rvLocations.layoutManager = LinearLayoutManager(mActivity)
        viewBinding!!.rvLocations.adapter = locationAdapter

        // For example, 2000 * 0.428 = 856.0, which toInt truncates to 856.
        sceneDefaultHeight = (displayInfo!!.screenHeight * height0).toInt()
        sceneMaxHeight = (displayInfo!!.screenHeight * height1).toInt()
        sceneDetailsHeight = (displayInfo!!.screenHeight * height2).toInt()


        // Only defParams is applied to the map view here; the other scene heights are reached
        // later through animateMapHeight rather than through these params.
        defParams = viewBinding!!.mapView.layoutParams as readUTF.showAlertDialogDu
        paramsScene1 = readUTF.showAlertDialogDu(defParams)
        paramsScene2 = readUTF.showAlertDialogDu(defParams)
        defParams!!.height = sceneDefaultHeight
        paramsScene1!!.height = sceneMaxHeight
        paramsScene2!!.height = sceneDetailsHeight

        viewBinding!!.mapView.layoutParams = defParams
        constraintDefault = writeInt()
        constraintDefault!!.showAlertDialogDu(viewBinding!!.clParent)
        // These layouts are inflated only so their clParent can supply constraints for the
        // maximized and details scenes; the inflated views are never attached.
        val expandView: View = this.layoutInflater
            .inflate(R.layout.fragment_findus_max, null)
        val detailsView: View = this.layoutInflater
            .inflate(R.layout.fragment_findus_details, null)

        constraintMax = writeInt()
        constraintMax!!.showAlertDialogDu(expandView.findViewById<View>(R.id.clParent) as readUTF)
        constraintDetails = writeInt()
        constraintDetails!!.showAlertDialogDu(detailsView.findViewById<View>(R.id.clParent) as readUTF)

        viewBinding!!.fabExpand.setOnClickListener(this)

        viewBinding!!.tvBack.setOnClickListener(this)
        viewBinding!!.ivBack.setOnClickListener(this)

        viewBinding!!.ivDuStore.isSelected = true
        viewBinding!!.ivDuStore.setOnClickListener(this)
        viewBinding!!.ivDuWifi.setOnClickListener(this)
        viewBinding!!.ivDuPayment.setOnClickListener(this)
        viewBinding!!.ivDuAll.setOnClickListener(this)
        viewBinding!!.ivDuFiveg.setOnClickListener(this)

        initWebview()

        viewBinding!!.btnBookAppointment.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                trackForAnalytics(
                    AnalyticsConstants.FIND_US_DETAILS_CATEGORY, AnalyticsConstants.BOOK_APPOINTMENT_ACTION,
                    AnalyticsConstants.BOOK_APPOINTMENT_LABEL
                )
                // An Arabic locale, compared case-insensitively, picks the Arabic appointment
                // page; any other language picks the English page.
                if ("ar".equals(LocaleUtils.getLanguage(mContext), ignoreCase = true)) {
                    showUrl("http://appointment.telecom.example/ar/")
                } else {
                    showUrl("http://appointment.telecom.example/en/")
                }
            }
        })

        // Needs a last known fix and mSelectedLocation, which onItemClicked sets; without a fix it
        // shows the permission message instead. Coordinates are joined as "lat,lng" strings, for
        // example 25.2,55.3 for the user as origin and the selected place as destination, and the
        // resulting URI is handed to whatever app handles ACTION_VIEW for it.
        viewBinding!!.btnDirections.setOnClickListener(View.OnClickListener {
            trackForAnalytics(
                AnalyticsConstants.FIND_US_DETAILS_CATEGORY, AnalyticsConstants.GET_DIRECTIONS_ACTION,
                AnalyticsConstants.GET_DIRECTIONS_LABEL
            )
            if (locationManager!!.getLastLocation() != null) {
                val userLocation = locationManager!!.getLastLocation()!!
                val selectedLocation = mSelectedLocation!!.androidLocation
                val baseLatLng =
                    StringBuilder().append(selectedLocation.latitude).append(",")
                        .append(selectedLocation.longitude.toString())
                        .toString()
                val mLatlng =
                    StringBuilder().append(userLocation.latitude).append(",")
                        .append(userLocation.longitude.toString())
                        .toString()
                val uri =
                    "http://maps.google.com/maps?saddr=" + mLatlng + "&daddr=" + baseLatLng
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                mActivity.startActivity(mapIntent)
            } else {
                showError(R.string.enable_loc_permission)
            }
        })

        // Searching starts at four characters. A text of length 1 to 3 neither filters nor resets,
        // so the list keeps whatever the last filter produced until the field is emptied, which
        // calls resetSearch.
        viewBinding!!.etSearch
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (charSequence.length <= 3) {
                        return
                    }
                    // Input is lowercased with the default locale before filtering, so "Mall"
                    // becomes "mall".
                    getViewModel().filterSearch(charSequence.toString().lowercase(Locale.getDefault()))
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (editable == null || editable.length == 0) {
                        getViewModel().resetSearch()
                    }
                }
            })

        showColoredLoading()
        findUsViewModel!!.fetchStoreLocations()
    }

    /**
     * Loads the 5G page once, up front, so it can be ready by the time the 5G icon is tapped.
     * Cache and history are cleared first and JavaScript is enabled; nothing happens when the
     * fragment has no activity.
     */
    private fun initWebview() {
        viewBinding!!.webView.clearCache(true)
        viewBinding!!.webView.clearHistory()
        viewBinding!!.webView.settings.javaScriptEnabled = true
        getActivity()?.let {
            var url = "https://www.telecom.example/ar/5g/our-network?app=yes"
            // Any language other than Arabic uses the generic page.
            if (!Objects.equals(LocaleUtils.getLanguage(getActivity()), "ar")) {
                url = "https://www.telecom.example/dxgeneric-our-5g-network?app=yes"
            }
            viewBinding!!.webView.loadUrl("$url")
            // The client tracks load state in isWebViewInitialized and only toggles the loading
            // overlay while the web view is visible, so a page loading in the background leaves
            // the overlay alone.
            viewBinding!!.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    isWebViewInitialized = false
                    if (viewBinding!!.webView.visibility == View.VISIBLE) {
                        shouldShowLoading(true)
                    }
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    isWebViewInitialized = true
                    if (viewBinding!!.webView.visibility == View.VISIBLE) {
                        shouldShowLoading(false)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPlayServiceAvailable) {
            viewBinding!!.mapView.onResume()
        }
    }

    override fun onPause() {
        if (isPlayServiceAvailable) {
            viewBinding!!.mapView.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        if (isPlayServiceAvailable) {
            viewBinding!!.mapView.onDestroy()
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (isPlayServiceAvailable) {
            viewBinding!!.mapView.onStart()
        }
    }

    override fun onStop() {
        if (isPlayServiceAvailable) {
            viewBinding!!.mapView.onStop()
        }
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (isPlayServiceAvailable) {
            viewBinding!!.mapView.onLowMemory()
        }
    }

    override fun showDetails() {}
    override fun hideDetails() {}
    /**
     * Switches to the details scene, fills in the title and hours, and remembers the model for the
     * directions button before focusing the map on it.
     */
    override fun onItemClicked(model: DuLocationModel, pos: Int) {
        animate(SCENE_DETAIL)
        viewBinding!!.tvLocationTitle.text = model.title
        viewBinding!!.tvOperatingHours.text = model.hourOperation
        mSelectedLocation = model
        showLocationOnMap(model)
    }

    /**
     * Hides both the list and the details panel at once, then shows the right one when the
     * transition ends: the list for the default scene, details for the details scene, and neither
     * for the maximized scene. The map height animation starts with the transition, and the
     * scene's writeInt is handed to clParent after the transition is registered on sceneRoot. Any
     * sceneId outside 0 to 2 leaves constraintSet null, and the !! then throws.
     */
    private fun animate(sceneId: Int) {
        viewBinding!!.rvLocations.visibility = View.GONE
        viewBinding!!.layoutDetails.visibility = View.GONE

        // previousScene must be saved before currentScene is overwritten, because onClick relies
        // on it to leave the maximized scene.
        previousScene = currentScene
        currentScene = sceneId
        val builder = TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem3()
        builder.lambdashowAlertDialogDu0(object : TextFieldSelectionManager_androidKttextFieldMagnifier1212.BioMetricAlertDialogueDuExternalSyntheticLambda0 {
            override fun onTransitionStart(magnifier: TextFieldSelectionManager_androidKttextFieldMagnifier1212) {
                if (sceneId == 1) {
                    animateMapHeight(viewBinding!!.mapView, sceneMaxHeight)
                } else if (sceneId == 2) {
                    animateMapHeight(viewBinding!!.mapView, sceneDetailsHeight)
                } else if (sceneId == 0) {
                    animateMapHeight(viewBinding!!.mapView, sceneDefaultHeight)
                }
            }

            override fun onTransitionEnd(magnifier: TextFieldSelectionManager_androidKttextFieldMagnifier1212) {
                if (currentScene == SCENE_DEFAULT) {
                    viewBinding!!.rvLocations.visibility = View.VISIBLE
                } else if (currentScene == SCENE_DETAIL) {
                    viewBinding!!.layoutDetails.visibility = View.VISIBLE
                }
            }

            override fun onTransitionCancel(magnifier: TextFieldSelectionManager_androidKttextFieldMagnifier1212) {}
            override fun onTransitionPause(magnifier: TextFieldSelectionManager_androidKttextFieldMagnifier1212) {}
            override fun onTransitionResume(magnifier: TextFieldSelectionManager_androidKttextFieldMagnifier1212) {}
        })
        StateLayerhandleInteraction1.lambdashowAlertDialogDu1(
            viewBinding!!.sceneRoot,
            builder
        )
        val constraintSet = when (sceneId) {
            SCENE_MAXIMIZE -> constraintMax
            SCENE_DETAIL -> constraintDetails
            SCENE_DEFAULT -> constraintDefault
            else -> null
        }
        constraintSet!!.BioMetricAlertDialogueDu(viewBinding!!.clParent)
        FutureCallback.BioMetricAlertDialogueDuExternalSyntheticLambda0(viewBinding!!.bottomContainer, 4f)
    }

    /**
     * Animates from the view's current measured height to the target over 300 ms, writing the
     * height into its layout params on every frame; for example, from 856 to 1840 px when
     * maximizing.
     */
    private fun animateMapHeight(view: View, height: Int) {
        val heigthStart = view.measuredHeight
        val va = ValueAnimator.ofInt(heigthStart, height)
        va.addUpdateListener(object : AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) { // get the new height from the animation
                val value = animation.animatedValue as Int
                // get the layout params of the view
                var layoutParams = view.layoutParams
                // update the height
                layoutParams.height = value
                // set back the updated layoutparams
                view.layoutParams = layoutParams
            }
        })

        va.duration = 300
        va.start()
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(binding: Animator) {}
            override fun onAnimationEnd(binding: Animator) {}
            override fun onAnimationCancel(binding: Animator) {}
            override fun onAnimationRepeat(binding: Animator) {}
        })
    }

    /**
     * Fetches the view model from the fragment's viewModelStore on every call, stores it in
     * findUsViewModel and sets this fragment as navigator again, so callers can use either the
     * return value or the field afterwards.
     */
    override fun getViewModel(): FindUsViewModel {
        findUsViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(FindUsViewModel::class.java)
        findUsViewModel!!.setNavigator(this)
        return findUsViewModel!!
    }

    /**
     * The expand button toggles: from default or details it maximizes, and from maximized it
     * returns to previousScene, e.g. default -> maximized -> default. Back redraws all markers,
     * because the details scene cleared the map down to one location, and then returns to the
     * default scene.
     */
    override fun onClick(binding: View?) {
        val id = binding!!.id
        if (id == R.id.fabExpand) {
            if (currentScene == SCENE_DETAIL || currentScene == SCENE_DEFAULT) {
                animate(SCENE_MAXIMIZE)
            } else if (currentScene == SCENE_MAXIMIZE) {
                if (previousScene == SCENE_DEFAULT) {
                    animate(SCENE_DEFAULT)
                } else if (previousScene == SCENE_DETAIL) {
                    animate(SCENE_DETAIL)
                }
            }
        } else if (id == R.id.tvback || id == R.id.ivBack) {
            addMarkersToMap(duLocationModels)
            animate(SCENE_DEFAULT)
        } else if (id == R.id.ivDuStore || id == R.id.ivDuWifi || id == R.id.ivDuPayment
            || id == R.id.ivDuAll || id == R.id.ivDuFiveg
        ) {
            handleIconState(id)
        }
    }

    /**
     * Marks only the tapped icon as selected. Every filter other than 5G shows the loading
     * overlay, swaps the web view out for the map and bottom panel, and asks the view model for
     * that category; the overlay is hidden later by the marker or updateLocations path.
     */
    private fun handleIconState(id: Int) {
        for (view in iconList) {
            if (view.id == id) {
                selectedId = id
                view.isSelected = true
            } else {
                view.isSelected = false
            }
        }

        if (id != R.id.ivDuFiveg) {
            shouldShowLoading(true)
            viewBinding!!.webView.visibility = View.GONE
            viewBinding!!.mapContent.visibility = View.VISIBLE
            viewBinding!!.bottomContainer.visibility = View.VISIBLE
        }
        if (id == R.id.ivDuStore) {
            trackForAnalytics(
                AnalyticsConstants.FIND_US_FILTER_CATEGORY, AnalyticsConstants.STORE_FILTER_ACTION,
                AnalyticsConstants.STORE_FILTER_LABEL
            )
            getViewModel().fetchStoreLocations()
        } else if (id == R.id.ivDuWifi) {
            trackForAnalytics(
                AnalyticsConstants.FIND_US_FILTER_CATEGORY, AnalyticsConstants.WIFI_FILTER_ACTION,
                AnalyticsConstants.WIFI_FILTER_LABEL
            )
            getViewModel().fetchWifiLocations()
        } else if (id == R.id.ivDuPayment) {
            trackForAnalytics(
                AnalyticsConstants.FIND_US_FILTER_CATEGORY, AnalyticsConstants.PAYMENT_FILTER_ACTION,
                AnalyticsConstants.PAYMENT_FILTER_LABEL
            )
            getViewModel().fetchPaymentLocations()
        } else if (id == R.id.ivDuAll) {
            trackForAnalytics(
                AnalyticsConstants.FIND_US_FILTER_CATEGORY, AnalyticsConstants.ALL_FILTER_ACTION,
                AnalyticsConstants.ALL_FILTER_LABEL
            )
            getViewModel().fetchAllPlaces()
        } else if (id == R.id.ivDuFiveg) {
            // The 5G tab shows the loading overlay only if the page has not finished loading, then
            // puts the web view in place of the map content and bottom panel.
            shouldShowLoading(!isWebViewInitialized)
            viewBinding!!.webView.visibility = View.VISIBLE
            viewBinding!!.mapContent.visibility = View.GONE
            viewBinding!!.bottomContainer.visibility = View.GONE
        }
    }

    /**
     * Pin drawable ids exposed to other classes, plus the argument key used by newInstance.
     */
    companion object {
        @JvmField
        val TYPE_STORE = R.drawable.ic_store_pin
        @JvmField
        val TYPE_WIFI = R.drawable.ic_wifi_pin
        @JvmField
        val TYPE_PAYMENT = R.drawable.ic_payment_pin
        private const val ARG_LOCATION = "arg.location"

        @JvmStatic
        fun newInstance(loc: LatLng?): FindusFragment {
            val fragment = FindusFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_LOCATION, loc)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onOptionalPermissionDenied(deniedPermissions: MutableList<String>) {}

    /**
     * Returns null whenever the availability check failed, even if the location manager has a fix.
     */
    override fun getUserLocation(): Location? {
        return if (isPlayServiceAvailable) {
            locationManager!!.getLastLocation()
        } else null
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker
     * icon; Bitmap.createBitmap throws if that width or height is zero or negative.
     */
    fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap? {
        val drawable = onCancel.BioMetricAlertDialogueDuExternalSyntheticLambda0(context, drawableId)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun currentScreenName(): String {
        return "Find Us"
    }

    /**
     * The list is stored right away, but the UI work is posted to the handler so it runs on the
     * main thread after the caller returns. When it runs, it returns early if mActivity is null.
     * Otherwise it swaps the adapter, asks for a location if none is known, and either draws
     * markers or, when the map is missing, services are unavailable or the list is null, hides the
     * loading views directly.
     */
    override fun updateLocations(locations: List<DuLocationModel>?) {
        duLocationModels = locations
        handler!!.post(object : Runnable {
            override fun run() {
                if (mActivity == null) {
                    return
                }
                locationAdapter!!.swapAdapter(locations)
                if (isPlayServiceAvailable && locations != null) {
                    filterWithLocation(locations)
                    if (mGoogleMap != null) {
                        addMarkersToMapOnApiResponse(locations)
                    } else {
                        hideLoading(null)
                            shouldShowLoading(false)
                    }
                } else {
                    hideLoading(null)
                    shouldShowLoading(false)
                }
            }
        })
    }

    /**
     * Forwards to the location manager only when every permission from the last
     * requestLocationPermission call was allowed, e.g. 2 of 2; a partial grant such as 1 of 2 is
     * ignored here. This callback and the denied one both need requestLocationPermission to have
     * run first.
     */
    override fun onMandatoryPermissionAllowedListener(arrayList: MutableList<String>?) {
        if (arrayList!!.size == requestedLocationPermissions!!.size) {
            locationManager!!.onPermissionResult()
        }
    }

    override fun onMandatoryPermissionDeniedListener(deniedPermissions: MutableList<String>?) {
        (locationManager!!).onPermissionResult()
    }

    override fun onLocationAvailability(available: Boolean?) {}

    override fun onLocationPermissionGranted() {
        (locationManager!!).startLocationUpdates()
    }

    fun onLocationPermissionNotGranted() {}

    /**
     * Does nothing when a fix already exists. Without one, it starts location updates if
     * permission is held, and their result arrives in onLocationUpdate. If permission is missing,
     * it asks for it, and the answer comes back through requestLocationPermission and the
     * permission listeners.
     */
    private fun filterWithLocation(locations: List<DuLocationModel>) {
        if (locationManager!!.getLastLocation() == null) {
            if (locationManager!!.hasLocationPermission()) {
                if (locationManager!!.getLastLocation() != null) {
                    getViewModel().filterLocation(locations, (locationManager!!).getLastLocation()!!)
                } else {
                    locationManager!!.startLocationUpdates()
                }
            } else {
                locationManager!!.requestPermission()
            }
        }
    }

    /**
     * Each update adds a user marker and asks the view model to filter the stored list against the
     * new position.
     */
    override fun onLocationUpdate(location: Location) {
        if (mActivity == null) {
            return
        }
        showUserLocationOnMap(location)
        getViewModel().filterLocation(duLocationModels, location)
    }

    override fun showEnableLocationUi() {}
    fun hideEnableLocationUi() {}
    fun isShowingEnableLocation(): Boolean {
        return false
    }

    override fun displayNoLocationPermission() {}
    fun hideNoLocationPermission() {}
    fun isShowingNoLocationPermission(): Boolean {
        return false
    }
    /**
     * Asks only about fine location, regardless of which permissions the manager requests.
     */
    override fun showLocationPermissionRequestWithReason(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Stores the array before the request so onMandatoryPermissionAllowedListener can compare
     * counts.
     */
    override fun requestLocationPermission(permissions: Array<String>) {
        requestedLocationPermissions = permissions
        permissionManager
            .request(getLocationPermissionsRequest(permissions))
    }

    /**
     * OK asks again through the location manager; cancel calls displayNoLocationPermission.
     */
    override fun showLocationPermissionDialog() {
        showDialogOKCancel(
            getString(R.string.key479),
            { locationManager!!.requestPermission() },
            { displayNoLocationPermission() }
        )
    }

    /**
     * Wraps the code, message and endpoint into an ErrorInfo and passes it to the showError
     * overload that takes an ErrorInfo.
     */
    override fun showError(msgCode: String, message: String, apiCallName: String) {
        val errorInfo = ErrorInfo(1)
        errorInfo.code = msgCode
        errorInfo.message = message
        errorInfo.apiEndPoint = apiCallName
        showError(errorInfo)
    }

    override fun showError(errorMsg: String) {
        MessageUtils.showMessage(
            view, errorMsg
        )
    }

    /**
     * getString needs an attached fragment, so the message is shown only when isAdded is true.
     */
    override fun showError(errorMsg: Int) {
        if(isAdded)
        MessageUtils.showMessage(
            view, getString(errorMsg)
        )
    }

    /**
     * Stops location updates when the fragment detaches; they start again only through
     * filterWithLocation or onLocationPermissionGranted.
     */
    override fun onDetach() {
        super.onDetach()
        (locationManager!!).stopLocationUpdates()
    }

    /**
     * Redraws every location after clearing the map, adding a user pin first when a fix exists.
     * Places more than 50 km from that pin still get markers but stay out of the count and the
     * bounds: one 30 km away is included, one 120 km away is not. The camera moves only when
     * something was counted, first to the bounds and then to their center at zoom 10, so the final
     * view is that center at zoom 10.
     */
    private fun addMarkersToMap(markers: List<DuLocationModel>?) {
        if (markers == null || markers.isEmpty()) {
            return
        }
        if (mGoogleMap != null) {
            mGoogleMap!!.clear()
        }
        val builder = LatLngBounds.Builder()
        val userLoc = DuLocationModel()
        var count = 0
        if (locationManager!!.getLastLocation() != null) {
            userLoc.latitude = locationManager!!.getLastLocation()!!.latitude
            userLoc.longitude = locationManager!!.getLastLocation()!!.longitude
            userLoc.drwableId = R.drawable.ic_user_loc
            count = addMarkerToMap(builder, userLoc, false, count)
        }
        for (duLocationModel in markers) {
            val distance = getDistance(userLoc.androidLocation, duLocationModel.androidLocation)
            count = addMarkerToMap(builder, duLocationModel, distance > 50, count)
        }
        if (count > 0) {
            val cusLatLngBounds = builder.build()
            if (mGoogleMap != null) {
                mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(cusLatLngBounds, 10))
                mGoogleMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        cusLatLngBounds.center, 10f
                    )
                )
                shouldShowLoading(false)
            }
        }
    }

    /**
     * Draws the same way as addMarkersToMap and is used for fresh view model results, but it also
     * clears the loading views. It does so at once for an empty or null list or after a camera
     * move, and after a 4000 ms delay when nothing was counted.
     */
    private fun addMarkersToMapOnApiResponse(markers: List<DuLocationModel>?) {
        if (markers == null || markers.isEmpty()) {
            hideLoading(null)
            shouldShowLoading(false)
            return
        }
        if (mGoogleMap != null) {
            mGoogleMap!!.clear()
        }

        val builder = LatLngBounds.Builder()
        val userLoc = DuLocationModel()
        var count = 0
        if (locationManager!!.getLastLocation() != null) {
            userLoc.latitude = locationManager!!.getLastLocation()!!.latitude
            userLoc.longitude = locationManager!!.getLastLocation()!!.longitude
            userLoc.drwableId = R.drawable.ic_user_loc
            count = addMarkerToMap(builder, userLoc, false, count)
        }
        for (duLocationModel in markers) {
            val distance = getDistance(userLoc.androidLocation, duLocationModel.androidLocation)
            count = addMarkerToMap(builder, duLocationModel, distance > 50, count)
        }
        if (count > 0) {
            val cusLatLngBounds = builder.build()
            if (mGoogleMap != null) {
                mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(cusLatLngBounds, 10))
                mGoogleMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        cusLatLngBounds.center, 10f
                    )
                )
                hideLoading(null)
                shouldShowLoading(false)
            }
        } else {
            // A new Handler here uses the looper of the calling thread, which is the main thread
            // when reached from updateLocations.
            Handler().postDelayed({
                hideLoading(null)
                shouldShowLoading(false)
            }, 4000)

        }
    }

    /**
     * Distance in kilometres: distanceTo gives metres, so 12345 m becomes 12.345; if either point
     * is null the result is 0.0.
     */
    private fun getDistance(first: Location?, end: Location?): Double {
        return if (first == null || end == null) 0.0 else (first.distanceTo(end) / 1000.0f).toDouble()
    }

    /**
     * Adds one marker titled with the Arabic or the default address, depending on locale. The
     * isAdded parameter shadows the fragment's isAdded property inside this method. When it is
     * false, the count rises and, if a marker was placed, its position joins the bounds. Returns
     * the new count for the caller to carry into the next call.
     */
    private fun addMarkerToMap(
        builder: LatLngBounds.Builder, location: DuLocationModel,
        isAdded: Boolean, count: Int
    ): Int {
        var count = count
        val my_location = LatLng(location.latitude, location.longitude)
        val marker = MarkerOptions()
        marker.position(my_location)
            .title(
                if ("ar".equals(
                        LocaleUtils.getLanguage(
                                context
                            ), ignoreCase = true
                    )
                ) location.addressArabic else location.address
            )
        marker.icon(
            BitmapDescriptorFactory
                .fromBitmap(getBitmapFromVectorDrawable(mActivity, location.drwableId))
        )
        var ePos: Marker? = null
        if (mGoogleMap != null) {
            ePos = mGoogleMap!!.addMarker(marker)
        }
        if (!isAdded) {
            count++
            if (ePos != null) {
                builder.include(ePos.position)
            }
        }
        return count
    }

    /**
     * Clears the map down to the chosen location. With a known fix it also adds the user pin, fits
     * both and zooms by their distance via getZoomRatio; without one it only centers on the
     * location at the current zoom. Does nothing if services are unavailable or the map is not
     * ready yet.
     */
    private fun showLocationOnMap(location: DuLocationModel) {
        if (!isPlayServiceAvailable) {
            return
        }
        if (mGoogleMap == null) {
            return
        }
        mGoogleMap!!.clear()
        val builder = LatLngBounds.Builder()
        val loalt = location.androidLocation
        val my_location = LatLng(loalt.latitude, loalt.longitude)
        val marker = MarkerOptions()
        marker.position(my_location)
        marker.icon(
            BitmapDescriptorFactory
                .fromBitmap(getBitmapFromVectorDrawable(mActivity, location.drwableId))
        )
        val locationMarker = mGoogleMap!!.addMarker(marker)
        if (locationManager!!.getLastLocation() != null) {
            builder.include(locationMarker.position)
            val userMarker = showUserLocationOnMap(locationManager!!.getLastLocation()!!)
            if (userMarker != null) {
                builder.include(userMarker.position)
            }
            val cusLatLngBounds = builder.build()
            mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(cusLatLngBounds, 0))
            mGoogleMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    cusLatLngBounds.center,
                    getZoomRatio(loalt, locationManager!!.getLastLocation()!!).toFloat()
                )
            )
        } else {
            mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(my_location))
        }
    }

    // Maps the distance between the two points in km to a map zoom level
    private fun getZoomRatio(first: Location, end: Location): Double {
        // A cubic in kilometres, floored: 0 km gives 13.665 -> 13, 10 km gives about 12.098 -> 12,
        // and 50 km gives about 8.96 -> 8, so points farther apart get a lower zoom.
        val distance = (first.distanceTo(end) / 1000f).toDouble()
        return Math.floor(
            -8.35726 * 0.000001 * Math.pow(distance, 3.0)
                    + 0.00206668 * Math.pow(
                distance, 2.0
            ) - 0.176506 * distance
                    + 13.665
        )
    }

    /**
     * Adds a user pin and returns its marker, or returns null before the map is ready.
     */
    private fun showUserLocationOnMap(location: Location): Marker? {
        val my_location = LatLng(location.latitude, location.longitude)
        val marker = MarkerOptions()
        marker.position(my_location)
        marker.icon(
            BitmapDescriptorFactory
                .fromBitmap(getBitmapFromVectorDrawable(mActivity, R.drawable.ic_user_loc))
        )
        if (mGoogleMap != null) {
            return mGoogleMap!!.addMarker(marker)
        }
        return null
    }

    /**
     * Passes only the request and result codes to the location manager; the data intent is not
     * forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationManager!!.onActivityResult(requestCode, resultCode)
    }

    /**
     * Initialises the maps library with the application context, but only when a context exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (context != null) {
            MapsInitializer.initialize(requireContext().applicationContext)
        }
    }

    /**
     * Any result other than success returns false; when the error is user-resolvable, an error
     * dialog is also shown with request code 2404.
     */
    fun isGooglePlayServicesAvailable(activity: Activity?): Boolean {
        val googleAPI = ExtensionApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)
        if (result != ConnectionResult.getSUCCESS()) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, 2404).show()
            }
            return false
        }
        return true
    }

    /**
     * Always resets the overlay background to duWhite before toggling its visibility.
     */
    private fun shouldShowLoading(show: Boolean) {
        viewBinding!!.loadingLayout.loadingContainer.setBackgroundResource(R.color.duWhite)
        viewBinding!!.loadingLayout.loadingContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Builds a request for the given permissions with this fragment as listener and the rationale
     * step turned off.
     */
    private fun getLocationPermissionsRequest(permissions: Array<String>): PermissionRequest {
        val builder = PermissionRequest.with(
            requireContext()
        )
        val list: List<String> = permissions.asList()
        builder.permissions = list
        val listenerBuilder = builder.listener(this)
        listenerBuilder.showRationale = false
        return listenerBuilder.build()
    }
}
