/*
 * Binds the video splash layout: a FrameLayout root and eight id-mapped views, including a video
 * player, a reveal view and progress views, are resolved and passed to the base class, and the
 * root is kept here. There are no variables, observable fields or nested bindings. A bind pass
 * only clears the single dirty bit under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.animation.CircularRevealView;
import splash.duapp.lanmetec.customviews.videoview.MutedVideoView;

public class VideoSplashBinding extends LaunchBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slot 0 is the FrameLayout root, found by its layout tag; ids map the other views to
        // slots 1 to 8.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.root_view, 1);
        viewsWithIds.put(R.id.duLogoGuideLine, 2);
        viewsWithIds.put(R.id.contineueButtonGuideLine, 3);
        viewsWithIds.put(R.id.player, 4);
        viewsWithIds.put(R.id.image4, 5);
        viewsWithIds.put(R.id.reveal, 6);
        viewsWithIds.put(R.id.progress, 7);
        viewsWithIds.put(R.id.filledProgress, 8);
    }

    /**
     * 0x1 is the only bit used, a full invalidate; -1 keeps the binding pending until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public VideoSplashBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public VideoSplashBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0,
                (Guideline) bindings[3],
                (Guideline) bindings[2],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[5],
                (MutedVideoView) bindings[4],
                (ProgressBar) bindings[7],
                (CircularRevealView) bindings[6],
                (ConstraintLayout) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag left on the root for mapping.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that, with nothing bound, only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist in this layout, so resetting the flags completes the pass.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
