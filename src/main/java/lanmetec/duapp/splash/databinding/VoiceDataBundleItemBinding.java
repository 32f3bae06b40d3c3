/*
 * Binds the voice_data_bundle_item layout: it either inflates the layout or wraps a view already
 * inflated, and exposes the root and its textView.
 */
package lanmetec.duapp.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lanmetec.duapp.splash.R;

/**
 * View binding of voice_data_bundle_item: one selectable bundle label.
 */
public final class VoiceDataBundleItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView textView;

    private VoiceDataBundleItemBinding(@NonNull View rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceDataBundleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the returned view is the item's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.voice_data_bundle_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceDataBundleItemBinding bind(@NonNull View rootView) {
        // The textView is looked up only among rootView and its descendants.
        return new VoiceDataBundleItemBinding(rootView, rootView.findViewById(R.id.textView));
    }
}
