/*
 * Click listener that only runs BaseClickListener's own click handling and adds no behaviour of
 * its own.
 */
package lanmetec.duapp.splash.views.payment.autopay;

import android.view.View;

import device.BaseClickListener;

final class AutoPayNoOpClickListener extends BaseClickListener {

    private AutoPayFragment fragment;

    AutoPayNoOpClickListener(AutoPayFragment autoPayFragment) {
        fragment = autoPayFragment;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
    }
}
