/*
 * Holds typed references to a status view's message text, progress bar, loader icon and action
 * text, and forwards the binding component, root view and local field count straight to
 * ViewDataBinding. Whoever calls the constructor supplies the concrete views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EsimPollingStatusBinding extends ViewDataBinding {

	public final TextView message;
	public final ProgressBar progressBar;
	public final AppCompatImageView loaderIcon;
	public final AppCompatTextView actionText;

	public EsimPollingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message, ProgressBar progressBar, AppCompatImageView loaderIcon, AppCompatTextView actionText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.message = message;
		this.progressBar = progressBar;
		this.loaderIcon = loaderIcon;
		this.actionText = actionText;
	}
}
