/*
 * Caches the title, subtitle and icon views of one menu-item row binding, together with a context,
 * so an adapter can fill a row without looking its views up again.
 */
package app.view.geometry;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseRecyclerMenuItemBinding;

public class ItemHolder extends RecyclerView.ViewHolder
{
    public Context context;
    public ImageView icon;
    public TextView primaryText;
    public TextView secondaryText;

    public ItemHolder( Context context, BaseRecyclerMenuItemBinding binding )
    {
        super( binding.getRoot() );
        this.context = context;
        this.primaryText = binding.titleTextView;
        this.secondaryText = binding.subTitleTextView;
        this.icon = binding.ivItemView;
    }
}
