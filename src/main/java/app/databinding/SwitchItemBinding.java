/*
 * Binds a notification switch card to a SwitchDataModel: the model's title resource id goes to
 * titleText and its default value to toggleSwitch. Only ivImage is mapped by id; titleText (slot
 * 1) and toggleSwitch (slot 2) are found through their binding tags, which the constructor clears.
 * setSwitchData marks bit 0x1 and requests a rebind, invalidateAll marks bit 0x2, and
 * executeBindings rereads the model whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.datamodels.models.notification.SwitchDataModel;
import lanmetec.duapp.splash.R;

public class SwitchItemBinding extends SwitchNotificationItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivImage, 3);
    }

    // views
    public final MaterialCardView rootLayout;

    // binding
    public SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted and the value must be a SwitchDataModel, otherwise the cast
        // throws; other ids return false.
        if (16 == variableId) {
            setSwitchData((SwitchDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // modifiers
    @Override
    public void setSwitchData(SwitchDataModel SwitchData) {
        this.switchData = SwitchData;
        synchronized (this) {
            // Bit 0x1 marks a new model; executeBindings picks it up through its 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 16, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // fields
    public long mDirtyFlags = -1L;

    // init
    public SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (MaterialCardView) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the binding tags keeps these views from being treated as still unbound.
        this.toggleSwitch.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 differs from the model bit 0x1, but the 0x3 mask treats either as a full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean switchDataDefValue = false;
        int switchDataTitle = 0;
        Integer switchDataTitleGet = null;

        synchronized (this) {
            // Copying and clearing under the lock means a setSwitchData call during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchDataModel switchData = this.switchData;
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the title stays null and defValue false, so the switch is
                // unchecked and the text cleared.
                if (switchData != null) {
                    // read switchData.title
                    switchDataTitleGet = switchData.getTitle();
                    // read switchData.defValue
                    switchDataDefValue = switchData.getDefValue();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(switchData.title)
            switchDataTitle = ViewDataBinding.safeUnbox(switchDataTitleGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, switchDataDefValue);
            // A nonzero title is used as a string resource id; 0 is not a valid resource id, so
            // the text is cleared instead.
            if (switchDataTitle != 0) {
                this.titleText.setText(switchDataTitle);
            } else {
                this.titleText.setText((CharSequence) null);
            }
        }
    }
}
