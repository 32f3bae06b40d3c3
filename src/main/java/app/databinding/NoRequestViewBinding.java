package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding of the no_request_view layout. The fields are set once, in the order SupportBinding
 * passes them. Screens that include it hold it as an IconTextBinding: the image is its icon, the
 * chat-with-us text its titleView and the no-request text its subtitleView.
 */
public abstract class NoRequestViewBinding extends IconTextBinding {

    public final AppCompatImageView imageView4;
    public final AppCompatTextView tvChatUs;
    public final AppCompatTextView tvNoRequest;

    public NoRequestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView4,
            AppCompatTextView tvChatUs,
            AppCompatTextView tvNoRequest) {
        super(_bindingComponent, _root, _localFieldCount, imageView4, tvChatUs, tvNoRequest);
        this.imageView4 = imageView4;
        this.tvChatUs = tvChatUs;
        this.tvNoRequest = tvNoRequest;
    }
}
