/*
 * Fills an add-on bundle card from the inherited bundle field. setBundle and invalidateAll set
 * bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the lock, works out the description text and the separator visibility, and writes both to the
 * views. The language check reads the root view's context on each pass, so a locale change only
 * shows after something marks the binding dirty again. The constructor looks up the views once,
 * through mapBindings and sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.splash.R;

import app.locale.LocaleHelper;

/**
 * Binds a BririTraBundle to a card. It shows the description in the app's language and shows
 * the separator only for FIVE_G bundles.
 */
public class AddOnBundleBinding2 extends AddOnBundleBindingBase2  {

    /**
     * Null, so mapBindings binds no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 9 of the bindings array. Slots 0 to 2 are filled by
        // mapBindings from view tags, and the constructor reads all ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pack_desctiption, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.clPriceAndValidity, 6);
        sViewsWithIds.put(R.id.tv_pack_price, 7);
        sViewsWithIds.put(R.id.tv_recurrence, 8);
        sViewsWithIds.put(R.id.tv_activation_deactivation_status, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll narrows it to 0x2. Bits: 0x1 means a bundle was set and 0x2 a
     * full refresh; 0x4 and 0x8 record the FIVE_G test; 0x10 and 0x20 pick English or Arabic.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    

    public AddOnBundleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns ten slots, which the other constructor
        // casts to the view types it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AddOnBundleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast without a check, so the order must match the parent constructor's
        // parameters; a wrong order throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, which frees the tag slot for
        // other use.
        this.rootLayout.setTag(null);
        this.separator.setTag(null);
        this.packDescription.setTag(null);


        // Stores this binding on the root view so the binding of an already inflated view can be
        // found again.
        setRootTag(root);

        // Makes the first pass write every view even if setBundle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but executeBindings tests the mask 0x3, so a full refresh runs
                // the same path as a new bundle.
                dirtyFlags = 0x2L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after any
            // setBundle or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one routed to setBundle, and it is the id that setBundle
        // announces. Any other id returns false, so the caller knows the value was not taken. A
        // value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setBundle((BririTraBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBundle(BririTraBundle Bundle) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 reads the
        // new bundle.
        this.bundle = Bundle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setBundle
        // calls can share one pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a field count of 0), so
        // there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setBundle that arrives during this pass
        // sets fresh bits and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BririTraBundle.BundleType bundleType = null;
        java.lang.String enDescription = null;
        // Read once into a local, so every step of this pass uses the same bundle.
        BririTraBundle bundle = this.bundle;
        java.lang.String arDescription = null;
        int visibility = 0;

        long bundleChanged = (dirtyFlags & 0x3L);
        if (bundleChanged != 0) {

                boolean isFiveG = false;

            if (bundleChanged != 0) {
                // 0x20 selects the Arabic description, 0x10 the English one
                if (LocaleHelper.isArabic(getRoot()
                    .getContext())) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


                // read bundle.getBundleType()
                bundleType = (bundle != null) ? bundle.getBundleType() : null;
                // read bundle.getBundleType() == BririTraBundle.BundleType.FIVE_G
                isFiveG = bundleType == BririTraBundle.BundleType.FIVE_G;
            // Example: setBundle with a FIVE_G bundle leaves 0x1; an Arabic device adds 0x20, then
            // this step adds 0x8, giving 0x29 and View.VISIBLE. A null bundle gives a null type,
            // so isFiveG is false and the separator is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(isFiveG) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }


                // read isFiveG ? View.VISIBLE : View.GONE
                visibility = isFiveG ? View.VISIBLE : View.GONE;
            }
        }

        // Only the language bit chosen above is set, so just one of the two descriptions is read
        // and the other stays null.
        long arabicSelected = (dirtyFlags & 0x20L);
        if (arabicSelected != 0) {

                    // read bundle != null ? bundle.getDescriptionAR() : null
                    arDescription = (bundle != null) ? bundle.getDescriptionAR() : null;
        }

        long englishSelected = (dirtyFlags & 0x10L);
        if (englishSelected != 0) {

                    // read bundle != null ? bundle.getDescriptionEN() : null
                    enDescription = (bundle != null) ? bundle.getDescriptionEN() : null;
        }

        long descriptionChanged = (dirtyFlags & 0x3L);
        // English is the default. On an Arabic device the Arabic text replaces it. With a null
        // bundle both texts are null, and the text view is cleared.
        if (descriptionChanged != 0) {

                if (LocaleHelper.isArabic(getRoot()
                    .getContext())) {
                    enDescription = arDescription;
                }
        }

        // Views are written only when a new bundle or a full refresh marked the binding; a pass
        // with neither bit leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            this.separator.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.packDescription, enDescription);
        }
    }
}
