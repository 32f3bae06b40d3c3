package roamingcancel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import lanmetec.duapp.splash.R;

/**
 * Shown by RoamingActivity when an activation finds roaming already active on the number: says so,
 * and its button goes back.
 */
public class RoamingCancelFragment extends Fragment {

    public static RoamingCancelFragment newInstance() {
        return new RoamingCancelFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_roaming_cancel, container, false);
        view.findViewById(R.id.actionButton).setOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }
}
