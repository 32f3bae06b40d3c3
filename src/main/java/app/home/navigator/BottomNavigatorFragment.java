package app.home.navigator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.AnimationBinding;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import lanmetec.duapp.splash.R;

/**
 * Bottom bar with five animated icons; clicks are forwarded to the host activity with the
 * repository URL, and most are also reported to analytics.
 */
public class BottomNavigatorFragment extends BaseFragment2 {

    public AnimationBinding binding;
    public OnBottomItemClickListener listener;
    public BottomNavigatorViewModel viewModel;
    public NavigatorMode mode;

    public LottieDrawable homeIconAnimation, eShopIconAnimation, middleIconAnimation, logoIconAnimation,chatIconAnimation;

    /**
     * The matching drawable field must already exist when this runs; loadAnimations creates each
     * one before registering its callback.
     */
    private void onHomeIconLoaded(LottieComposition result) {
        homeIconAnimation.setComposition(result);
        binding.animationThree.setImageDrawable(homeIconAnimation);
    }

    private void onEShopIconLoaded(LottieComposition result) {
        eShopIconAnimation.setComposition(result);
        binding.animationFour.setImageDrawable(eShopIconAnimation);
    }

    private void onMiddleIconLoaded(final LottieComposition result) {
        middleIconAnimation.setComposition(result);
        binding.animationOne.setImageDrawable(middleIconAnimation);
    }

    private void onLogoIconLoaded(LottieComposition result) {
        logoIconAnimation.setComposition(result);
        binding.animationFive.setImageDrawable(logoIconAnimation);
    }

    private void onChatIconLoaded(LottieComposition result) {
        chatIconAnimation.setComposition(result);
        binding.animationTwo.setImageDrawable(chatIconAnimation);
    }
    /**
     * The mode is passed through the arguments under "mode" and read back in onCreateView.
     */
    public static BottomNavigatorFragment newInstance(NavigatorMode mode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", mode);
        BottomNavigatorFragment fragment = new BottomNavigatorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public enum BottomItem {
        HOME_ITEM, CENTER_ITEM, STORE_LOCATOR_ITEM, HELP_ITEM , E_SHOP
    }

    public enum NavigatorMode {
        DETAIL_MODE, SHORT_MODE
    }

    public interface OnBottomItemClickListener {
        void onBottomItemClick(BottomItem item, String url);
    }

    /**
     * The fragment itself handles clicks for all five icons, dispatched by view id in onClick.
     */
    public final void setupClickListeners() {
        // Lottie 5 dropped setScale; the animations draw at scale 1 within their views.
        binding.getRoot().setBackgroundColor(getResources().getColor(R.color.duWhite));

        binding.animationThree.setOnClickListener(this);

        binding.animationFive.setOnClickListener(this);

        binding.animationTwo.setOnClickListener(this);
        binding.animationOne.setOnClickListener(this);
        binding.animationFour.setOnClickListener(this);
    }

    /**
     * Each drawable is created before its callback is registered, because the callback writes the
     * composition into that field.
     */
    public final void loadAnimations(){

        homeIconAnimation = new LottieDrawable();
        LottieCompositionFactory.fromAsset(getContext(), "Homeicon/data.json").addListener(this::onHomeIconLoaded);

        eShopIconAnimation = new LottieDrawable();
        LottieCompositionFactory.fromAsset(getContext(), "EShop/eshop_icon_without_notification_badge.json").addListener(this::onEShopIconLoaded);

        middleIconAnimation = new LottieDrawable();
        LottieCompositionFactory.fromAsset(getContext(), "Middleicon/data.json").addListener(this::onMiddleIconLoaded);

        logoIconAnimation = new LottieDrawable();
        LottieCompositionFactory.fromAsset(getContext(), "dulogoicon/data.json").addListener(this::onLogoIconLoaded);

        chatIconAnimation = new LottieDrawable();
        LottieCompositionFactory.fromAsset(getContext(), "Chaticon/data.json").addListener(this::onChatIconLoaded);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (AnimationBinding) getBinding();

        // In SHORT_MODE the center icon is removed from the layout; the other icons stay as
        // inflated.
        if (mode == NavigatorMode.SHORT_MODE) {
            binding.animationOne.setVisibility(View.GONE);
        } else {
            binding.animationFour.setVisibility(View.VISIBLE);
            binding.animationOne.setVisibility(View.VISIBLE);
        }

        // Animations are set up before click listeners.
        loadAnimations();

        setupClickListeners();

    }

    /**
     * v is compared with the icon view ids. Every icon that does not match is deselected, so at
     * most one stays selected; a v matching none clears all five.
     */
    public final void updateSelectedItems(int v) {

        if (v == binding.animationThree.getId()) {
            binding.animationThree.setSelected(true);
            binding.animationThree.setImageDrawable(homeIconAnimation);
            homeIconAnimation.playAnimation();
        } else {
            binding.animationThree.setSelected(false);
            homeIconAnimation.cancelAnimation();
            homeIconAnimation.setProgress(0f);
        }

        if (v == binding.animationFive.getId()) {
            binding.animationFive.setSelected(true);
            binding.animationFive.setImageDrawable(logoIconAnimation);
            logoIconAnimation.playAnimation();
        } else {
            logoIconAnimation.cancelAnimation();
            logoIconAnimation.setProgress(0f);
            binding.animationFive.setSelected(false);
        }

        if (v == binding.animationTwo.getId()) {
            binding.animationTwo.setSelected(true);
            binding.animationTwo.setImageDrawable(chatIconAnimation);
            chatIconAnimation.playAnimation();
        } else {
            binding.animationTwo.setSelected(false);
            chatIconAnimation.cancelAnimation();
            chatIconAnimation.setProgress(0f);
        }

        if (v == binding.animationOne.getId()) {
            binding.animationOne.setSelected(true);
            binding.animationOne.setImageDrawable(middleIconAnimation);
            middleIconAnimation.playAnimation();
        } else {
            binding.animationOne.setSelected(false);
            middleIconAnimation.cancelAnimation();
            middleIconAnimation.setProgress(0f);
        }

        if (v == binding.animationFour.getId()) {
            binding.animationFour.setSelected(true);
            binding.animationFour.setImageDrawable(eShopIconAnimation);
            eShopIconAnimation.playAnimation();
        } else {
            binding.animationFour.setSelected(false);
            eShopIconAnimation.cancelAnimation();
            eShopIconAnimation.setProgress(0f);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_navigator_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the mode set by newInstance; arguments must be present, or this throws.
        mode = (NavigatorMode) getArguments().get("mode");
        // viewModel is dereferenced here, so createViewModel must already have run.
        viewModel.selectedItem.setValue(R.id.action_home);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Simulates a click on defaultTab once the activity exists; binding was set earlier in
        // onViewCreated.
        clickDefaultTab();
    }

    @Override
    public int getBindingVariableId() {
        return 8;
    }

    @Override
    public BaseViewModel createViewModel() {

        viewModel = new ViewModelProvider(getViewModelStore(), component).get(BottomNavigatorViewModel.class);

        viewModel.setView(this);

        return viewModel;
    }

    /**
     * The host activity must implement OnBottomItemClickListener; otherwise attaching fails with a
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (OnBottomItemClickListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException("Activity should implement OnBottomItemClickListener");
        }
    }

    public void clickDefaultTab() {
        binding.animationThree.callOnClick();
    }

    public void selectHomeTab() {
        viewModel.selectedItem.setValue(R.id.action_home);
    }

    public void selectNotificationTab() {
        viewModel.selectedItem.setValue(R.id.action_notification);
        updateSelectedItems(viewModel.selectedItem.getValue());

    }

    /**
     * Also notifies the listener and logs the store-locator click through selectStoreLocatorTab.
     */
    public void selectStoreTab() {

        viewModel.selectedItem.setValue(R.id.action_store);
        selectStoreLocatorTab();
        updateSelectedItems(viewModel.selectedItem.getValue());
    }

    public void selectHelpTab() {
        viewModel.selectedItem.setValue(R.id.action_help);
    }

    public void selectCenterTab() {
        listener.onBottomItemClick(BottomItem.CENTER_ITEM, repository.getCustomerType());
        submitRequest(AnalyticsLabels.mainDashboard + AnalyticsLabels.firstThreeChars(repository.getCustomerType()), AnalyticsLabels.centralWidgetIconClick, AnalyticsLabels.centralWidgetIcon);
    }

    public void selectEShopTab() {
         listener.onBottomItemClick(BottomItem.E_SHOP, repository.getCustomerType());
    }

    public void selectStoreLocatorTab() {
        listener.onBottomItemClick(BottomItem.STORE_LOCATOR_ITEM, repository.getCustomerType());
        submitRequest(AnalyticsLabels.mainScreen2, AnalyticsLabels.iconClick, AnalyticsLabels.storeLocationIcon);

    }

    /**
     * When a session exists, the event is reported under the dashboard screen and the
     * support-click action instead of the generic icon click.
     */
    public void showHelpTab() {
        listener.onBottomItemClick(BottomItem.HELP_ITEM, repository.getCustomerType());
        String currentScreen = AnalyticsLabels.mainScreen2;
        String action = AnalyticsLabels.iconClick;
        String label = AnalyticsLabels.supportIcon;
        if (repository.getCurrentUserId() != null) {
            currentScreen = AnalyticsLabels.mainDashboard + AnalyticsLabels.firstThreeChars(repository.getCustomerType());
            action = AnalyticsLabels.supportClick;
            label = AnalyticsLabels.supportIcon;
        }
        submitRequest(currentScreen, action, label);
    }

    public void selectMiddleIconOnly(){
        binding.animationOne.setSelected(true);
        middleIconAnimation.cancelAnimation();
        middleIconAnimation.setProgress(0f);
    }

    public void showHomeTab() {
        listener.onBottomItemClick(BottomItem.HOME_ITEM, repository.getCustomerType());
        submitRequest(AnalyticsLabels.mainScreen2, AnalyticsLabels.iconClick, AnalyticsLabels.homeIcon);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike the other cases, action_center never passes its own id to selectedItem;
            // action_home is the fallback.
            case R.id.action_center:
                viewModel.selectedItem.setValue(viewModel.selectedItem.getValue() != null ? viewModel.selectedItem.getValue() : R.id.action_home);
                selectCenterTab();
                break;
            case R.id.action_help:
                viewModel.selectedItem.setValue(v.getId());
                showHelpTab();
                break;
            case R.id.action_home:
                viewModel.selectedItem.setValue(v.getId());
                showHomeTab();
                break;
            // action_notification opens the e-shop item.
            case R.id.action_notification:
                viewModel.selectedItem.setValue(v.getId());
                selectEShopTab();
                break;
            case R.id.action_store:

                viewModel.selectedItem.setValue(v.getId());
                selectStoreLocatorTab();
                break;
        }
        // Runs after every click, including ids that match no case, to refresh the icon highlight.
        updateSelectedItems(viewModel.selectedItem.getValue());
    }

    @Override
    public void onResultIgnored(String screenName, String action, String label) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
