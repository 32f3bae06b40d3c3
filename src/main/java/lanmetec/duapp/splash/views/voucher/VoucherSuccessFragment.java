/*
 * Shows a voucher's code and expiry date, and lets the user copy the code and open the redemption
 * web page. newInstance stores the code and expiry in the arguments. getViewModel rebuilds a
 * ListOfOffersItem from them in the view model, and onViewCreated fills the labels from that item.
 * A toggle expands or collapses a details section with an animation. Tapping the redeem container
 * copies the code to the clipboard and then opens the page.
 */
package lanmetec.duapp.splash.views.voucher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.beinott.ListOfOffersItem;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.locale.LocaleHelper;
import app.base2.BaseViewModel;
import device.VoucherSuccessViewModel;
import app.databinding.CouponRulesFaqBinding;

public class VoucherSuccessFragment extends BaseFragment {

    private CouponRulesFaqBinding binding;
    private VoucherSuccessViewModel viewModel;

    public static VoucherSuccessFragment newInstance(String code, String expiry) {
        VoucherSuccessFragment fragment = new VoucherSuccessFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in getViewModel exactly.
        bundle.putString("vocher_code", code);
        bundle.putString("vocher_expiry", expiry);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        this.viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(VoucherSuccessViewModel.class);
        // Without arguments, voucher keeps whatever value the view model already held, possibly
        // null, and onViewCreated then leaves the labels empty.
        if (getArguments() != null) {
            ListOfOffersItem voucher = new ListOfOffersItem();
            voucher.setVoucherCode(getArguments().getString("vocher_code"));
            voucher.setVoucherExpiryDate(getArguments().getString("vocher_expiry"));
            viewModel.voucher = voucher;
        }
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.voucher_success_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (CouponRulesFaqBinding) getViewDataBinding();
        if (viewModel.voucher != null) {
            // The expiry arrives in day-month-year form and is reformatted by formatDate; if it
            // cannot be parsed, an empty label is shown.
            binding.statusText.setText(formatDate(viewModel.voucher.getVoucherExpiryDate()));
            binding.subtitleText.setText(viewModel.voucher.getVoucherCode());
        }
        binding.footerLayout.setOnClickListener(view12 -> {
            if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                // The transition starts before the visibility change, so the collapse or expand of
                // the container is animated rather than instant.
                TransitionManager.beginDelayedTransition(binding.headerLayout,
                        new AutoTransition());
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                TransitionManager.beginDelayedTransition(binding.headerLayout,
                        new AutoTransition());
                binding.contentLayout.setVisibility(View.VISIBLE);
                // The scroll to the bottom waits 300 ms, so it runs after the expanded details
                // have been laid out and the newly shown section comes into view.
                new Handler(Looper.getMainLooper()).postDelayed(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN), 300);
            }
        });
        binding.headerLayout.setOnClickListener(v -> {
            if (viewModel.voucher != null) {
                // The empty-string concatenation turns a null code into the text "null" instead of
                // throwing.
                String code = viewModel.voucher.getVoucherCode() + "";
                // Copying to clip board
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("voucher code", code);
                clipboardManager.setPrimaryClip(clipData);
                // The toast shows the exact text that was copied.
                Toast.makeText(mContext, code, Toast.LENGTH_SHORT).show();
            }
            // The redemption page opens on every tap, even when there is no voucher to copy.
            showUrl("https://connect.bein.com/redeem/du-uae");
        });
        // Code and expiry are left-aligned when the language is "ar" and right-aligned for all
        // other languages.
        binding.subtitleText.setGravity("ar".equalsIgnoreCase(LocaleHelper.loadLanguage(mContext)) ? Gravity.LEFT : Gravity.RIGHT);
        binding.statusText.setGravity("ar".equalsIgnoreCase(LocaleHelper.loadLanguage(mContext)) ? Gravity.LEFT : Gravity.RIGHT);
    }

    /**
     * Converts a "dd-MM-yyyy" string into "dd MMM yyyy", for example turning a month of "03" into
     * its short month name in the default locale. A ParseException is reported, and the empty
     * result is returned.
     */
    private static String formatDate(String inputDate) {
        String result = "";
        DateFormat parser = new SimpleDateFormat("dd-MM-yyyy");
        DateFormat sdf = new SimpleDateFormat("dd MMM yyyy");

        try {
            Date date = parser.parse(inputDate);
            result = sdf.format(date);
        } catch (ParseException e) {
            DuLogs.reportException(e);
        }
        return result;
    }
}
