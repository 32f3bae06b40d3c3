package util;

import android.view.View;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * The view-visibility helpers the screens call statically; the view model factory also builds one
 * like its other view models.
 */
public class ViewUtils extends BaseViewModel<FragmentCallbacks> {

    public ViewUtils(RepositoryFactory dependencies) {
        super(dependencies);
    }

    public static void setGone(View view) {
        app.ui.ViewUtils.setVisible(view, false);
    }

    public static void setVisible(View view) {
        app.ui.ViewUtils.setVisible(view, true);
    }
}
