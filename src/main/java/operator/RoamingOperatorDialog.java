package operator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;
import lanmetec.duapp.splash.R;

/**
 * Bottom sheet of the roaming self-support operator check: it lists the roaming partners of the
 * country the customer is in, opens the system network-operator settings, and on OK hands the
 * operator check's card back to the listener.
 */
public class RoamingOperatorDialog extends BottomSheetDialogFragment {

    public static final String TAG = "RoamingOperatorDialog";

    public interface OperatorListener {
        void onOperatorSelected(RoamingRenmeLixModel model);
    }

    public OperatorListener listener;
    public RoamingRenmeLixModel renmeLixModel;
    public ArrayList<String> operatorNames = new ArrayList<>();
    public String operatorCode = "";
    public String countryCode = "";

    public static RoamingOperatorDialog newInstance(OperatorListener listener) {
        RoamingOperatorDialog dialog = new RoamingOperatorDialog();
        dialog.listener = listener;
        return dialog;
    }

    /**
     * operators is the country's partner list as "name|code" entries joined by commas.
     */
    public void setOperatorDetails(String operators, RoamingRenmeLixModel model, String operatorCode, String countryCode) {
        this.renmeLixModel = model;
        this.operatorCode = operatorCode == null ? "" : operatorCode;
        this.countryCode = countryCode == null ? "" : countryCode;
        operatorNames.clear();
        if (operators != null) {
            for (String item : operators.split(",")) {
                String name = item.split("\\|")[0].trim();
                if (!name.isEmpty()) {
                    operatorNames.add(name);
                }
            }
        }
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setText(R.string.roaming_operators_title);
        root.addView(title);
        for (String name : operatorNames) {
            TextView row = new TextView(requireContext());
            row.setText(name);
            row.setPadding(0, padding / 2, 0, padding / 2);
            root.addView(row);
        }
        Button settings = new Button(requireContext());
        settings.setText(R.string.roaming_operators_network_settings);
        settings.setOnClickListener(v -> startActivity(new Intent("android.settings.NETWORK_OPERATOR_SETTINGS")));
        root.addView(settings);
        Button ok = new Button(requireContext());
        ok.setText(R.string.roaming_operators_ok);
        ok.setOnClickListener(v -> {
            dismiss();
            if (renmeLixModel != null && listener != null) {
                listener.onOperatorSelected(renmeLixModel);
            }
        });
        root.addView(ok);
        return root;
    }
}
