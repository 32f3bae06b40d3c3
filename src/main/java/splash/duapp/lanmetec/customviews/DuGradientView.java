/*
 * A plain view whose background is an animation drawable taken from the gradientAnimation
 * attribute, or from a default gradient animation resource, and started with no fade-in and a 7000
 * ms fade-out. The XML constructors load the drawable and then start it; onFinishInflate repeats
 * the start step, and the isRunning check stops a second start. The one-argument constructor loads
 * nothing, so its background is set to null and no animation starts.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.ui.theme.ThemeResources;
import lanmetec.duapp.splash.R;

public class DuGradientView extends View {

    public AnimationDrawable animationDrawable;
    public DuGradientView(Context context) {
        super(context);
        initAnimation();
    }

    private void initAnimation() {
        setBackground(animationDrawable);
        if(animationDrawable !=null) {
            if(!animationDrawable.isRunning()) {
                animationDrawable.setEnterFadeDuration(0);
                animationDrawable.setExitFadeDuration(7000);
                animationDrawable.start();
            }
        }
    }

    private void parseAttrs(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DuGradientView);
        // Falls back to the default gradient animation when the attribute is absent.
        final int animationResource = typedArray.getResourceId(R.styleable.DuGradientView_gradientAnimation, R.drawable.background_gradient_animation);
        typedArray.recycle();
        // The resource must be an animation list, since it is cast to AnimationDrawable.
        animationDrawable = (AnimationDrawable) ThemeResources.getDrawable(context, animationResource);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if(getContext()!=null) {
            initAnimation();
        }
    }

    public DuGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context,attrs);
        initAnimation();
    }

    public DuGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(context,attrs);
        initAnimation();
    }

    public DuGradientView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        parseAttrs(context,attrs);
        initAnimation();
    }
}
