/*
 * Keeps the views of a voucher details bottom sheet in final fields that a concrete binding fills
 * once through the constructor: a close icon, cancel and copy controls, the voucher list, two
 * texts and a divider. Callers can then set texts, give the list an adapter and add click
 * listeners without looking views up. The class itself binds nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Base binding of the bottomsheet_du_tv_voucher_details layout. The fields are set once, in the
 * order VoucherDetailsBinding passes them.
 */
public abstract class BaseVoucherDetailsBinding extends ViewDataBinding {

    public final TextView btnCancel;
    public final DuButton btnCopy;
    public final AppCompatImageView ivClose;
    /**
     * A RecyclerView shows no rows until a layout manager and an adapter are set on it.
     */
    public final RecyclerView rvVoucherList;
    public final DuTextView tvVoucherDetails;
    public final DuTextView tvVoucherDetailsLabel;
    public final View v1;

    public BaseVoucherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel,
            DuButton btnCopy,
            AppCompatImageView ivClose,
            RecyclerView rvVoucherList,
            DuTextView tvVoucherDetails,
            DuTextView tvVoucherDetailsLabel,
            View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCopy = btnCopy;
        this.ivClose = ivClose;
        this.rvVoucherList = rvVoucherList;
        this.tvVoucherDetails = tvVoucherDetails;
        this.tvVoucherDetailsLabel = tvVoucherDetailsLabel;
        this.v1 = v1;
    }
}
