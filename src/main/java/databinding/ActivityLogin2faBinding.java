package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.TopBarBinding;

/**
 * Views of activity_login_2fa: the top bar with its back button, over the container that holds the
 * login steps.
 */
public abstract class ActivityLogin2faBinding extends ViewDataBinding {
    @NonNull
    public final TopBarBinding toolbarLayout;
    @NonNull
    public final FrameLayout container;

    protected ActivityLogin2faBinding(Object bindingComponent, View root, int localFieldCount,
                                      TopBarBinding toolbarLayout, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.container = container;
    }
}
