/*
 * Wraps one DuContactRadio view and a mutable DuMelnoTorModel field. The constructor initialises
 * ViewDataBinding and stores the view, leaving radioModel null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.datamodels.models.tv.DuMelnoTorModel;

import splash.duapp.lanmetec.customviews.DuContactRadio;

public abstract class ContactRadioBinding2 extends ViewDataBinding{
  public final DuContactRadio contactRadio;
  public DuMelnoTorModel radioModel;
  public ContactRadioBinding2(Object component, View view, int localFieldCount, DuContactRadio contactRadio) {
    super(component, view, localFieldCount);
    this.contactRadio = contactRadio;
  }
}
