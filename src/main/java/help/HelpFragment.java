/*
 * Shows one help page whose image, body text and heading come from resource IDs that newInstance
 * stores in the fragment's arguments. When no image ID is given, the message view is re-anchored
 * below the title margin and the icon is removed. Clicks on the close icon go to the host
 * activity, which must therefore be a HelpActivity that acts as a click listener.
 */
package help;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import app.databinding.SpacedHeaderBinding;

import lanmetec.duapp.splash.views.help.HelpActivity;

import org.xms.R;

public class HelpFragment extends BaseFragment {

   public SpacedHeaderBinding binding;

   /**
    * Arguments must be set this way, because onViewCreated reads them without a null check.
    */
   public static final HelpFragment newInstance(int imageID, int titleID, int stringID) {
      HelpFragment helpFragment = new HelpFragment();
      Bundle bundle = new Bundle();
      bundle.putInt(HelpActivity.HELP_IMAGE_KEY, imageID);
      bundle.putInt(HelpActivity.HELP_STRING_KEY, stringID);
      bundle.putInt(HelpActivity.HELP_TITLE_KEY, titleID);
      helpFragment.setArguments(bundle);
      return helpFragment;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      binding = (SpacedHeaderBinding) getBinding();
      // Lets long help text scroll inside its TextView.
      binding.titleText.setMovementMethod(new ScrollingMovementMethod());
      int imageID = getArguments().getInt(HelpActivity.HELP_IMAGE_KEY, -1);
      int stringID = getArguments().getInt(HelpActivity.HELP_STRING_KEY, -1);
      int titleID = getArguments().getInt(HelpActivity.HELP_TITLE_KEY, -1);
      // A missing key yields -1, so an absent ID skips that step and leaves the layout's defaults
      // in place.
      if (imageID != -1) {
         binding.endIcon.setImageResource(imageID);
         binding.endIcon.setVisibility(View.VISIBLE);
      } else {
         ConstraintSet constraintSet = new ConstraintSet();
         constraintSet.clone(binding.root);
         // In ConstraintSet terms 3 is TOP and 4 is BOTTOM: the message's top is tied to the
         // bottom of titleMargin with no margin, taking the space the hidden icon leaves.
         constraintSet.connect(R.id.message, 3, lanmetec.duapp.splash.R.id.titleMargin, 4, 0);
         constraintSet.applyTo(binding.root);
         binding.endIcon.setVisibility(View.GONE);
      }
      if (stringID != -1) {
         // The string ID fills titleText and the title ID fills subtitleText.
         binding.titleText.setText(stringID);

      }
      if (titleID != -1) {
         binding.subtitleText.setText(titleID);
      }
      binding.closeIcon.setOnClickListener((HelpActivity) getActivity());
   }

   @Override
   public int getVariableId() {
      return 0;
   }

   @Override
   public int getLayoutId() {
      return lanmetec.duapp.splash.R.layout.help_fragment_layout;
   }

   @Override
   public BaseViewModel createViewModel() {
      return null;
   }
}
