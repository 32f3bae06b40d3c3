/*
 * Holds the three views of a checkable list item, together with fields for its index, listener and
 * model. The setters are abstract, and this class never writes the protected fields, so they stay
 * null until a subclass sets them.
 */
package app.databinding2;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.ixlenex.ui.IxleNexClickListener;
import app.ixlenex.ui.IxleNexModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding. The fields are set once, in the order CheckableItemBindingImpl passes them.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {

    public final ShapeableImageView checkIv;
    public final MaterialTextView mboundView1;
    public final ConstraintLayout layout;

    /**
     * Nothing in this class reads these fields; they change only through a subclass.
     */
    protected java.lang.Integer mIndex;
    protected IxleNexClickListener mListener;
    protected IxleNexModel mModel;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView checkIv,
            MaterialTextView mboundView1,
            ConstraintLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIv = checkIv;
        this.mboundView1 = mboundView1;
        this.layout = layout;
    }

    public abstract void setAction(IxleNexModel action);

    public abstract void setModel(IxleNexClickListener model);

    public abstract void setIndex(java.lang.Integer index);
}
