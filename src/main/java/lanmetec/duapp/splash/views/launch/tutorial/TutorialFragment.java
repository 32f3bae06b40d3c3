/*
 * Shows one tutorial page. The factory packs the page index, the title and description string
 * resource ids, and an animation asset name into the fragment arguments. onViewCreated binds the
 * texts, loads the animation, and sets the animation view to be visible only while it plays. The
 * pager listener calls animateForward or animateBackward, which reload the animation and bring the
 * image, title and description in with increasing values of 400, 500 and 600, either sliding or
 * fading.
 */
package lanmetec.duapp.splash.views.launch.tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BaseViewModel;
import device.FragmentTutorialBinding;
import device.TutorialPageCallback;
import device.ViewAnimations;

public class TutorialFragment extends BaseFragment implements TutorialPageCallback {

    private FragmentTutorialBinding binding;
    private View rootView;
    private String animationFile;

    /**
     * Title and description must be string resource ids, because they are later passed to
     * setText(int).
     */
    public static TutorialFragment newInstance(int index, int title, int description, String image) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("title", title);
        bundle.putInt("description", description);
        bundle.putString("image", image);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void showError(String errorTitle, String errorMessage, String iconurl) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // rootView is assigned here and checked by the animate methods, so those calls do nothing
        // until this fragment's view exists.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentTutorialBinding) getViewDataBinding();
        binding.titleText.setText(getArguments().getInt("title"));
        binding.descriptionText.setText(getArguments().getInt("description"));
        animationFile = getArguments().getString("image");
        binding.animationView.setAnimation(getArguments().getString("image"));
        // The listener shows the animation view when playback starts and makes it invisible when
        // playback ends, so the image is seen only while it plays.
        binding.animationView.addAnimatorListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                binding.animationView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                binding.animationView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void animateForward() {
        // The guard also keeps binding from being used while it is still null, for example when
        // the pager selects a page before that page's view has been created.
        if (rootView != null) {
            // Clearing the view animation and reloading the file before playAnimation restarts the
            // page's animation from the file each time the page is selected.
            binding.animationView.clearAnimation();
            binding.animationView.setAnimation(animationFile);
            // The image, title and description get the increasing values 400, 500 and 600, in that
            // order.
            ViewAnimations.slideIn(binding.animationView, 400);
            ViewAnimations.slideIn(binding.titleText, 500);
            ViewAnimations.slideIn(binding.descriptionText, 600);
            binding.animationView.playAnimation();
        }
    }

    public void animateBackward() {
        if (rootView != null) {
            binding.animationView.clearAnimation();
            binding.animationView.setAnimation(animationFile);
            // Going back uses fades instead of slides, with the same 400, 500 and 600 values for
            // the image, title and description.
            ViewAnimations.fadeIn(binding.animationView, 400);
            ViewAnimations.fadeIn(binding.titleText, 500);
            ViewAnimations.fadeIn(binding.descriptionText, 600);
            binding.animationView.playAnimation();
        }
    }
}
