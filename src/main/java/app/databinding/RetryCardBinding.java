/*
 * Holds a retry button, two guidelines and a message text for the dashboard retry card, and
 * inflates R.layout.dashboard_card_retry through the data binding runtime. The constructor stores
 * each resolved view in a final field after handing the component, root and observed-field count
 * to ViewDataBinding. The three-argument inflate adds the default binding component and delegates
 * to the four-argument overload, which performs the inflation and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class RetryCardBinding extends ViewDataBinding {
    public final splash.duapp.lanmetec.customviews.DuButton retryButton;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    /**
     * Views arrive already resolved; this constructor only stores them.
     */
    public RetryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        splash.duapp.lanmetec.customviews.DuButton retryButton,
        androidx.constraintlayout.widget.Guideline startGuideline,
        androidx.constraintlayout.widget.Guideline endGuideline,
        androidx.appcompat.widget.AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.messageText = messageText;
    }

    public static RetryCardBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RetryCardBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated card is added to root; the cast assumes this layout
        // id maps to RetryCardBinding.
        return (RetryCardBinding)inflateInternal(inflater, R.layout.dashboard_card_retry, root, attachToRoot, component);
    }
}
