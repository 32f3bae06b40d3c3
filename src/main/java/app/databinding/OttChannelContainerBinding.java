/*
 * Abstract binding for an OTT channel container holding a channel RecyclerView, a title and a
 * subtitle, all set once in the constructor. Instances come from inflate, which inflates
 * item_ott_channel_container and returns the binding the library has registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public abstract class OttChannelContainerBinding extends ViewDataBinding {

    public final RecyclerView channelList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public OttChannelContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView channelList, AppCompatTextView titleText,
                                      AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelList = channelList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static OttChannelContainerBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root,
                                                     boolean attachToRoot) {
        // The three-argument form supplies DataBindingUtil's default component, so both overloads
        // reach the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OttChannelContainerBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root,
                                                     boolean attachToRoot,
                                                     Object component) {
        // When attachToRoot is true, the inflated view is added to root. The cast of the result
        // throws ClassCastException if that layout maps to another binding class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ott_channel_container,
                root, attachToRoot, component);
    }
}
