/*
 * Row holder that finds the deletePreviousItem button once and lets the adapter attach its click
 * handler; each setClickListener call replaces the previous listener.
 */
package app.speedcheck.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class DeletePreviousItemHolder extends RecyclerView.ViewHolder {

    public Button deleteButton;

    public DeletePreviousItemHolder(View itemView) {
        super(itemView);
        deleteButton = itemView.findViewById(R.id.deletePreviousItem);
    }

    public void setClickListener(View.OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }
}
