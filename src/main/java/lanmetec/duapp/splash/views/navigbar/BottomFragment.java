/*
 * Shows a bottom navigation bar of five animated Lottie icons and reports taps to the hosting
 * activity. The activity must implement OnBottomItemClickListener, which onAttach checks.
 * onCreateView reads the bar mode and seeds the view model's selectedItemId with the home id, and
 * onViewCreated starts loading each icon's animation. onActivityCreated taps the default item, so
 * onClick runs once at start. Each tap stores the selected id in the view model, notifies the
 * activity with the session's customer type, logs analytics, then plays the animation of the icon
 * whose view id matches the stored id and rewinds all others.
 */
package lanmetec.duapp.splash.views.navigbar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import common.AnalyticsTags;
import common.BaseViewModel;
import common.BottomNavigator;
import common.BottomNavigatorViewBinding;
import common.BottomNavigatorViewModel;
import common.ViewModelLookup;

public class BottomFragment extends BaseFragment implements BottomNavigator, View.OnClickListener {

    /**
     * Picks the layout variant: SHORT_MODE hides the middle icon, DETAIL_MODE shows both the
     * middle and e-shop icons.
     */
    public enum BarMode {
        DETAIL_MODE,
        SHORT_MODE
    }

    // Name of the bottom menu item
    public enum BottomItem {
        HOME_ITEM,
        CENTER_ITEM,
        STORE_LOCATOR_ITEM,
        HELP_ITEM,
        E_SHOP
    }

    public interface OnBottomItemClickListener {
        void onBottomItemClicked(BottomItem item, String userType);
    }

    /**
     * The hosting activity, set in onAttach; onClick calls it on every recognised tap.
     */
    private OnBottomItemClickListener listener;
    public BottomNavigatorViewModel viewModel;
    public LottieDrawable middleDrawable;
    private BarMode mode;
    public BottomNavigatorViewBinding binding;
    private LottieDrawable homeDrawable, logoDrawable, chatDrawable, eshopDrawable;

    /**
     * The mode goes into the arguments bundle under "mode" so it is kept when the fragment is
     * recreated; onCreateView reads it back under the same key.
     */
    public static BottomFragment newInstance(BarMode mode) {
        Bundle args = new Bundle();
        args.putSerializable("mode", mode);
        BottomFragment fragment = new BottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the callback fails here with a descriptive
            // ClassCastException, before any tap can reach a null listener.
            listener = (OnBottomItemClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    "Activity should implement OnBottomItemClickListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs the bundle from newInstance; a fragment built another way has no
        // arguments, and the call would fail.
        mode = (BarMode) getArguments().get("mode");
        // Relies on viewModel already having been set by getViewModel, and guarantees
        // selectedItemId is non-null before onClick unboxes it.
        viewModel.selectedItemId.setValue(R.id.action_home);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Binds the views, loads the Lottie icons and sets the click listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (BottomNavigatorViewBinding) getViewDataBinding();

        // In SHORT_MODE the e-shop icon keeps whatever visibility the layout gives it; only
        // DETAIL_MODE forces it visible.
        if (mode == BarMode.SHORT_MODE) {
            binding.middleIcon.setVisibility(View.GONE);
        } else {
            binding.eshopIcon.setVisibility(View.VISIBLE);
            binding.middleIcon.setVisibility(View.VISIBLE);
        }
        // Each drawable is created before its asset finishes loading, so onClick can always call
        // play, cancel and setProgress on it. The listener attaches the composition and the image
        // only once loading completes.
        homeDrawable = new LottieDrawable();
        LottieCompositionFactory.fromAsset(getContext(), "Homeicon/data.json").addListener(composition -> {
            homeDrawable.setComposition(composition);
            binding.homeIcon.setImageDrawable(homeDrawable);
        });
        eshopDrawable = new LottieDrawable();

        LottieCompositionFactory.fromAsset(getContext(), "EShop/eshop_icon_without_notification_badge.json").addListener(composition -> {
            eshopDrawable.setComposition(composition);
            binding.eshopIcon.setImageDrawable(eshopDrawable);
        });

        middleDrawable = new LottieDrawable();

        LottieCompositionFactory.fromAsset(getContext(), "Middleicon/data.json").addListener(composition -> {
            middleDrawable.setComposition(composition);
            binding.middleIcon.setImageDrawable(middleDrawable);
        });

        logoDrawable = new LottieDrawable();

        LottieCompositionFactory.fromAsset(getContext(), "dulogoicon/data.json").addListener(composition -> {
            logoDrawable.setComposition(composition);
            binding.logoIcon.setImageDrawable(logoDrawable);
        });

        chatDrawable = new LottieDrawable();
        LottieCompositionFactory.fromAsset(getContext(), "Chaticon/data.json").addListener(composition -> {
            chatDrawable.setComposition(composition);
            binding.chatIcon.setImageDrawable(chatDrawable);
        });
        // All five icons share this fragment as click listener, so onClick tells them apart by
        // view id.
        binding.getRoot().setBackgroundColor(getResources().getColor(R.color.duWhite));
        binding.homeIcon.setOnClickListener(this);
        binding.logoIcon.setOnClickListener(this);
        binding.chatIcon.setOnClickListener(this);
        binding.middleIcon.setOnClickListener(this);
        binding.eshopIcon.setOnClickListener(this);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding is assigned in onViewCreated, which runs before this, so the default item's
        // listener fires with a ready binding and sets the initial highlight.
        binding.defaultItem.callOnClick();
    }

    /**
     * Creates the view model and registers this fragment as its navigator.
     */
    @Override
    public BaseViewModel getViewModel() {
        // The view model is scoped to this fragment's ViewModelStore, and registering the
        // navigator lets it call back into this fragment.
        viewModel = new ViewModelLookup(getViewModelStore(), viewModelFactory).get(BottomNavigatorViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void showError(String title, String error, String action) {

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.action_home) {
            viewModel.selectedItemId.setValue(id);
            // The listener gets the item and the customer type, so the activity can choose a
            // screen per type.
            listener.onBottomItemClicked(BottomItem.HOME_ITEM, mSessionStorage.getCustomerType());
            trackEvent(AnalyticsTags.defaultCategory, AnalyticsTags.bottomBarAction, AnalyticsTags.homeLabel);
        } else if (id == R.id.action_store) {
            viewModel.selectedItemId.setValue(id);
            listener.onBottomItemClicked(BottomItem.STORE_LOCATOR_ITEM, mSessionStorage.getCustomerType());
            trackEvent(AnalyticsTags.defaultCategory, AnalyticsTags.bottomBarAction, AnalyticsTags.storeLabel);
        } else if (id == R.id.action_help) {
            viewModel.selectedItemId.setValue(id);
            listener.onBottomItemClicked(BottomItem.HELP_ITEM, mSessionStorage.getCustomerType());
            String category = AnalyticsTags.defaultCategory;
            String action = AnalyticsTags.bottomBarAction;
            String label = AnalyticsTags.helpLabel;
            // A non-null current user id marks a logged-in session, which switches the event to a
            // customer-type category and the logged-in help action while keeping the help label.
            if (mSessionStorage.getCurrentUserId() != null) {
                category = AnalyticsTags.categoryPrefix + AnalyticsTags.categoryForCustomerType(mSessionStorage.getCustomerType());
                action = AnalyticsTags.loggedInHelpAction;
                label = AnalyticsTags.helpLabel;
            }

            trackEvent(category, action, label);
        } else if (id == R.id.action_center) {
            // keep the current selection; fall back to home when nothing is selected
            Integer iVal = viewModel.selectedItemId.getValue();
            id = iVal != null ? iVal : R.id.action_home;
            // Example: after tapping Store the value is action_store; a centre tap writes
            // action_store back, so the Store highlight below stays and only the listener and
            // analytics react to the centre tap.
            viewModel.selectedItemId.setValue(id);
            listener.onBottomItemClicked(BottomItem.CENTER_ITEM, mSessionStorage.getCustomerType());
            String category = AnalyticsTags.categoryPrefix + AnalyticsTags.categoryForCustomerType(mSessionStorage.getCustomerType());
            trackEvent(category, AnalyticsTags.centerAction, AnalyticsTags.centerLabel);
        } else if (id == R.id.action_notification) {
            // The notification id maps to E_SHOP and, unlike the other items, logs no analytics
            // event.
            viewModel.selectedItemId.setValue(id);
            listener.onBottomItemClicked(BottomItem.E_SHOP, mSessionStorage.getCustomerType());
        }

        // Read back after the branches so an unrecognised id still redraws using the previous
        // selection rather than a zero default.
        int intValue = viewModel.selectedItemId.getValue();
        // Each icon is compared with the stored id on its own, so at most the matching icon
        // animates. Tapping the same item again restarts its animation.
        if (intValue == binding.homeIcon.getId()) {
            binding.homeIcon.setSelected(true);
            binding.homeIcon.setImageDrawable(homeDrawable);
            homeDrawable.playAnimation();
        } else {
            binding.homeIcon.setSelected(false);
            // Cancelling and resetting progress to 0 leaves a deselected icon on its first frame,
            // ready to replay from the start when it is selected again.
            homeDrawable.cancelAnimation();
            homeDrawable.setProgress(0f);
        }
        if (intValue == binding.logoIcon.getId()) {
            binding.logoIcon.setSelected(true);
            binding.logoIcon.setImageDrawable(logoDrawable);
            logoDrawable.playAnimation();
        } else {
            logoDrawable.cancelAnimation();
            logoDrawable.setProgress(0f);
            binding.logoIcon.setSelected(false);
        }
        if (intValue == binding.chatIcon.getId()) {
            binding.chatIcon.setSelected(true);
            binding.chatIcon.setImageDrawable(chatDrawable);
            chatDrawable.playAnimation();
        } else {
            binding.chatIcon.setSelected(false);
            chatDrawable.cancelAnimation();
            chatDrawable.setProgress(0f);
        }
        if (intValue == binding.middleIcon.getId()) {
            binding.middleIcon.setSelected(true);
            binding.middleIcon.setImageDrawable(middleDrawable);
            middleDrawable.playAnimation();
        } else {
            binding.middleIcon.setSelected(false);
            middleDrawable.cancelAnimation();
            middleDrawable.setProgress(0f);
        }
        if (intValue == binding.eshopIcon.getId()) {
            binding.eshopIcon.setSelected(true);
            binding.eshopIcon.setImageDrawable(eshopDrawable);
            eshopDrawable.playAnimation();
        } else {
            binding.eshopIcon.setSelected(false);
            eshopDrawable.cancelAnimation();
            eshopDrawable.setProgress(0f);
        }
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 8;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the homeIcon, logoIcon, chatIcon, middleIcon, eshopIcon and
        // defaultItem views that this fragment reads through the binding.
        return R.layout.bottom_navigator_view;
    }
}
