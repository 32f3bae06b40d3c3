/*
 * Shows an error card with a title whose tappable span opens an app store page, and an action
 * button that asks the host to change the payment step. After onViewCreated binds the layout,
 * initViews marks a per-language character range of the title string as clickable and coloured.
 * LinkMovementMethod is what lets that span respond to taps. onAttach takes the host context as
 * the PaymentStepListener that receives the button press.
 */
package app.priraro;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.base2.PaymentStepListener;
import app.databinding.IconTextCardBinding;
import app.locale.LocaleHelper;
import androidx.core.content.ContextCompat;

import lanmetec.duapp.splash.R;

import org.xms.g.utils.GlobalEnvSetting;

public class BelmeTraErrorFragment extends BaseFragment implements View.OnClickListener {

    public IconTextCardBinding binding;
    public PaymentStepListener listener;

    public static BelmeTraErrorFragment newInstance(Bundle args) {
        BelmeTraErrorFragment fragment = new BelmeTraErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error_layout_uae_pass;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    public final void initViews() {
        SpannableString str = new SpannableString(getString(R.string.account_not_verified_sop1));

        ClickableSpan click_span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openUrlInBrowser(getStoreUrl());

            }

        };
        // The link sits at a different position in each language's text
        int start, end;
        // The offsets are fixed and must fall inside each translation of
        // account_not_verified_sop1, or setSpan throws IndexOutOfBoundsException; editing either
        // text means counting them again.
        if (LocaleHelper.isArabic(getContext())) {
            start = 51;
            end = 71;
        } else {
            start = 86;
            end = 98;

        }
        str.setSpan(click_span, start, end, 0);

        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.duWhite)), start, end, 0);

        binding.title.setText(str);
        binding.title.setClickable(true);
        binding.title.setMovementMethod(LinkMovementMethod.getInstance());
        binding.actionButton.setOnClickListener(this);

    }

    public final String getStoreUrl() {
        // Picks one of two store pages based on GlobalEnvSetting.isHms().
        return GlobalEnvSetting.isHms()? "https://appgallery.huawei.com/app/C101600771" :"https://play.google.com/store/apps/details?id=ae.belmetra.mainapp";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PaymentStepListener; any other context makes this cast
        // throw ClassCastException.
        listener = (PaymentStepListener)context;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the action button triggers the step change; its clicks arrive here because
        // initViews registered this fragment as the listener.
        if(listener != null && id == binding.actionButton.getId()) {
            listener.onStepChanged(-1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       binding = (IconTextCardBinding) getBinding();
       initViews();
    }
}
