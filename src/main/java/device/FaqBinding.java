/*
 * Finds the FAQ screen's views by id once, at construction. The toolbar's title, progress bar and
 * back button are looked up inside the toolbar view, while the page's progress bar and web view
 * are looked up on the root. Every binding hook is a no-op, so the binding only holds views and
 * never binds a variable.
 */
package device;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of fragment_du_club_faq: the toolbar (title, progress, back), the page's progress bar
 * and the web view that shows the rewards FAQ.
 */
public class FaqBinding extends ViewDataBinding {

    /** The views of the toolbar. */
    public static final class Toolbar {
        public final TextView title;
        public final ProgressBar progressBar;
        public final View backButton;

        Toolbar(View root) {
            title = root.findViewById(R.id.title);
            progressBar = root.findViewById(R.id.toolbarProgressBar);
            backButton = root.findViewById(R.id.backButton);
        }
    }

    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final WebView webView;

    public FaqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The toolbar's children are searched only under the toolbar view, so its
        // toolbarProgressBar is kept apart from the page's progressBar.
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        progressBar = root.findViewById(R.id.progressBar);
        webView = root.findViewById(R.id.webView);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, which tells the caller that no variable was taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
