/*
 * Row holder for the start test button. The adapter supplies its click action through
 * setClickListener, which replaces any earlier listener.
 */
package app.ui.holders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class StartTestViewHolder extends RecyclerView.ViewHolder {

    public Button startTestButton;

    public StartTestViewHolder(@NonNull View itemView) {
        super(itemView);
        startTestButton = itemView.findViewById(R.id.startTestButton);
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        startTestButton.setOnClickListener(onClickListener);
    }
}
