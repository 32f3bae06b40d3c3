/*
 * Row holder for the device settings button. The adapter supplies its click action through
 * setClickListener, and each call replaces the previous listener.
 */
package app.ui.holders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class DeviceSettingsViewHolder extends RecyclerView.ViewHolder {

    public Button settingsButton;

    public DeviceSettingsViewHolder(@NonNull View itemView) {
        super(itemView);
        settingsButton = itemView.findViewById(R.id.deviceSettingsButton);
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        settingsButton.setOnClickListener(onClickListener);
    }
}
