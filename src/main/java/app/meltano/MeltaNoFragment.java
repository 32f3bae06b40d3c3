/*
 * Displays one advertisement passed in the fragment's arguments. newInstance stores it as a
 * parcelable, and onViewCreated reads it back, fills the title, subtitle and image, and sends the
 * button's tap to the host activity.
 */
package app.meltano;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.locale.LocaleHelper;
import app.welcome.WelcomeFragment;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

/**
 * Shows the advertisement the user chose (image, title and subtitle in the app's language); its
 * button hands the advertisement back to the host, which opens its link. The layout has no binding,
 * so it is inflated here and no view model is bound.
 */
public class MeltaNoFragment extends BaseFragment2 {

    /**
     * The argument key under which newInstance stores the advertisement and onViewCreated reads it
     * back. Both must use this same key.
     */
    public static final String KEY_ADVERTISEMENT = "advertisement";

    public static MeltaNoFragment newInstance(AdvertisementModelLocal advertisementModelLocal) {
        MeltaNoFragment fragment = new MeltaNoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ADVERTISEMENT, advertisementModelLocal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_melta_no;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated directly rather than through data binding, and the view is kept
        // in the inherited rootView field.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdvertisementModelLocal advertisement = requireArguments().getParcelable(KEY_ADVERTISEMENT);
        // Chooses the Arabic title and subtitle when the context's language is Arabic and the
        // English ones otherwise. The image path is the same in both cases.
        boolean arabic = LocaleHelper.isArabic(requireContext());
        ((TextView) view.findViewById(R.id.advertisementTitle)).setText(arabic ? advertisement.titleArabic : advertisement.title);
        ((TextView) view.findViewById(R.id.advertisementSubtitle)).setText(arabic ? advertisement.subTitleArabic : advertisement.subTitle);
        Glide.with(this).load(advertisement.imagePath).into((ImageView) view.findViewById(R.id.advertisementImage));
        // The activity is cast to WelcomeFragment.WelcomeListener only when the button is tapped.
        // A host that does not implement it fails with ClassCastException at that moment, not when
        // the fragment attaches.
        view.findViewById(R.id.advertisementButton).setOnClickListener(v ->
                ((WelcomeFragment.WelcomeListener) requireActivity()).onAdvertisementClicked(advertisement));
    }
}
