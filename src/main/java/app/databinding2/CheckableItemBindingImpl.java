/*
 * Binds a card whose text view shows the model's getIdTxt() value and whose click is forwarded
 * along with the model and index. Each of the three setters stores its value, sets its own dirty
 * bit, notifies the property and requests a rebind. executeBindings rewrites the text when the
 * model bit or the full-invalidation bit is set. It attaches the click callback only on full
 * invalidation. The listener and index are never pushed into views; the click handler reads them
 * from the fields.
 */
package app.databinding2;

import android.util.SparseIntArray;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ixlenex.ui.IxleNexClickListener;
import app.ixlenex.ui.IxleNexModel;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;

/**
 * Card item bound to a IxleNexModel, a IxleNexClickListener and an Integer index. A click on
 * the card goes to the listener.
 */
public class CheckableItemBindingImpl extends CheckableItemBinding implements OnClickListener.Listener {


    /**
     * The one click callback, with source id 1. It is created in the constructor and calls back
     * into _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 is the model, 0x2 the listener, 0x4 the index and 0x8 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public final com.google.android.material.card.MaterialCardView cardView;


    public CheckableItemBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root) {
        // Four slots: 0 the card root, 1 the bound text view, 2 layout and 3 check_iv. sIncludes
        // is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root,4, sIncludes,sViewsWithIds));
    }
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    public static final SparseIntArray sViewsWithIds ;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout, 2);
        sViewsWithIds.put(ViewIds.check_iv, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so earlier setter bits are dropped. The 0x8 bit
                // covers them, because every branch of executeBindings tests it.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(  int variableId,   Object variable) {
        // The model id goes to setAction and the listener id to setModel. Any other id except
        // index returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BindingVariables.model == variableId) {
            setAction((IxleNexModel) variable);
        } else if (BindingVariables.listener == variableId) {
            setModel((IxleNexClickListener) variable);
        } else {
            if (BindingVariables.index != variableId) {
                return false;
            }
            setIndex((java.lang.Integer) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(  int localFieldId,   Object object,   int fieldId) {
        return false;
    }

    @Override
    public void setAction(  IxleNexModel Action) {
        this.mModel = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        // requestRebind schedules a later executeBindings instead of running it now, so several
        // setter calls share one pass.
        super.requestRebind();
    }
    @Override
    public void setModel(IxleNexClickListener model) {
        // Bit 0x2 triggers no view update; the click handler reads mListener directly.
        this.mListener = model; 
        synchronized(this) { 
             mDirtyFlags |= 0x2L; 
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setIndex(java.lang.Integer index) {
        // The index is also only read when the card is clicked; bit 0x4 updates no view.
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.index);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxleNexModel model = this.mModel;
        java.lang.String modelGetInitText = null;

        // 0x9 combines the model bit (0x1) and full invalidation (0x8). Example: after setAction
        // alone, dirtyFlags is 0x1, and 0x1 & 0x9 is non-zero, so the text is recomputed. After
        // setModel alone it is 0x2, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null model leaves the text null, and TextViewBindingAdapter.setText then shows
                // it as empty.
                if (model != null) {
                    modelGetInitText = model.getIdTxt();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelGetInitText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once per full invalidation. The callback stays current because it reads the
            // fields when the card is clicked.
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerNotNull = false;
        // model and index may be null and are passed on unchanged. sourceId is not checked,
        // because mCallback1 is the only callback.
        IxleNexModel model = mModel;
        IxleNexClickListener listener = mListener;
        java.lang.Integer index = mIndex;



        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {



            listener.onItemClick(model, index);
        }
    }


    public CheckableItemBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root,   Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.google.android.material.imageview.ShapeableImageView) bindings[3]
            ,(com.google.android.material.textview.MaterialTextView) bindings[1]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );

        // Tags on the text view and the card are cleared after mapping. The root is then tagged
        // with this binding so it can be found from the view.
        this.mboundView1.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll runs after mCallback1 is created, so the first executeBindings has a
        // callback to attach.
        invalidateAll();
    }
}
