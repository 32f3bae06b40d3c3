/*
 * Shows a full-screen informational dialog about unbilled usage with a single close button. The
 * host context must implement UnBilledUsageCallback: onAttach casts and stores it, onDetach clears
 * it, and the close click reports Activity.RESULT_OK through it. The dialog takes no arguments and
 * has no view model. Its look comes from the fixed layout and the frameless style set in onCreate.
 */
package lanmetec.duapp.splash.views.telneza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;

import device.UnBilledUsageCallback;
import app.base2.BaseViewModel;
import app.databinding.IconRowBinding2;

public class TelneZaInformativeDialogFragment extends BaseDialogFragment {

    private IconRowBinding2 binding;
    private UnBilledUsageCallback callback;

    public static TelneZaInformativeDialogFragment newInstance() {
        TelneZaInformativeDialogFragment fragment = new TelneZaInformativeDialogFragment();
        // There are no arguments to read, so the bundle is explicitly null.
        fragment.setArguments(null);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (UnBilledUsageCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the dialog from holding the host after it detaches.
        callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads its style when the dialog is created, so it has to be set here in
        // onCreate, before onCreateDialog runs.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBarDialog);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The fullscreen flag hides the status bar while the dialog is showing.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (IconRowBinding2) getViewDataBinding();
        binding.actionButton.setOnClickListener(v -> {
            // The click does not dismiss the dialog itself; closing is left to the host's
            // onDialogResult handler.
            callback.onDialogResult(Activity.RESULT_OK);
        });
    }

    @LayoutRes
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_un_billed_usage_informative;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // This dialog has no view model.
        return null;
    }

    @Override
    public final int getBindingVariable() {
        return 0;
    }
}
