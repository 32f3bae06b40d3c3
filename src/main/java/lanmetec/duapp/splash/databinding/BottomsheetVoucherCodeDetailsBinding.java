/*
 * Holds the views of the voucher code details sheet as public final fields, each set once by the
 * constructor from the views passed in; the close image is reachable under two names, ivClose and
 * closeButton.
 */
package lanmetec.duapp.splash.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the voucher code details sheet, bottomsheet_voucher_code_details (bound by\napp.databinding.BulletInfoBinding).
 */
public abstract class BottomsheetVoucherCodeDetailsBinding extends ViewDataBinding {
    public final ShapeableImageView ivBanner;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView tvBullet1;
    public final AppCompatTextView tvBullet1No;
    public final AppCompatTextView tvBullet2;
    public final AppCompatTextView tvBullet2No;
    public final AppCompatTextView tvBullet3;
    public final AppCompatTextView tvBullet3No;
    public final AppCompatTextView tvLabel1;
    public final AppCompatTextView tvSubDesc1;
    public final AppCompatTextView tvTitle;

    /**
     * The views arrive in the order of this parameter list, which has no closeButton entry;
     * passing them in another order binds the wrong views, and since most share the
     * AppCompatTextView type the compiler would not catch it.
     */
    public BottomsheetVoucherCodeDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView ivBanner,
            AppCompatImageView ivClose,
            AppCompatTextView tvBullet1,
            AppCompatTextView tvBullet1No,
            AppCompatTextView tvBullet2,
            AppCompatTextView tvBullet2No,
            AppCompatTextView tvBullet3,
            AppCompatTextView tvBullet3No,
            AppCompatTextView tvLabel1,
            AppCompatTextView tvSubDesc1,
            AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBanner = ivBanner;
        this.ivClose = ivClose;
        // closeButton gets the same view object as ivClose, so a listener or change set through
        // either name affects the one close image.
        this.closeButton = ivClose;
        this.tvBullet1 = tvBullet1;
        this.tvBullet1No = tvBullet1No;
        this.tvBullet2 = tvBullet2;
        this.tvBullet2No = tvBullet2No;
        this.tvBullet3 = tvBullet3;
        this.tvBullet3No = tvBullet3No;
        this.tvLabel1 = tvLabel1;
        this.tvSubDesc1 = tvSubDesc1;
        this.tvTitle = tvTitle;
    }
}
