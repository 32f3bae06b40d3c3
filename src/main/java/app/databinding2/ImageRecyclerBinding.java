/*
 * Declares a binding that holds a recycler view together with previous and next image views. It
 * has no data variables and no inflate helpers here, so instances come from a concrete subclass.
 */
package app.databinding2;

import android.view.View;

public abstract class ImageRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView nextIv;
    public final com.google.android.material.imageview.ShapeableImageView prevIv;
    public final com.dorvevia.bot.ui.widgets.BotRecyclerView recyclerView;

    public ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView nextIv
        , com.google.android.material.imageview.ShapeableImageView prevIv
        , com.dorvevia.bot.ui.widgets.BotRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextIv = nextIv;
        this.prevIv = prevIv;
        this.recyclerView = recyclerView;
    }

}
