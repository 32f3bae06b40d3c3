/*
 * Lets the user pick an avatar from a three-column grid built from PlanCatalog.getAvatarList, then
 * hands the picked image resource to the host activity, which must implement
 * AvatarFragmentListener. AvatarAdapter calls onAvatarChanged on each change of choice, which
 * keeps selectedAvatar and the action button's enabled state in step. The action button sends
 * selectedAvatar's image resource through onImageSelected, while the title text calls onContinue
 * instead. Both buttons log an analytics event first.
 */
package lanmetec.duapp.splash.views.avatar;

import app.analytics.AnalyticsLabels;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util2.PlanCatalog;

import app.databinding.RecyclerListBinding5;

import lanmetec.duapp.datamodels.models.avatar.AvatarModel;
import lanmetec.duapp.splash.R;

import java.util.List;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import trigger.TriggerViewModel;

public class AvatarFragment extends BaseFragment2 implements AvatarAdapter.OnAvatarChangedListener {
    public RecyclerListBinding5 binding;
    public AvatarAdapter adapter;
    public AvatarFragmentListener listener;
    public TriggerViewModel viewModel;
    public AvatarModel selectedAvatar = null;

    public interface AvatarFragmentListener {
        void onContinue();

        void onImageSelected(int imageResource);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the hosting activity does not implement
        // AvatarFragmentListener, so the host contract is checked at attach time.
        listener = (AvatarFragmentListener) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_avatar;
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.chooseDisplayPicture2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is assigned before setupViews reads its views, and before any onAvatarChanged
        // call enables or disables binding.actionButton.
        binding = (RecyclerListBinding5) getBinding();
        setupViews();
        fetchAvatars();
    }

    @Override
    public void onResultIgnored(String s, String s1, String s2) {

    }

    public final void fetchAvatars() {
        // Uses the viewModel field assigned in createViewModel.
        viewModel.fire();
    }

    public final void setupViews() {

        binding.iconImage.setOnClickListener(this::handleBackClick);
        List<AvatarModel> avatars = PlanCatalog.getAvatarList();

        // The fragment is the adapter's listener, so each selection change lands in
        // onAvatarChanged.
        adapter = new AvatarAdapter(getContext(), avatars, this);
        binding.titleText.setOnClickListener(this::onContinueClicked);
        binding.actionButton.setOnClickListener(this::onApplyClicked);
        // Three avatars per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 3));
        binding.recyclerView.setAdapter(adapter);
    }

    private void handleBackClick(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    private void onContinueClicked(View view) {
        sendRequest(AnalyticsLabels.chooseDisplayPicture, AnalyticsLabels.selectFromCameraRollLink,
                AnalyticsLabels.selectFromCameraRoll);
        listener.onContinue();
    }

    private void onApplyClicked(View view) {
        sendRequest(AnalyticsLabels.chooseDisplayPicture, AnalyticsLabels.setDisplayPictureButton,
                AnalyticsLabels.setDisplayPicture);
        // Reads selectedAvatar, which onAvatarChanged sets to a non-null value only while it
        // enables this button.
        listener.onImageSelected(selectedAvatar.getImageResource());
    }

    @Override
    public int getBindingVariableId() {
        // data-binding variable id of the view model
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model comes from this fragment's own ViewModelStore, so it lives as long as the
        // fragment; setView links it back to this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(TriggerViewModel.class);
        viewModel.setView(this);

        return viewModel;
    }

    @Override
    public void onAvatarChanged(AvatarModel avatarModel) {
        // Null means the choice was cleared, so the apply button stays disabled until another
        // avatar is chosen.
        if (avatarModel != null) {
            selectedAvatar = avatarModel;
            binding.actionButton.setEnabled(true);
        } else {
            selectedAvatar = null;
            binding.actionButton.setEnabled(false);
        }
    }
}
