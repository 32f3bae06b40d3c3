/*
 * Abstract binding for the bot_widget_image layout that exposes one ShapeableImageView; static
 * inflate methods create the concrete binding with the default component or a given one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class WidgetImageBinding extends ViewDataBinding {
    public final ShapeableImageView image;


    public WidgetImageBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }



    public static WidgetImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Here the result type is given by a cast rather than inferred.
        return (WidgetImageBinding)inflateInternal(inflater, LayoutIds.bot_widget_image, root, attachToRoot, bindingComponent);
    }
}
