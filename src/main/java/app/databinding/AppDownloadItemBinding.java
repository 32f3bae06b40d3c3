/*
 * Binds a download list item. mapBindings fills six slots from the static id map. The
 * three-argument constructor passes slots 1 to 5 to ImageTextBinding2, keeps slot 0 as
 * rootLayout19 and calls invalidateAll to queue the first pass. No value is bound to any view, so
 * a pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class AppDownloadItemBinding extends ImageTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public final ConstraintLayout rootLayout19;
    /**
     * Every bit is set at creation; the constructor's invalidateAll reduces it to 1.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.clDownload, 2);
        viewIndexMap.put(R.id.ivIcon, 3);
        viewIndexMap.put(R.id.tvAppName, 4);
        viewIndexMap.put(R.id.ivDownload, 5);
    }

    public AppDownloadItemBinding(DataBindingComponent bindingComp, View theView) {
        // Six slots: the root in slot 0 plus the five ids mapped above.
        this(bindingComp, theView, mapBindings(bindingComp, theView, 6, includedLayouts, viewIndexMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
             dirtyFlags = 0;
        }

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
    public void invalidateAll() {
        synchronized (this) {
          // This binding has no variables and no observed fields, so a full invalidation needs
          // only bit value 1.
          dirtyFlags = 1L;
        }

        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object observedView, int fieldId) {
        switch (localFieldId) {
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object theValue) {
         // Accepts any variable id, stores nothing and always returns true.
         boolean done = true;
        return done;
    }



    public AppDownloadItemBinding(DataBindingComponent bindingComp,
                               View theView, Object[] bindings) {
        // The 0 declares no observed local fields, which matches the empty switch in
        // onFieldChange. The casts go by slot, so slot 2 must stay the clDownload
        // ConstraintLayout.
        super(bindingComp, theView, 0
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                );
        this.rootLayout19 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched; setRootTag then records this binding on the
        // root view.
        this.rootLayout19.setTag(null);

        setRootTag(theView);

        invalidateAll();
    }

}
