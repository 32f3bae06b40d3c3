/*
 * Binds one MenuItem2 into a row inflated from the menu item layout. The four views are looked up
 * once in the constructor and filled in bind. All text and the icon come from resource ids
 * resolved through the Context given by MenuAdapter.
 */
package app.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import androidx.appcompat.content.res.AppCompatResources;

public class MenuViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TextView subtitleView;

    public TextView newBadgeView;

    public ImageView iconView;

    public Context context;

    public MenuViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        titleView = itemView.findViewById(R.id.checkNetworkItemTitle);
        subtitleView = itemView.findViewById(R.id.checkNetworkItemSubtitle);
        iconView = itemView.findViewById(R.id.checkNetworkItemIcon);
        newBadgeView = itemView.findViewById(R.id.ivNew);
    }

    public void bind(MenuItem2 item) {
        titleView.setText(item.getTitleResId());
        // The subtitle is read as a string and passed through HtmlCompat.fromHtml with 0, not set directly as
        // a resource id.
        subtitleView.setText(
                androidx.core.text.HtmlCompat.fromHtml(
                        context.getString(item.getSubtitleResId()),
                        0
                )
        );

        // AppCompatResources is used so vector drawable resources also load on older platform
        // versions.
        Drawable icon = AppCompatResources.getDrawable(context, item.getIconResId());
        iconView.setImageDrawable(icon);
        // The title text doubles as the icon's accessibility description.
        iconView.setContentDescription(context.getString(item.getTitleResId()));
        // GONE rather than INVISIBLE, so rows without the badge take no space for it.
        newBadgeView.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
    }
}
