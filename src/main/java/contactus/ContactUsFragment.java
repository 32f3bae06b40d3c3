/*
 * Shows the Contact us layout inside BaseFragment2, which inflates getLayoutId and supplies the
 * binding and the view model. onViewCreated then casts that binding to RecyclerHeaderBinding to
 * set the header title and the back action.
 */
package contactus;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.RecyclerHeaderBinding;

import lanmetec.duapp.splash.R;

/**
 * The support tab's "Contact us" screen, under a top bar whose back button returns to support.
 */
public class ContactUsFragment extends BaseFragment2 {

    public ContactUsViewModel viewModel;
    public RecyclerHeaderBinding binding;

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the binding of fragment_contact_us is a RecyclerHeaderBinding; any other binding
        // type makes this cast throw ClassCastException.
        binding = (RecyclerHeaderBinding) getBinding();
        binding.includedHeader.tvTitle.setText(R.string.contact_us_title);
        binding.includedHeader.backButton.setOnClickListener(v -> hostActivity.onBackPressed());
    }

    @Override
    public BaseViewModel createViewModel() {
        // The ViewModelProvider keeps one ContactUsViewModel per view model store, so a recreated
        // view gets the same instance back. setView points that instance at this fragment.
        viewModel = new ViewModelProvider(this.getViewModelStore(), component).get(ContactUsViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }
}
