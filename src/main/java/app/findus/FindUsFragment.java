/*
 * Drives a screen with a map, a list of places and an embedded web page, switching between three
 * layouts. onViewCreated creates the location manager, view model and binding, checks map
 * services, and then calls setupViews, which wires the adapter, listeners, layout variants and web
 * view and asks the view model for shops. The view model answers through showLocations, which
 * updates the list and map markers on the handler's thread. onMapReady draws whatever list has
 * already arrived, so the map and the data can come in either order. Location permission results
 * and fixes flow back through locationManager into the view model, and the mapsAvailable flag
 * decides whether the MapView lifecycle is forwarded.
 */
package app.findus;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.databinding.DetailScreenBinding2;
import app.findus2.LocationAdapter;
import app.listeners.ListResultCallback;
import app.locale.LocaleHelper;
import app.permissions.PermissionConfig;
import util2.NavigationHelper;
import app.util2.ScreenMetrics;


import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.findus.DuLocationModel;

import java.util.ArrayList;
import java.util.List;

import location.LocationManager2;
import location.LocationManagerImpl;
import location.LocationView;

import org.xms.g.common.ConnectionResult;
import org.xms.g.common.ExtensionApiAvailability;
import org.xms.g.maps.CameraUpdateFactory;
import org.xms.g.maps.ExtensionMap;
import org.xms.g.maps.MapsInitializer;
import org.xms.g.maps.OnMapReadyCallback;
import org.xms.g.maps.model.BitmapDescriptorFactory;
import org.xms.g.maps.model.LatLng;
import org.xms.g.maps.model.LatLngBounds;
import org.xms.g.maps.model.Marker;
import org.xms.g.maps.model.MarkerOptions;

import splash.duapp.lanmetec.customviews.util.UiUtils;

/**
 * The fragment is itself the click listener, map-ready callback, adapter listener, location view
 * and permission result callback, so every one of those paths ends in methods of this class.
 */
public class FindUsFragment extends BaseFragment2 implements LocationListView, OnMapReadyCallback, LocationAdapter.LocationsAdapterListener, LocationView, ListResultCallback {

    public static int wifiPinIcon = lanmetec.duapp.splash.R.drawable.ic_wifi_pin;
    public static int paymentPinIcon = lanmetec.duapp.splash.R.drawable.ic_payment_pin;
    public static int storePinIcon = lanmetec.duapp.splash.R.drawable.ic_store_pin;
    private LocationManager2 locationManager;
    private DetailScreenBinding2 binding;
    private ExtensionMap googleMap;
    private ScreenMetrics screenHelper;
    private ConstraintSet detailsConstraints, maxConstraints, listConstraints;
    private LocationAdapter locationsAdapter;
    /**
     * Map heights as fractions of screen height; on a 2000 px screen: small 856, large 1840,
     * medium 634.
     */
    private final float smallHeightRatio = 0.428f, largeHeightRatio = 0.92f, mediumHeightRatio = 0.317f;
    private LocationListPresenter viewModel;
    private int mapHeightSmall, mapHeightLarge, mapHeightMedium;
    /**
     * View state codes; setViewState pairs list with the small map height, max with the large and
     * details with the medium.
     */
    private final int listState = 0, maxState = 1, detailsState = 2;
    private List<ImageView> filterViews = new ArrayList<>();
    private int selectedFilterId;
    private ConstraintLayout.LayoutParams mapLayoutParams, largeMapLayoutParams, mediumMapLayoutParams;
    /**
     * previousState lets the expand button return from the max layout to whichever state came
     * before it.
     */
    private int currentState = 0, previousState = 0;
    /**
     * Last list delivered by showLocations; onMapReady, the back button and onLocationUpdated read
     * it, and it is null until the first delivery.
     */
    private List<DuLocationModel> locations;
    private DuLocationModel selectedLocation;
    private Handler handler;
    private String[] permissions;
    /**
     * Set once in onViewCreated from checkPlayServices; when false, map lifecycle calls and marker
     * work are skipped.
     */
    private boolean mapsAvailable;
    /**
     * Tracks whether the web page finished loading, so the web-page filter knows whether to keep
     * the loading cover up.
     */
    private boolean pageLoaded = false;

    /**
     * Stores the given coordinate in the argument bundle under "arg.location".
     */
    public static FindUsFragment newInstance(LatLng latlng) {
        FindUsFragment fragment = new FindUsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg.location", latlng);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs binding and viewModel already set, which onViewCreated does before calling it.
     */
    private void setupViews() {

        screenHelper = new ScreenMetrics(hostActivity);

        // Starts with no data; showLocations fills it through updateLocations.
        locationsAdapter = new LocationAdapter(hostActivity, null, this);
        // The map arrives later through onMapReady; until then googleMap is null and marker
        // methods return early.
        binding.mapView.getMapAsync(this);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerList.setAdapter(locationsAdapter);
        // Heights are computed once here from the screen height and reused by every later state
        // change.
        mapHeightSmall = (int) (screenHelper.getScreenHeight() * smallHeightRatio);
        mapHeightLarge = (int) (screenHelper.getScreenHeight() * largeHeightRatio);
        mapHeightMedium = (int) (screenHelper.getScreenHeight() * mediumHeightRatio);

        // The existing params become the small variant; the two copies are made before its height
        // changes, so all three share the constraints and differ only in height.
        mapLayoutParams = (ConstraintLayout.LayoutParams) binding.mapView.getLayoutParams();
        largeMapLayoutParams = new ConstraintLayout.LayoutParams(mapLayoutParams);
        mediumMapLayoutParams = new ConstraintLayout.LayoutParams(mapLayoutParams);
        mapLayoutParams.height = mapHeightSmall;
        largeMapLayoutParams.height = mapHeightLarge;
        mediumMapLayoutParams.height = mapHeightMedium;
        binding.mapView.setLayoutParams(mapLayoutParams);

        // Cloned from the layout as inflated, so the list state is the default arrangement.
        listConstraints = new ConstraintSet();
        listConstraints.clone(binding.sheetLayout);

        // Both layouts are inflated without a parent only to read their constraints; the views
        // themselves are never attached.
        View maxLayoutView = getLayoutInflater().inflate(lanmetec.duapp.splash.R.layout.fragment_findus_max, null);
        View detailsLayoutView = getLayoutInflater().inflate(lanmetec.duapp.splash.R.layout.fragment_findus_details, null);

        maxConstraints = new ConstraintSet();
        maxConstraints.clone((ConstraintLayout) maxLayoutView.findViewById(lanmetec.duapp.splash.R.id.clParent));


        detailsConstraints = new ConstraintSet();
        detailsConstraints.clone((ConstraintLayout) detailsLayoutView.findViewById(lanmetec.duapp.splash.R.id.clParent));

        // All of these go to onClick, which dispatches on the view id.
        binding.closeIcon.setOnClickListener(this);
        binding.eleventhText.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.starIcon.setSelected(true);
        binding.starIcon.setOnClickListener(this);
        binding.heartIcon.setOnClickListener(this);
        binding.photoIcon.setOnClickListener(this);
        binding.cameraIcon.setOnClickListener(this);
        binding.micIcon.setOnClickListener(this);

        setupWebView();

        // Logs the event and opens the booking page in the browser, choosing the Arabic or English
        // page from the current locale.
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest(AnalyticsLabels.storeInformation, AnalyticsLabels.bookAppointmentLink, AnalyticsLabels.bookAppointment);
                if (LocaleHelper.isArabic(appContext)) {
                    openUrlInBrowser("http://appointment.operator.example/ar/");
                } else {
                    openUrlInBrowser("http://appointment.operator.example/en/");
                }
            }
        });

        binding.cardLayout.setOnClickListener(this::onDirectionsClicked);

        // Searching filters only for text longer than three characters, and the full list comes
        // back only when the field is emptied.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For example "mal" (3 chars) changes nothing, while "mall" filters on the
                // lowercase text "mall".
                if (charSequence.length() <= 3) {
                    return;
                }

                createViewModel().filterLocations(charSequence.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Deleting text down to 1–3 characters leaves the last filter in place; only an
                // empty field restores all locations.
                if (editable == null || editable.length() == 0) {
                    createViewModel().showAllLocations();
                }
            }
        });

        // The cover stays up until showLocations hides it after the first load.
        setBackgroundVisible(true);
        viewModel.loadShops();
    }

    /**
     * Moves to the details layout, fills the title and opening hours, and remembers the place so
     * that the directions button can route to it.
     */
    @Override
    public void onLocationSelected(DuLocationModel location, int index) {
        setViewState(detailsState);
        binding.tenthText.setText(location.getTitle());
        binding.ninthText.setText(location.getHourOperation());

        selectedLocation = location;
        showSelectedLocation(location);
    }

    /**
     * The web page is chosen by the saved language "ar", and the page only loads when the fragment
     * has an activity.
     */
    private void setupWebView() {
        binding.webView.clearCache(true);
        binding.webView.clearHistory();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        if (getActivity() != null) {
            final String webViewUrl = "ar".equals(LocaleHelper.loadLanguage(getActivity()))
                    ? "https://www.operator.example/ar/5g/our-network?mobileapp=yes"
                    : "https://www.operator.example/dxgeneric-our-5g-network?mobileapp=yes";
            binding.webView.loadUrl(webViewUrl);
            binding.webView.setWebViewClient(new WebViewClient() {
                // The cover is toggled only while the web view is on screen, so loads that finish
                // in the background leave the list view untouched.
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    pageLoaded = false;
                    if (binding.webView.getVisibility() == View.VISIBLE) {
                        setBackgroundVisible(true);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    pageLoaded = true;
                    if (binding.webView.getVisibility() == View.VISIBLE) {
                        setBackgroundVisible(false);
                    }
                }
            });
        }
    }

    /**
     * getString needs an attached fragment, so messages are dropped once the fragment is no longer
     * added.
     */
    @Override
    public void showMessage(int id) {
        if (isAdded()) {
            UiUtils.showSnackbar(getView(), getString(id));
        }
    }

    /**
     * Once permission is granted the location manager is built so that it starts delivering fixes.
     */
    @Override
    public void onPermissionGranted() {
        locationManager.build();
    }

    @Override
    public void showError(String message) {
        UiUtils.showSnackbar(getView(), message);
    }

    /**
     * Returns true only on success; for errors the user can resolve, it first shows the platform
     * dialog, and in both failure cases the screen runs without the map.
     */
    public boolean checkPlayServices(Activity activity) {
        ExtensionApiAvailability googleAPI = ExtensionApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.getSUCCESS()) {
            if (googleAPI.isUserResolvableError(result))
                googleAPI.getErrorDialog(activity, result, 2404).show();

            return false;
        }
        return true;
    }

    /**
     * Resets the cover to white each time before showing or hiding it.
     */
    private void setBackgroundVisible(boolean visible) {
        binding.progressDialog.clBackground.setBackgroundResource(lanmetec.duapp.splash.R.color.duWhite);
        binding.progressDialog.clBackground.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears all markers and shows only the chosen place, plus the user when a fix exists.
     */
    private void showSelectedLocation(DuLocationModel location) {
        if (!mapsAvailable || googleMap == null) {
            return;
        }

        googleMap.clear();

        LatLngBounds.Builder build = new LatLngBounds.Builder();

        Location locationX = location.getAndroidLocation();
        LatLng latLngX = new LatLng(locationX.getLatitude(), locationX.getLongitude());
        Marker marker = googleMap.addMarker(new MarkerOptions().position(latLngX)
                .icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(hostActivity, location.getDrwableId()))));


        if (locationManager.getLastKnownLocation() != null) {
            build.include(marker.getPosition());

            Marker userMarker = addUserMarker(locationManager.getLastKnownLocation());
            if (userMarker != null)
                build.include(userMarker.getPosition());

            // The bounds hold the place and, when the map is ready, the user pin, so build()
            // always has at least one point.
            LatLngBounds bounds = build.build();
            googleMap.moveCamera(org.xms.g.maps.CameraUpdateFactory.newLatLngBounds(bounds, 0));

            // The bounds move is immediately followed by an animated move to the bounds centre at
            // the distance-based zoom, which sets the final view.
            int zoom = (int) calculateZoom(locationX, locationManager.getLastKnownLocation());
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), zoom));
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLngX));
        }
    }

    /**
     * Returns null while the map is not ready, so callers must check before using the marker.
     */
    private Marker addUserMarker(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions options = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(hostActivity, lanmetec.duapp.splash.R.drawable.ic_user_loc)));
        if(googleMap != null){
            return googleMap.addMarker(options);
        }
        return null;
    }

    /**
     * Wraps the ignored result into an error record with its code, message and endpoint and shows
     * it through showError2.
     */
    @Override
    public void onResultIgnored(String requestCode, String message, String path) {
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(requestCode);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(path);
        showError2(errorInfo);
    }

    /**
     * Reports no location when maps are unavailable, even if the manager holds a fix.
     */
    @Override
    public Location getCurrentLocation() {
        if (mapsAvailable) {
            return locationManager.getLastKnownLocation();
        }
        return null;
    }

    /**
     * Any permission update lets the location manager re-check its state.
     */
    @Override
    public void onItemsUpdated(List<String> permissions) {
        locationManager.onPermissionResult();
    }

    @Override
    public void onItemsLoaded(List<String> permissions) {

    }

    /**
     * Relies on requestPermissions having stored the requested array first.
     */
    @Override
    public void onItemsFailed(List<String> permissions) {
        // The result is forwarded only when every requested permission failed, which is when the
        // failed list is as long as the array stored by requestPermissions.
        if (permissions.size() == this.permissions.length) {
            locationManager.onPermissionResult();
        }
    }

    /**
     * Adds a user pin and hands the stored list and the new fix to the view model; it stops once
     * the host activity is gone.
     */
    @Override
    public void onLocationUpdated(Location location) {
        if (hostActivity == null) {
            return;
        }

        addUserMarker(location);
        createViewModel().updateLocations(locations, location);
    }

    /**
     * Adds one titled pin and returns the counter, incremented only when the pin also joined the
     * bounds; for example counter 2 with isFar false returns 3.
     */
    private int addLocationMarker(LatLngBounds.Builder build, DuLocationModel locationY, boolean isFar, int counter) {
        LatLng latLngY = new LatLng(locationY.getLatitude(), locationY.getLongitude());
        // The title uses the Arabic address under an Arabic locale and the default address
        // otherwise.
        MarkerOptions options = new MarkerOptions().position(latLngY)
                .title(LocaleHelper.isArabic(getContext()) ? locationY.getAddressArabic() : locationY.getAddress());
        options = options.icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(hostActivity, locationY.getDrwableId())));
        Marker marker = googleMap.addMarker(options);
        if (!isFar) {
            counter++;
            build.include(marker.getPosition());
        }
        return counter;
    }

    /**
     * Redraws the map: the user pin first when a fix exists, then a pin for every location, then
     * the camera over the nearby ones.
     */
    private void showMarkers(List<DuLocationModel> locations) {
        if (googleMap == null || locations == null || locations.size() == 0) {
            return;
        }

        googleMap.clear();

        LatLngBounds.Builder build = new LatLngBounds.Builder();

        // The user is wrapped in a location model so that it goes through the same marker path as
        // the places, with the user icon.
        DuLocationModel currentLocation = new DuLocationModel();
        int counter = 0;
        if (locationManager.getLastKnownLocation() != null) {
            currentLocation.setLatitude(locationManager.getLastKnownLocation().getLatitude());
            currentLocation.setLongitude(locationManager.getLastKnownLocation().getLongitude());
            currentLocation.setDrwableId(lanmetec.duapp.splash.R.drawable.ic_user_loc);

            counter = addLocationMarker(build, currentLocation, false, counter);
        }
        // Locations more than 50 km from the user get a marker but stay out of the camera bounds
        for (DuLocationModel locationX : locations) {
            // A place 12 km away widens the camera bounds; one 80 km away gets a pin that the
            // camera may leave off screen.
            boolean isFar = distanceKm(currentLocation.getAndroidLocation(), locationX.getAndroidLocation()) > 50 ? true : false;
            counter = addLocationMarker(build, locationX, isFar, counter);
        }

        // The counter guards build(), which is called only after at least one point has been
        // included.
        if (counter > 0) {
            LatLngBounds bounds = build.build();
            // The bounds move is followed by a recentre at fixed zoom 10 on the bounds centre, so
            // the final view is zoom 10 regardless of spread.
            googleMap.moveCamera(org.xms.g.maps.CameraUpdateFactory.newLatLngBounds(bounds, 10));
            googleMap.moveCamera(org.xms.g.maps.CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 10));
        }
    }

    /**
     * Confirming hands the request to the location manager; declining goes to
     * showPermissionRationale.
     */
    @Override
    public void requestLocationPermission() {
        showConfirmDialog(getString(lanmetec.duapp.splash.R.string.key479),
                new Runnable() {
                    @Override
                    public void run() {
                        locationManager.requestLocationPermission();
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        showPermissionRationale();
                    }
                });
    }

    @Override
    public void showPermissionRationale() {

    }

    @Override
    public boolean shouldShowPermissionRationale() {
        return shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Keeps the array so onItemsFailed can tell whether every permission failed, then hands a
     * config to the shared permission watcher.
     */
    @Override
    public void requestPermissions(String[] permissions) {
        this.permissions = permissions;
        watcher.requestPermissions(buildPermissionConfig(permissions));
    }

    /**
     * Marks all requested permissions mandatory, routes results back to this fragment and turns
     * off the rationale dialog.
     */
    private PermissionConfig buildPermissionConfig(String[] permissions) {
        PermissionConfig config = PermissionConfig.create(requireContext()).setMandatoryPermissionsList(permissions).build();
        config.setPermissionManagerListener(this);
        config.setShouldShowRationaleDialog(false);
        return config;
    }

    /**
     * Stores the list at once so other callbacks see it, while the view work runs later on the
     * handler's thread.
     */
    @Override
    public void showLocations(List<DuLocationModel> locations) {
        this.locations = locations;

        handler.post(new Runnable() {
            @Override
            public void run() {
                // The cover is hidden before the host check, so it comes down even when the rest
                // is skipped.
                setBackgroundVisible(false);
                if (hostActivity == null) {
                    return;
                }

                locationsAdapter.updateLocations(locations);

                // The location step runs before markers so that a known fix can be drawn as the
                // user pin.
                if (mapsAvailable && locations != null) {
                    loadLocationsSafely(locations);
                    if (googleMap != null) {
                        showMarkers(locations);
                    }
                }
            }
        });
    }

    // Uses the user's location when it is known, otherwise starts locating or asks for permission
    private void loadLocationsSafely(List<DuLocationModel> locations) {
        // With a fix already known, nothing more is needed here; showMarkers uses that fix
        // directly.
        if (locationManager.getLastKnownLocation() != null) {
            return;
        }
        if (locationManager.hasLocationPermission()) {
            if (locationManager.getLastKnownLocation() != null) {
                createViewModel().updateLocations(locations, locationManager.getLastKnownLocation());
            } else {
                // With permission but no fix, building the manager starts updates, which later
                // reach onLocationUpdated.
                locationManager.build();
            }
        } else {
            locationManager.requestLocationPermission();
        }
    }

    @Override
    public void showLocationDisabled() {

    }

    @Override
    public void showLocationAvailability(Boolean locationAvailable) {

    }

    @Override
    public String getScreenName() {
        return "Find Us";
    }

    /**
     * Switches layouts: the list and footer are hidden first, the state is recorded, then the
     * constraint change runs as an animated transition.
     */
    private void setViewState(int state) {
        binding.recyclerList.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);

        previousState = currentState;
        currentState = state;

        Transition transition = new AutoTransition();

        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionStart(Transition transition) {
                // The map height animation starts together with the layout transition, using the
                // height that matches the target state.
                if (state == maxState) {
                    animateHeight(binding.mapView, mapHeightLarge);
                } else if (state == detailsState) {
                    animateHeight(binding.mapView, mapHeightMedium);

                } else if (state == listState) {
                    animateHeight(binding.mapView, mapHeightSmall);

                }

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Reads currentState at the end, so if another state change started meanwhile, the
                // latest state decides which panel is shown.
                if (currentState == listState) {
                    binding.recyclerList.setVisibility(View.VISIBLE);
                } else if (currentState == detailsState) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
        // Must come before applyTo so that the constraint change is captured and animated rather
        // than applied at once.
        TransitionManager.beginDelayedTransition(binding.listLayout, transition);

        ConstraintSet constraints = null;
        if (state == maxState) {
            constraints = maxConstraints;
        } else if (state == detailsState) {
            constraints = detailsConstraints;
        } else if (state == listState) {
            constraints = listConstraints;
        }
        constraints.applyTo(binding.sheetLayout);
        androidx.core.view.ViewCompat.setElevation(binding.overlayLayout, 4);
    }

    /**
     * Animates from the measured height to the target over 300 ms by rewriting the layout height
     * on each frame, for example 856 down to 634 when opening details.
     */
    private void animateHeight(View view, int height) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getMeasuredHeight(), height);
        animator.addUpdateListener(valueAnimator -> {
            int value = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        });
        animator.setDuration(300L);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationStart(Animator animator) {

            }
        });
    }

    /**
     * Renders a drawable at its intrinsic size into an ARGB_8888 bitmap for marker icons;
     * createBitmap requires both intrinsic sizes to be positive.
     */
    public Bitmap drawableToBitmap(Context context, int drawableId) {
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Converts metres to kilometres, for example 75000 m gives 75.0; a missing location yields 0,
     * which counts as near in showMarkers.
     */
    private double distanceKm(Location location, Location other) {
        if (location != null && other != null) {
            return location.distanceTo(other) / 1000.0F;
        }
        return 0.0;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return lanmetec.duapp.splash.R.layout.fragment_findus;
    }

    /**
     * The provider is scoped to this fragment's store, so repeated calls return the same
     * presenter; each call re-attaches this view and refreshes the field.
     */
    @Override
    public LocationListPresenter createViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), component);
        viewModel = viewModelProvider.get(LocationListPresenter.class);

        viewModel.setView(this);
        return viewModel;
    }

    /**
     * Order matters: handler, location manager and view model come before the binding is used, and
     * setupViews runs last because it needs all of them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        handler = new Handler();

        locationManager = new LocationManagerImpl(this, hostActivity);
        createViewModel();
        binding = (DetailScreenBinding2) getBinding();

        // When unavailable, MapView lifecycle calls here and in the later callbacks are skipped.
        mapsAvailable = checkPlayServices(getActivity());
        if (mapsAvailable) {
            binding.mapView.onCreate(savedInstanceState);
        }

        // These icons form the group whose selection selectFilter keeps exclusive.
        filterViews.add(binding.starIcon);
        filterViews.add(binding.heartIcon);
        filterViews.add(binding.photoIcon);
        filterViews.add(binding.cameraIcon);
        filterViews.add(binding.micIcon);

        setupViews();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Releases the location manager when the fragment leaves its activity.
        locationManager.detach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(getContext() != null){
            // Initialises the maps library with the application context before the map is used.
            MapsInitializer.initialize(getContext().getApplicationContext());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results to the location manager, which receives every activity result this
        // fragment gets.
        locationManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The MapView is forwarded lifecycle events only when it was created in onViewCreated.
        if (mapsAvailable) {
            binding.mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        // Pause and destroy reach the MapView before the superclass runs.
        if (mapsAvailable) {
            binding.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mapsAvailable) {
            binding.mapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        if (mapsAvailable) {
            binding.mapView.onLowMemory();
        }
    }

    // Cubic approximation of the map zoom level for the distance between two points
    private double calculateZoom(Location locationX, Location locationY) {
        float distanceKm = locationX.distanceTo(locationY) / 1000;

        // For 10 km: -0.00836 + 0.20667 - 1.76506 + 13.665 = 12.098, floored to zoom 12; at 0 km
        // the zoom is 13.
        double zoom = Math.pow(10, -6) * -8.35726 * Math.pow(distanceKm, 3) + 0.00206668 * Math.pow(distanceKm, 2) - 0.176506 * distanceKm + 13.665;
        int zoomValue = (int) (Math.floor(zoom));

        return zoomValue;
    }

    /**
     * Highlights the icon whose id matches and stores that id, then either shows the list views or
     * the web page and loads the matching category.
     */
    private void selectFilter(int id) {
        for (ImageView view : filterViews) {
            if (view.getId() == id) {
                selectedFilterId = id;
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }

        // Every filter except the web-page one shows the cover, hides the web view and brings back
        // the list body until the new data arrives.
        if (id != lanmetec.duapp.splash.R.id.ivDuFiveg) {
            setBackgroundVisible(true);
            binding.webView.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.VISIBLE);
            binding.overlayLayout.setVisibility(View.VISIBLE);
        }

        switch (id) {
            case lanmetec.duapp.splash.R.id.ivDuAll:
                sendRequest(AnalyticsLabels.findUs, AnalyticsLabels.allIcon, AnalyticsLabels.all);
                createViewModel().loadAllLocations();
                break;
            case lanmetec.duapp.splash.R.id.ivDuStore:
                sendRequest(AnalyticsLabels.findUs, AnalyticsLabels.duStoreIcon, AnalyticsLabels.duStore);
                createViewModel().loadShops();
                break;
            case lanmetec.duapp.splash.R.id.ivDuWifi:
                sendRequest(AnalyticsLabels.findUs, AnalyticsLabels.wifiSpotsIcon, AnalyticsLabels.wifiSpots);
                createViewModel().loadWifi();
                break;
            case lanmetec.duapp.splash.R.id.ivDuPayment:
                sendRequest(AnalyticsLabels.findUs, AnalyticsLabels.paymentIcon, AnalyticsLabels.payment);
                createViewModel().loadMachines();
                break;
            case lanmetec.duapp.splash.R.id.ivDuFiveg:
                // The cover stays up only while the page is still loading; once onPageFinished has
                // run it is hidden immediately.
                setBackgroundVisible(!pageLoaded);
                binding.webView.setVisibility(View.VISIBLE);
                binding.bodyLayout.setVisibility(View.GONE);
                binding.overlayLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Directions need both a user fix and the place stored by onLocationSelected; without a fix, a
     * message asks the user to enable location.
     */
    private void onDirectionsClicked(View view) {
        sendRequest(AnalyticsLabels.storeInformation, AnalyticsLabels.directionsLink, AnalyticsLabels.directions);
        if (locationManager.getLastKnownLocation() != null) {
            NavigationHelper.openDirections(hostActivity, locationManager.getLastKnownLocation(), selectedLocation.getAndroidLocation());
        } else {
            showMessage(lanmetec.duapp.splash.R.string.enable_loc_permission);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case lanmetec.duapp.splash.R.id.ivDuStore:
            case lanmetec.duapp.splash.R.id.ivDuPayment:
            case lanmetec.duapp.splash.R.id.ivDuFiveg:
            case lanmetec.duapp.splash.R.id.ivDuWifi:
            case lanmetec.duapp.splash.R.id.ivDuAll:
                selectFilter(view.getId());
                break;
            case lanmetec.duapp.splash.R.id.fabExpand:
                // For example details → max records details as previous, so pressing expand again
                // returns to details.
                if (currentState == detailsState || currentState == listState) {
                    setViewState(maxState);
                } else if (currentState == maxState) {
                    if (previousState == listState) {
                        setViewState(listState);
                    } else if (previousState == detailsState) {
                        setViewState(detailsState);
                    }
                }
                break;
            // Going back redraws all markers from the stored list, since the details view left
            // only the selected place on the map.
            case lanmetec.duapp.splash.R.id.ivBack:
            case lanmetec.duapp.splash.R.id.tvback:
                showMarkers(locations);
                setViewState(listState);
                break;
        }
    }

    /**
     * Stores the map and draws any list that has already arrived; if none has, showMarkers returns
     * and showLocations draws the markers later.
     */
    @Override
    public void onMapReady(final ExtensionMap googleMap) {
        if (hostActivity == null) {
            return;
        }

        this.googleMap = googleMap;
        showMarkers(locations);
    }

}
