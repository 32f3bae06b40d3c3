/*
 * Click listener that first runs the BaseClickListener handling, then gets the fragment's listener
 * through GeneralInfoFragment.getListener and passes it the fragment's action field through
 * onAction.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.view.View;

import o.BaseClickListener;

final class GeneralInfoFragment$4 extends BaseClickListener {
    private GeneralInfoFragment fragment;

    GeneralInfoFragment$4(GeneralInfoFragment generalInfoFragment) {
        this.fragment = generalInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        GeneralInfoFragment.getListener(this.fragment).onAction(this.fragment.action);
    }
}
