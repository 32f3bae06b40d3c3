/*
 * Click listener that holds a GeneralInfoFragment reference; its onClick only runs the
 * BaseClickListener behaviour and makes no fragment call of its own.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.view.View;

import o.BaseClickListener;

final class GeneralInfoFragment$2 extends BaseClickListener {
    private GeneralInfoFragment fragment;

    GeneralInfoFragment$2(GeneralInfoFragment generalInfoFragment) {
        this.fragment = generalInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
    }
}
