package base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.session.SessionPreferences;
import app.util2.ViewModelFactory;

/**
 * BaseFragment2 typed by the screen's binding and view model. The injected view model factory and
 * the session preferences are also held under the names these screens read.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment2 {

    public ViewModelFactory viewModelFactory;
    public SessionPreferences appPreferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        viewModelFactory = component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public B getBinding() {
        return (B) super.getBinding();
    }
}
