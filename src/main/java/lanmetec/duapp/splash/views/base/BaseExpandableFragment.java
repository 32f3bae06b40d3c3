/*
 * Base fragment that, when attached, requires its host context to implement the empty
 * OnExpandClickListener marker and stores that host as the listener; any other host makes
 * attachment fail with a ClassCastException.
 */
package lanmetec.duapp.splash.views.base;

import android.content.Context;

public abstract class BaseExpandableFragment extends BaseFragment {
    public interface OnExpandClickListener {

    }

    private OnExpandClickListener expandClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            expandClickListener = (OnExpandClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExpandClickListener");
        }
    }


}
