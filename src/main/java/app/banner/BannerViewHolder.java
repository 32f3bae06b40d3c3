/*
 * Shows the advertisement carousel on a screen. bind asks DashboardPresenter to load
 * advertisements for a screen type and observes its advertisements LiveData. Each list delivered
 * there is filtered, wrapped in BannerItemView pages, sorted and handed to the InfiniteGallery
 * found in the bound layout. The holder is also the gallery's click listener and forwards a tapped
 * advertisement to the WelcomeListener given through setListener. The gallery field is shared by
 * showBanners and refreshGallery, and both look it up in the root view.
 */
package app.banner;

import android.view.View;

import app.base2.BaseFragment2;
import app.databinding.BannerLayoutBinding;
import app.recycler.DialogViewHolder;
import app.dashboard.DashboardPresenter;
import app.util2.AppUtils2;
import app.welcome.WelcomeFragment;

import com.bumptech.glide.Glide;
import com.fendadex.infinitegallery.InfiniteGallery;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BannerViewHolder extends DialogViewHolder implements
        InfiniteGallery.OnItemClickListener {

    public final BannerLayoutBinding binding;
    public DashboardPresenter viewModel;
    public WelcomeFragment.WelcomeListener listener;
    public InfiniteGallery<BannerItemView> gallery;
    public BaseFragment2 fragment;
    public CustomerAccount customerAccount;

    public BannerViewHolder(BannerLayoutBinding binding, DashboardPresenter viewModel, BaseFragment2 fragment) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.fragment = fragment;
        addAttachListener();
    }

    /**
     * Sort key for showBanners is the advertisement's position field, so a banner with position 1
     * comes before one with position 3.
     */
    public static int getSortOrder(BannerItemView itemView) {
        return itemView.getBanner().position;
    }

    /**
     * Looks the gallery up only if showBanners has not already stored it, then clears it through
     * resetGallery.
     */
    public void refreshGallery() {
        if (gallery == null)
            gallery = binding.getRoot().findViewById(R.id.icvBanners);
        if (binding.getRoot().getContext() != null)
            gallery.resetGallery();
    }

    public void setListener(WelcomeFragment.WelcomeListener listener) {
        this.listener = listener;
    }

    /**
     * customerAccount is stored before observing because showBanners reads it for "Fixed" banners.
     * Observing can deliver an already loaded list as soon as the fragment is started.
     */
    public void bind(String screenType, CustomerAccount customerAccount) {
        viewModel.loadAdvertisements(screenType);
        this.customerAccount = customerAccount;
        viewModel.advertisements.observe(fragment, this::showBanners);
    }

    public void setViewModel(DashboardPresenter viewModel) {
        this.viewModel = viewModel;
    }

    public final void showBanners(List<AdvertisementModelLocal> bannerList) {
        // A null or empty list changes nothing, so the gallery keeps the pages it already had.
        if (bannerList != null && bannerList.size() != 0) {
            List<BannerItemView> banners = new ArrayList<>();
            for (AdvertisementModelLocal banner : bannerList) {
                String advertisementScreen = banner.customerType;
                if (advertisementScreen != null) {
                    // A "Fixed" banner is kept only when AppUtils2.hasDuTv accepts the customer's
                    // contract list. Banners with any other customerType, or none, are always
                    // kept.
                    if (advertisementScreen.equals("Fixed")) {
                        if (AppUtils2.hasDuTv(customerAccount.getContractsList())) {
                            banners.add(new BannerItemView(fragment.getContext(),
                                    Glide.with(fragment), banner));
                        }
                    } else {
                        banners.add(new BannerItemView(fragment.getContext(),
                                Glide.with(fragment), banner));
                    }
                } else {
                    banners.add(new BannerItemView(fragment.getContext(),
                            Glide.with(fragment), banner));
                }
            }
            // Banners are shown in ascending position, whatever order the source list had.
            banners.sort(Comparator.comparingInt(BannerViewHolder::getSortOrder));
            this.gallery = binding.getRoot().findViewById(R.id.icvBanners);
            // Registers this holder for clicks before the new pages are given to the gallery, then
            // starts the gallery animation.
            this.gallery.setOnItemClickListener(this).updateGallery(banners);
            this.gallery.startAnimation();
        }
    }

    @Override
    public void bindItem(Object item, int position) {
        setPosition(position);
    }

    @Override
    public void onPageChanged(Object o, int position) {
        setPosition(position);
    }

    @Override
    public void onItemClicked(Object o) {
        // The clicked object is cast to AdvertisementModelLocal, so setListener must have been
        // called before the first click reaches here.
        listener.onAdvertisementClicked((AdvertisementModelLocal) o);
    }

    public void addAttachListener() {
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });
    }

}
