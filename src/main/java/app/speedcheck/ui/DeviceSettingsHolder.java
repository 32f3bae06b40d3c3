/*
 * Row holder that looks up deviceSettingsButton at construction and lets the adapter supply its
 * click handler, with a later call replacing an earlier one.
 */
package app.speedcheck.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class DeviceSettingsHolder extends RecyclerView.ViewHolder {

    public Button settingsButton;

    public DeviceSettingsHolder(View itemView) {
        super(itemView);
        settingsButton = itemView.findViewById(R.id.deviceSettingsButton);
    }

    public void setClickListener(View.OnClickListener listener) {
        settingsButton.setOnClickListener(listener);
    }
}
