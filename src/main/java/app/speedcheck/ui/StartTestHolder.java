/*
 * Row holder that finds startTestButton once and exposes setClickListener so the adapter can
 * attach, or later replace, its click handler.
 */
package app.speedcheck.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class StartTestHolder extends RecyclerView.ViewHolder {

    public Button startTestButton;

    public StartTestHolder(View itemView) {
        super(itemView);
        startTestButton = itemView.findViewById(R.id.startTestButton);
    }

    public void setClickListener(View.OnClickListener listener) {
        startTestButton.setOnClickListener(listener);
    }
}
