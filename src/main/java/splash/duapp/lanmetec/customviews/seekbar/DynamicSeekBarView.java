/*
 * A composite view that wraps a CustomSeekBar together with an arrow and an info box of four text
 * labels that follow the thumb. init inflates the layout, finds the child views, registers this
 * view as the seek bar's change listener and applies optional XML attributes for thumb, range,
 * starting progress, box width and label texts. Each progress change goes through
 * onProgressChanged to setInfoPosition, which measures where the thumb sits and moves the box and
 * arrow there, clamped to the bar's edges. Registering another listener with
 * setSeekBarChangeListener replaces this view as listener, after which the box and arrow no longer
 * follow.
 */
package splash.duapp.lanmetec.customviews.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;

import lanmetec.duapp.splash.R;

public class DynamicSeekBarView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private CustomSeekBar seekBar;
    private AppCompatImageView arrow;
    private AppCompatTextView tvBlackTitleBoldLabel;
    private AppCompatTextView tvBlackAmountBoldLabel;
    private AppCompatTextView tvBlackNormalLabel;
    private AppCompatTextView tvPinkLinkLabel;
    private LinearLayoutCompat textBox;
    private FrameLayout llInfo;
    /**
     * Read once in init, so a language change made later does not switch the mirroring done in
     * getTimePosition.
     */
    private Locale currentLocal;
    private String seekBarTextInfo = "";

    public DynamicSeekBarView(Context context) {
        super(context);
        init(context, null);
    }

    public DynamicSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DynamicSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private int getColorValue(int resourceID) {
        return ResourcesCompat.getColor(getResources(), resourceID, null);
    }

    private int getSeekBarThumbPosX(SeekBar seekBar) {
        // The thumb's x is the left padding plus the progress fraction of the usable width; for
        // example width 300, paddings 20 and 20, progress 50 of max 100 give 20 + 260 * 50 / 100 =
        // 150. Max must not be 0, since it is used as a divisor.
        int sb_width = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        return seekBar.getPaddingLeft() + sb_width * seekBar.getProgress() / seekBar.getMax();
    }

    private int getStepValue(int value) {
        // With a step of 1 the value comes back unchanged, for example 37 stays 37.
        return Math.round((value / 1)) * 1;
    }

    private int getTimePosition(SeekBar seek, View view) {
        final int width = seek.getWidth();
        int position;
        // For Arabic the position is measured from the right edge, so with width 300 a thumb at x
        // 100 gives position 200.
        if (currentLocal.getLanguage().equals("ar")) {
            position = width - getSeekBarThumbPosX(seek);
        } else {
            position = getSeekBarThumbPosX(seek);
        }

        // The view is centered on the thumb but kept inside the bar. For width 300 and a 100 px
        // view, position 150 gives 100; position 280 would run past the edge, so it is pinned to
        // 200; a position whose left half reaches the start padding is pinned to the bar's own x.
        if (position + view.getWidth() / 2 >= width) {
            return width - view.getWidth();
        } else if (position - view.getWidth() / 2 <= seek.getPaddingStart()) {
            return (int) seek.getX();
        }

        return position - view.getWidth() / 2;
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated without attaching so the child views can be found and configured
        // first; it is added as this view's only child at the end of init.
        View parentView = ((LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.dynamic_seek_bar_view, this, false);

        seekBar = (CustomSeekBar) parentView.findViewById(R.id.seekBar);
        arrow = (AppCompatImageView) parentView.findViewById(R.id.arrow);
        tvBlackTitleBoldLabel = (AppCompatTextView) parentView.findViewById(R.id.extra_charges_label);
        tvBlackAmountBoldLabel = (AppCompatTextView) parentView.findViewById(R.id.amount);
        tvBlackNormalLabel = (AppCompatTextView) parentView.findViewById(R.id.vat_info_label);
        tvPinkLinkLabel = (AppCompatTextView) parentView.findViewById(R.id.whats_included_label);
        textBox = (LinearLayoutCompat) parentView.findViewById(R.id.textBox);
        llInfo = (FrameLayout) parentView.findViewById(R.id.llInfo);
        currentLocal = context.getResources().getConfiguration().locale;
        // The listener is set before max and progress are applied below, so those calls can
        // already reach onProgressChanged while the views still have no size.
        seekBar.setOnSeekBarChangeListener(this);

        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.DynamicSeekBarView, 0, 0);
            int thumbSize = arr.getDimensionPixelSize(R.styleable.DynamicSeekBarView_dsbv_thumbSize, getResources().getDimensionPixelSize(R.dimen.default_thumb_size));
            int thumb = arr.getResourceId(R.styleable.DynamicSeekBarView_dsbv_thumbDrawable, 0);
            int infoSize = arr.getDimensionPixelSize(R.styleable.DynamicSeekBarView_dsbv_infoSize, 0);
            int max = arr.getInt(R.styleable.DynamicSeekBarView_dsbv_max, 100);
            int progress = arr.getInt(R.styleable.DynamicSeekBarView_dsbv_progress, 0);
            boolean isHideInfo = arr.getBoolean(R.styleable.DynamicSeekBarView_dsbv_isHideInfo, false);
            String blackTitleBoldText = arr.getString(R.styleable.DynamicSeekBarView_dsbv_blackTitleBoldText);
            String blackAmountBoldText = arr.getString(R.styleable.DynamicSeekBarView_dsbv_blackAmountBoldText);
            String blackNormalText = arr.getString(R.styleable.DynamicSeekBarView_dsbv_blackNormalText);
            String pinkLinkText = arr.getString(R.styleable.DynamicSeekBarView_dsbv_pinkLinkText);

            if (thumb != 0) {
                // The thumb size falls back to the default_thumb_size dimension, so setThumb
                // always gets a positive size when a thumb resource is given.
                seekBar.setThumb(thumb, thumbSize);
            }

            seekBar.setMax(max);
            seekBar.setProgress(progress);

            if (!isHideInfo) {
                llInfo.setVisibility(VISIBLE);

                if (infoSize != 0) {
                    // A nonzero dsbv_infoSize fixes the box width in pixels; 0 keeps the width
                    // from the layout.
                    LinearLayout.LayoutParams params = (LayoutParams) textBox.getLayoutParams();
                    params.width = infoSize;
                    textBox.setLayoutParams(params);
                }

                // Positioning needs the measured widths of the bar, box and arrow, which are zero
                // before layout, so it runs again 500 ms after init instead of immediately.
                new Handler().postDelayed(() -> setInfoPosition(seekBar.getProgress()), 500);

                // Each label is only overwritten when its attribute has text, so an empty or
                // missing attribute keeps the text from the layout.
                if (!TextUtils.isEmpty(blackTitleBoldText)) {
                    tvBlackTitleBoldLabel.setText(blackTitleBoldText);
                }
                if (!TextUtils.isEmpty(blackAmountBoldText)) {
                    tvBlackAmountBoldLabel.setText(blackAmountBoldText);
                }
                if (!TextUtils.isEmpty(blackNormalText)) {
                    tvBlackNormalLabel.setText(blackNormalText);
                }
                if (!TextUtils.isEmpty(pinkLinkText)) {
                    tvPinkLinkLabel.setText(pinkLinkText);
                }
            } else {
                llInfo.setVisibility(GONE);
            }
        }

        addView(parentView);
    }

    private void setInfoPosition(int progress) {
        int stepValue = getStepValue(progress);
        // Because the step leaves the value as it is, this setProgress does not change the
        // progress, so it does not re-enter onProgressChanged and loop.
        seekBar.setProgress(stepValue);

        textBox.setX(getTimePosition(seekBar, textBox));
        // Box and arrow are clamped separately, each by its own width, so near an edge the arrow
        // can still sit under the thumb while the box is pinned.
        arrow.setX(getTimePosition(seekBar, arrow));
    }

    public void setCanUserUpdate(boolean canUserUpdate) {
        // Disabling the bar makes CustomSeekBar.onTouchEvent return false, so the user can no
        // longer move it, while setProgress still works from code.
        seekBar.setEnabled(canUserUpdate);
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setTvBlackAmountBoldLabel(String text) {
        tvBlackAmountBoldLabel.setText(text);
    }

    public void setTvBlackNormalLabel(String text) {
        tvBlackNormalLabel.setText(text);
    }

    public void setTvBlackTitleBoldLabel(String text) {
        tvBlackTitleBoldLabel.setText(text);
    }

    public void setTvPinkLinkLabel(String text) {
        tvPinkLinkLabel.setText(text);
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    /** @noinspection unused*/
    public void setPinkLabelClickListener(OnClickListener onClickListener) {
        tvPinkLinkLabel.setOnClickListener(onClickListener);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for changes from code as well as from touch, since fromUser is not checked, so
        // setProgress and setMax also move the box and arrow.
        setInfoPosition(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
