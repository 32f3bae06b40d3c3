/*
 * Binds a "things to know" screen inside a NestedScrollView: an inner ConstraintLayout, a top-bar
 * include, text views, a RecyclerView and a subscribe button. It is the only binding in this set
 * whose pass writes a view: when the full-invalidation bit is set, a pass sets subtitleText from a
 * string resource followed by a colon. After that the pass runs the included emptyState binding. A
 * change reported by the top-bar include sets bit value 1, and this re-runs only the include step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThingsToKnowBinding3 extends ListingBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollRoot;
    /**
     * Every bit is set at creation; the constructor's invalidateAll sets it to 2, so the first
     * pass writes the subtitle.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The include is nested in slot 1, the inner ConstraintLayout, and bound into slot 3. Slot
        // 2 is neither an include nor in the id map, so mapBindings finds that view by its binding
        // tag.
        includedLayouts.setIncludes(1, new String[] {"top_bar_layout_pinkbg"}, new int[] {3}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(org.xms.R.id.image, 4);
        viewIndexMap.put(R.id.tvInfoGrey, 5);
        viewIndexMap.put(org.xms.R.id.title, 6);
        viewIndexMap.put(R.id.tvSubTitle, 7);
        viewIndexMap.put(R.id.llThingTk, 8);
        viewIndexMap.put(R.id.rvThingsToKnow, 9);
        viewIndexMap.put(R.id.btnSubscribe, 10);
    }

    public ThingsToKnowBinding3(DataBindingComponent bindingComp, View theView) {
        // Eleven slots: the scroll root, the inner layout, the tagged text view, the include and
        // seven ids.
        this(bindingComp, theView, mapBindings(bindingComp, theView, 11, includedLayouts, viewIndexMap));
    }

    @Override
    public void executeBindings() {
       // The flags are copied and cleared under the lock, and the rest of the pass works from the
       // copy, so a flag set during the pass is kept for the next pass.
       long bitField;
        synchronized (this) {
             bitField = dirtyFlags;
             dirtyFlags = 0;
        }

                      // bit 2 is set by invalidateAll, so the label text is applied on a full rebind
                      if((bitField & 2) != 0) {
                    // After construction bitField is 2 and 2 & 2 is 2, so the text is set to the
                    // key151 string with ":" added. After only a top-bar change bitField is 1 and
                    // 1 & 2 is 0, so the text is left as it is.
                    TextViewBindingAdapter.setText(subtitleText,   subtitleText.getResources().getString(R.string.key151) + ":"
                          );
      }
        // Runs after the text update, whichever flags were set.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
             if (dirtyFlags != 0) {
                  return true;
             }
        }

        if (emptyState.hasPendingBindings()) {
             return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
          // Bit value 2 drives the subtitle update; invalidating the include as well makes both
          // rebind.
          dirtyFlags = 2L;
        }

        emptyState.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object observedView, int fieldId) {
        switch (localFieldId) {
                case 0 :
                     return onTopBarChange((TopBarBinding) observedView, fieldId);
        }

        return false;
    }

    public final boolean onTopBarChange(TopBarBinding changedView, int fieldId) {
         // Only field id 0 sets bit value 1, which re-runs the include step but does not rewrite
         // the subtitle.
         if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
         }

         return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        emptyState.setLifecycleOwner(owner);
    }


    @Override
    public boolean setVariable(int variableId, Object theValue) {
         boolean done = true;
        return done;
    }



    public ThingsToKnowBinding3(DataBindingComponent bindingComp,
                               View theView, Object[] bindings) {
        // The 1 declares one observed local field, the top-bar include. The casts go by slot, for
        // example slot 10 is the DuButton for btnSubscribe and slot 2 the tagged text view.
        super(bindingComp, theView, 1
                , (DuButton) bindings[10]
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (TopBarBinding) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                );
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // This text view was found by its binding tag, so its tag is cleared like those of the two
        // roots above.
        this.subtitleText.setTag(null);

        setContainedBinding(this.emptyState);

        setRootTag(theView);

        invalidateAll();
    }

}
