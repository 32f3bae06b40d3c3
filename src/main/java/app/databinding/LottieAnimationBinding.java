package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding of the dialog_birthday_celebration layout. The fields are set once, in the order
 * LottieAnimationBinding2 passes them.
 */
public abstract class LottieAnimationBinding extends ViewDataBinding {

    public final LottieAnimationView lotti;

    public LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lotti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lotti = lotti;
    }
}
