/*
 * Holds final, typed references to a container, a progress bar and two texts of one layout, set
 * once by the constructor.
 */
package app.databinding;

public abstract class LoadingIndicatorBinding extends androidx.databinding.ViewDataBinding {

    public LoadingIndicatorBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , android.widget.ProgressBar progressBar
            , androidx.appcompat.widget.AppCompatTextView primaryText
            , androidx.appcompat.widget.AppCompatTextView secondaryText
    ) {
        // The local field count is passed on as given; this abstract class observes nothing
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
}
