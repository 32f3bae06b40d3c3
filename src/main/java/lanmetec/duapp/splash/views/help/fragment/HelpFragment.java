/*
 * Shows a help dialog whose image, title and message come from resource ids stored in the fragment
 * arguments. A missing id, read back as -1, skips that part. When no image id is given, the image
 * view is hidden and the constraint entry for the message view is rewritten on the layout before
 * the view is hidden. The close button is wired to the host activity, so the host must be a
 * HelpActivity.
 */
package lanmetec.duapp.splash.views.help.fragment;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;
import lanmetec.duapp.splash.views.help.HelpActivity;

import device.BaseViewModel;
import device.HelpBinding;

import o.writeInt;

public class HelpFragment extends BaseDialogFragment {

    private HelpBinding binding;

    /**
     * Stores the three ids in the argument bundle. Note that the message id goes under
     * "helpString" and the title id under "helpTitle", so the keys read in onViewCreated must
     * match these. Passing -1 for any id makes onViewCreated leave that part of the layout as is.
     */
    public static final HelpFragment newInstance(int helpImageId, int titleTextId, int messageTextId) {
        HelpFragment f = new HelpFragment();
        Bundle bdl = new Bundle();
        bdl.putInt("helpImage", helpImageId);
        bdl.putInt("helpString", messageTextId);
        bdl.putInt("helpTitle", titleTextId);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (HelpBinding) getViewDataBinding();
        // Lets a long message scroll inside its own TextView instead of overflowing the dialog.
        binding.message.setMovementMethod(new ScrollingMovementMethod());
        // The default of -1 makes an absent key act the same as an explicit -1.
        int helpImageId = getArguments().getInt("helpImage", -1);
        int messageTextId = getArguments().getInt("helpString", -1);
        int titleTextId = getArguments().getInt("helpTitle", -1);
        if (helpImageId != -1) {
            //Load Image
            binding.helpImage.setImageResource(helpImageId);
            binding.helpImage.setVisibility(View.VISIBLE);
        } else {

            // Dynamically handling the constraints for Message TextView
            writeInt constraintSet = new writeInt();
            constraintSet.showAlertDialogDu(binding.constraintLayout);

            // Creates the entry when it is absent, so the lookup below normally finds one. The
            // result is still null-checked.
            if (!constraintSet.lambdashowAlertDialogDu0_3.containsKey(R.id.message)) {
                constraintSet.lambdashowAlertDialogDu0_3.put(R.id.message, new writeInt.showAlertDialogDu());
            }

            writeInt.showAlertDialogDu messageConstraint = constraintSet.lambdashowAlertDialogDu0_3.get(R.id.message);

            if (messageConstraint != null) {
                // Ties the message entry to R.id.titleMargin, sets the other four fields to -1 and
                // sets isContextWarn to 0.
                messageConstraint.lambdashowAlertDialogDu1.sendEvent = R.id.titleMargin;
                messageConstraint.lambdashowAlertDialogDu1.valueOf = -1;
                messageConstraint.lambdashowAlertDialogDu1.lambdashowAlertDialogDu0_3 = -1;
                messageConstraint.lambdashowAlertDialogDu1.BioMetricAlertDialogueDuExternalSyntheticLambda0 = -1;
                messageConstraint.lambdashowAlertDialogDu1.lambdashowAlertDialogDu1 = -1;
                messageConstraint.lambdashowAlertDialogDu1.isContextWarn = 0;
            }

            // Passes the same layout that was read above, so the edited message entry takes effect
            // on it.
            constraintSet.BioMetricAlertDialogueDu(binding.constraintLayout);

            //Hide ImageView
            binding.helpImage.setVisibility(View.GONE);
        }

        if(messageTextId != -1) {
            binding.message.setText(messageTextId);
        }
        if(titleTextId != -1) {
            binding.title.setText(titleTextId);
        }

        // Throws ClassCastException if the host activity is not a HelpActivity.
        binding.closeButton.setOnClickListener((HelpActivity) getActivity());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.help_fragment_layout;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // There is no view model, and the binding variable below is 0.
        return null;
    }

    @Override
    public final int getBindingVariable() {
        return 0;
    }
}
