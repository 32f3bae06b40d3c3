/*
 * Shows the confirmation screen after a home relocation request: the "ref" argument fills the
 * reference text, and a success message fills the details text. The two buttons go through
 * click-listener objects back into the static handlers here. The OK path logs an event and hands
 * control to the host's Listener, which onAttach stored. The view-order path opens a URL built
 * from the view model's reference. Arguments must be set through newInstance before the view is
 * created.
 */
package lanmetec.duapp.splash.views.ixnotec.confirm;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import app.base2.BaseViewModel;
import device.FragmentBindingContract;
import device.HomeRelocationSuccessBinding;
import device.HomeRelocationSuccessViewModel;
import app.locale.LocaleHelper;
import device.AppStrings;
import device.OkClickListener;
import device.UrlBuilder;
import device.ViewOrderClickListener;

public class IxnoTecSuccessFragment extends BaseFragment implements FragmentBindingContract{
	private String reference;
	private HomeRelocationSuccessBinding binding;
	private Listener listener;
	public HomeRelocationSuccessViewModel viewModel;

	public static IxnoTecSuccessFragment newInstance(Bundle extras) {
		IxnoTecSuccessFragment f = new IxnoTecSuccessFragment();
		f.setArguments(extras);
		return f;
	}

	@Override
	public void onAttach(Context ctx) {
		super.onAttach(ctx);
		// The host context must implement Listener, or this cast throws ClassCastException when
		// the fragment attaches.
		listener = (Listener) ctx;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		trackEvent("Home Relocation Services", "Home Relocation Success", "Confirm");

		binding = (HomeRelocationSuccessBinding) getViewDataBinding();

		Bundle extras = getArguments();
		if (extras != null) {
			// With no arguments bundle or no "ref" key, reference stays null when it is passed to
			// the text view.
			reference = extras.getString("ref");
		}

		binding.referenceText.setText(reference);
		// An Arabic language aligns the details text to START; any other language aligns it to
		// END, including a null one, since equalsIgnoreCase(null) is false.
		boolean isArabic = "ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext()));
		if(isArabic)
			binding.detailsText.setGravity( Gravity.START);
		else
			binding.detailsText.setGravity( Gravity.END);

		binding.detailsText.setText(AppStrings.getSuccessMessage());

		binding.okButton.setOnClickListener(new OkClickListener(this));
		binding.viewOrderButton.setOnClickListener(new ViewOrderClickListener(this));
	}

	@Override
	public String currentScreenName() {
		return "Home Relocation Success";
	}

	public static void onViewOrderClicked(IxnoTecSuccessFragment fragment) {
		fragment.showUrl(UrlBuilder.buildUrl(
				UrlBuilder.INSTANCE,
				"IxnoTecOrder",
				TnpsConstants.Journey.CHANGE,
				fragment.viewModel.reference));
	}

	public static void onOkClicked(IxnoTecSuccessFragment fragment) {
		fragment.trackEvent("Home Relocation Services", "Home Relocation Success", "Click on Ok");
		fragment.listener.onRelocationConfirmed();
	}

	@Override
	public BaseViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public int getBindingVariable() {
		return 0;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_relocate_sucess;
	}

	/**
	 * Implemented by the hosting context; onOkClicked calls it once the user acknowledges the
	 * success screen.
	 */
	public interface Listener {
		void onRelocationConfirmed();
	}
}
