/*
 * Builds the picker's views in code rather than from a layout: a vertical column with a header,
 * one radio button per contract and a confirm button. Each radio carries its Contract as its tag,
 * so the confirm handler reads the picked contract straight from the checked view. Callers create
 * the sheet with newInstance and must call setOnContractSelectedListener before confirm is tapped;
 * otherwise the choice goes nowhere.
 */
package contractpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;

/**
 * Bottom sheet that lets the customer pick one of the contracts passed in its arguments
 * (KEY_CONTRACTS); the header names what the number is picked for (KEY_HEADER). Confirming hands
 * the picked contract to the listener.
 */
public class ContractPickerDialog extends BottomSheetDialogFragment {

    public static final String TAG = "ContractPickerDialog";
    public static final String KEY_HEADER = "header";
    public static final String KEY_CONTRACTS = "contracts";
    public static final String HEADER_DIFFERENT_ACCOUNT = "different_account";

    public interface OnContractSelectedListener {
        void onContractSelected(Contract contract);
    }

    public OnContractSelectedListener listener;

    public static ContractPickerDialog newInstance(Bundle arguments) {
        ContractPickerDialog dialog = new ContractPickerDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    public void setOnContractSelectedListener(OnContractSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments and a missing contracts list both fall back to empty. In that case the
        // sheet shows only the header and a confirm button that stays disabled.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        ArrayList<Contract> contracts = arguments.getParcelableArrayList(KEY_CONTRACTS);
        if (contracts == null) {
            contracts = new ArrayList<>();
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels: at density 2.0 this gives 32 px on each side, and the int cast
        // truncates any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView header = new TextView(requireContext());
        // Any header value other than HEADER_DIFFERENT_ACCOUNT, including null, gives the general
        // title.
        header.setText(HEADER_DIFFERENT_ACCOUNT.equals(arguments.getString(KEY_HEADER))
                ? R.string.contract_picker_different_account : R.string.contract_picker_title);
        root.addView(header);
        RadioGroup group = new RadioGroup(requireContext());
        for (int index = 0; index < contracts.size(); index++) {
            RadioButton radio = new RadioButton(requireContext());
            // Each radio needs a unique id: the RadioGroup uses it to track the checked button,
            // and the confirm handler uses it to look that button up.
            radio.setId(View.generateViewId());
            radio.setTag(contracts.get(index));
            radio.setText(contracts.get(index).getMSISDN());
            group.addView(radio);
        }
        root.addView(group);
        Button confirm = new Button(requireContext());
        confirm.setText(R.string.contract_picker_confirm);
        // Confirm stays disabled until a radio is checked. The group reports -1 when the check is
        // cleared, which disables the button again.
        confirm.setEnabled(false);
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> confirm.setEnabled(checkedId != -1));
        confirm.setOnClickListener(v -> {
            View checked = group.findViewById(group.getCheckedRadioButtonId());
            // The sheet is dismissed before the listener runs. The checked view has already been
            // looked up, so its tag can still be read.
            dismiss();
            if (checked != null && listener != null) {
                listener.onContractSelected((Contract) checked.getTag());
            }
        });
        root.addView(confirm);
        return root;
    }
}
