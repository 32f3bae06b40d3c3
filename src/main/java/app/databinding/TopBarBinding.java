package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a top bar that screens include, the pink one (top_bar_layout_pinkbg, bound by
 * ToolbarBinding) or the black one (top_bar_layout_black, bound by TopBarLayoutBlackBinding):
 * the including bindings hold it, observe it and hand on their lifecycle owner and rebinds to it.
 */
public abstract class TopBarBinding extends HeaderBinding {

    public TopBarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton,
            ConstraintLayout containerLayout, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount, backButton, containerLayout, tvTitle);
    }
}
