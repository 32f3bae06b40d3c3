/*
 * Abstract binding holding two DuTextViews and a WaveLoadingView, stored as the subclass
 * constructor passes them: primary text first, then secondary text, then the wave view; no rebind
 * state is tracked here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuTextView;
import splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView;

public abstract class WaveLoadingBinding extends ViewDataBinding {
  @NonNull
  public final DuTextView primaryText;

  @NonNull
  public final DuTextView secondaryText;

  @NonNull
  public final WaveLoadingView waveView;

  public WaveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuTextView primaryText, DuTextView secondaryText, WaveLoadingView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.waveView = waveView;
  }
}
