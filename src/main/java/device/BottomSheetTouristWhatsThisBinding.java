/*
 * Finds the sheet's three views with findViewById in the constructor, stores them as final fields,
 * then tags the root with this binding. Every data-binding hook is empty or returns false, so
 * nothing ever rebinds.
 */
package device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of bottom_sheet_tourist_whats_this (DownloadAlSaadaBottomSheet): its picture, close and
 * download buttons. The sheet binds no variable.
 */
public class BottomSheetTouristWhatsThisBinding extends ViewDataBinding {

    public final ImageView image;
    public final ImageView closeButton;
    public final Button downloadButton;

    public BottomSheetTouristWhatsThisBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when no view under root has the id, so a field is null if the
        // layout lacks that view.
        image = root.findViewById(R.id.image);
        closeButton = root.findViewById(R.id.closeButton);
        downloadButton = root.findViewById(R.id.downloadButton);
        setRootTag(root);
    }

    /**
     * There is no dirty state, so unlike the generated bindings this does not request a rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
