package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import splash.duapp.duleaf.customviews.animation.CircularRevealView;
import splash.duapp.lanmetec.customviews.videoview.MutedVideoView;

/**
 * Binding of the launch screen, fragment_launch (bound by VideoSplashBinding): the intro video, the
 * circular reveal over it, the logo and the static background shown once the video is done.
 * The content layout is also reached as the container.
 */
public abstract class LaunchBinding extends ViewDataBinding {
    public final Guideline contineueButtonGuideLine;
    public final Guideline duLogoGuideLine;
    public final AppCompatImageView background;
    public final AppCompatImageView logo;
    public final MutedVideoView videoView;
    public final ProgressBar progress;
    public final CircularRevealView revealView;
    public final ConstraintLayout content;
    public final ConstraintLayout container;

    public LaunchBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline contineueButtonGuideLine,
            Guideline duLogoGuideLine,
            AppCompatImageView background,
            AppCompatImageView logo,
            MutedVideoView videoView,
            ProgressBar progress,
            CircularRevealView revealView,
            ConstraintLayout content) {
        super(bindingComponent, root, localFieldCount);
        this.contineueButtonGuideLine = contineueButtonGuideLine;
        this.duLogoGuideLine = duLogoGuideLine;
        this.background = background;
        this.logo = logo;
        this.videoView = videoView;
        this.progress = progress;
        this.revealView = revealView;
        this.content = content;
        this.container = content;
    }
}
