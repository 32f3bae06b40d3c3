package speedcheck;

/**
 * getViewType must return a layout resource id, which the adapter uses as the view type.
 */
public interface SpeedCheckItem {
    int getViewType();
}
