/*
 * Row holder for the list's delete button. The adapter supplies the click action through
 * setClickListener, and each call replaces the earlier listener.
 */
package app.ui.holders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class DeleteItemViewHolder extends RecyclerView.ViewHolder {


    public Button deleteButton;


    public DeleteItemViewHolder(@NonNull View itemView) {
        super(itemView);
        deleteButton = itemView.findViewById(R.id.deletePreviousItem);
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        deleteButton.setOnClickListener(onClickListener);
    }
}
