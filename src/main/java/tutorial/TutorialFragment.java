/*
 * Shows one tutorial page with a title, a description and an animation named by the "image"
 * argument. newInstance stores these in the arguments, and onViewCreated binds them and makes the
 * animation view visible only while it plays. The owner calls animateInLeftToRight or animateInSet
 * to replay the page. Both do nothing until the view has been created.
 */
package tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.LottieAnimationBinding3;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.util.AnimationUtil;

public class TutorialFragment extends BaseFragment2 {
    public LottieAnimationBinding3 binding;
    /**
     * The animation name from the arguments, kept so the animate methods can reset the view to it.
     */
    public String animationFile;
    /**
     * Set in onViewCreated; the animate methods and setUserVisibleHint use it to tell whether a
     * view exists.
     */
    public View rootView;

    /**
     * The title and description are string resource ids; note the title goes to captionText and
     * the description to titleText.
     */
    public static TutorialFragment newInstance(int index, int title, int description, String image) {
        TutorialFragment tutorialFragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("title", title);
        args.putInt("description", description);
        args.putString("image", image);
        tutorialFragment.setArguments(args);
        return tutorialFragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The page has no view model.
        return null;
    }

    /**
     * Resets the animation to the stored file, then moves the three views in with values 400, 500
     * and 600 before playing.
     */
    public void animateInLeftToRight() {
        if (rootView != null) {
            binding.animationView.clearAnimation();
            binding.animationView.setAnimation(animationFile);

            AnimationUtil.startAnimationLeftToRight(binding.animationView, 400);
            AnimationUtil.startAnimationLeftToRight(binding.captionText, 500);
            AnimationUtil.startAnimationLeftToRight(binding.titleText, 600);

            binding.animationView.playAnimation();
        }
    }

    /**
     * Same reset and play as animateInLeftToRight, but uses the first animation set.
     */
    public void animateInSet() {
        if (rootView != null) {
            binding.animationView.clearAnimation();
            binding.animationView.setAnimation(animationFile);

            AnimationUtil.startAnimationSet1(binding.animationView, 400);
            AnimationUtil.startAnimationSet1(binding.captionText, 500);
            AnimationUtil.startAnimationSet1(binding.titleText, 600);

            binding.animationView.playAnimation();
        }
    }


    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
        binding = (LottieAnimationBinding3) getBinding();

        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        binding.captionText.setText(getArguments().getInt("title"));
        binding.titleText.setText(getArguments().getInt("description"));

        animationFile = getArguments().getString("image");
        binding.animationView.setAnimation(getArguments().getString("image"));

        // The animation view is visible only while it plays and becomes invisible when it ends,
        // until the next play.
        binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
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
        if (!isVisibleToUser && rootView != null) {
            onFragmentHidden();
        }
    }

    /**
     * Does nothing here; it is called each time the page becomes hidden.
     */
    public void onFragmentHidden() {
    }

}
