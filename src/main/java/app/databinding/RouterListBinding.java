/*
 * Binds a router list screen: a pink top bar include attached to the root at slot 0, and a
 * layout_home_wireless_top_card include nested in bottomBar at slot 1, plus a scroll view, a
 * RecyclerView, a note and a primary button. The binding takes no variables. Each pass clears
 * mDirtyFlags and rebinds both includes. The card include (local field 0) sets bit 1, the top bar
 * (local field 1) sets bit 2, and invalidateAll sets 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public class RouterListBinding extends ScrollBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Slot 0 root, kept so its binding tag can be cleared.
    */
   public final ConstraintLayout rootLayout;
   /**
    * Slot 1; the card include is nested inside this view.
    */
   public final LinearLayoutCompat bottomBar;
   public long mDirtyFlags;
   
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending if own bits are set, then if the toolbar include, then the content include, has
         // work queued.
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (RouterListBinding.this.toolbar.hasPendingBindings()) {
         return true;
      }
      if (RouterListBinding.this.content.hasPendingBindings()) {
         return true;
      }
      return false;
   }
   
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces all bits with 4, and invalidates both includes before one rebind is scheduled.
         RouterListBinding.this.mDirtyFlags = 4L;
      }
      RouterListBinding.this.toolbar.invalidateAll();
      RouterListBinding.this.content.invalidateAll();
      RouterListBinding.this.requestRebind();
   }
   
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            // The cast types fix the mapping: local field 0 is the DualTextBinding content and 1
            // the TopBarBinding toolbar, even though the second handler's name says loading.
            return onChangeRouterField((DualTextBinding) object, fieldId);
         case 1:
            return onChangeLoadingField((TopBarBinding) object, fieldId);
      }
      return false;
   }
   
   public final boolean onChangeRouterField(DualTextBinding routerField, int fieldId) {
      // Only a whole-object change (field id 0) sets bit 1 and returns true to request a rebind.
      if (fieldId == 0) {
         synchronized(this) {
            RouterListBinding.this.mDirtyFlags = 1 | RouterListBinding.this.mDirtyFlags;
         }
         return true;
      }
      return false;
   }
   
   public final boolean onChangeLoadingField(TopBarBinding loadingField, int fieldId) {
      // Same rule for the toolbar, on bit 2.
      if (fieldId == 0) {
         synchronized(this) {
            RouterListBinding.this.mDirtyFlags = 2 | RouterListBinding.this.mDirtyFlags;
         }
         return true;
      }
      return false;
   }
   
   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      RouterListBinding.this.toolbar.setLifecycleOwner(lifecycleOwner);
      RouterListBinding.this.content.setLifecycleOwner(lifecycleOwner);
   }
   
   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as set, whatever its value, and stores nothing.
      return true;
   }
   
   @Override
   public void executeBindings() {
      synchronized(this) {
         // No expression reads the flags, so they are cleared and both includes are rebound.
         RouterListBinding.this.mDirtyFlags = 0;
      }
      executeBindingsOn(RouterListBinding.this.toolbar);
      executeBindingsOn(RouterListBinding.this.content);
   }
   
   static  {
      // Eight slots: the top bar include at 2 under slot 0, the card include at 3 under slot 1,
      // and ids at 4 to 7.
      sIncludes = new ViewDataBinding.IncludedLayouts(8);
      sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {2}, new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_pinkbg});
      sIncludes.setIncludes(1, new String[] {"layout_home_wireless_top_card"}, new int[] {3}, new int[] {lanmetec.duapp.splash.R.layout.layout_home_wireless_top_card});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.scroll, 4);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.rvRouterList, 5);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvNote, 6);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.btnPrimary, 7);
   }
   
   public RouterListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }
   
   public RouterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the number of observed local fields. The casts follow the superclass parameter
      // order: button, content card, list, scroll view, toolbar and note.
      super(bindingComponent, root, 2, (DuButton) bindings[7], (DualTextBinding) bindings[3], (RecyclerView) bindings[5], (NestedScrollView) bindings[4], (TopBarBinding) bindings[2], (AppCompatTextView) bindings[6]);
      mDirtyFlags = -1;
      // Content is registered before the root views are read and the toolbar after; both must come
      // before invalidateAll.
      setContainedBinding(RouterListBinding.this.content);
      Object object = bindings[0];
      rootLayout = (ConstraintLayout)object;
      rootLayout.setTag(null);
      object = bindings[1];
      bottomBar = (LinearLayoutCompat)object;
      bottomBar.setTag(null);
      setContainedBinding(RouterListBinding.this.toolbar);
      setRootTag(root);
      // Last, so both includes are registered before the first rebind is queued.
      invalidateAll();
   }
}
