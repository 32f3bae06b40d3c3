/*
 * Shows a bottom-sheet dialog listing strings. Tapping a row passes that string to the listener
 * and dismisses the sheet, while tapping the header logs a cancel event and dismisses it. The
 * whole view is built in the constructor through setupViews, so the options must be supplied at
 * construction. The listener is set afterwards through setListener and is called without a null
 * check when a row is tapped.
 */
package app.dashboard.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLabels;
import app.databinding.RecyclerSheetBinding;
import app.session.SessionPreferences;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OptionsBottomSheet extends BottomSheetDialog {

    public OptionSelectListener listener;
    /**
     * Replaced in the constructor by the list passed in; the adapter holds that same list
     * reference.
     */
    public List<String> options = new ArrayList<>();
    public RecyclerSheetBinding binding;

    public OptionsBottomSheet(Context context, List<String> options_) {
        super(context);
        options = options_;
        setupViews();
    }

    public static OptionsBottomSheet newInstance(Context context, List<String> options) {
        OptionsBottomSheet optionsBottomSheet = new OptionsBottomSheet(context, options);
        return optionsBottomSheet;
    }

    public void setupViews() {
        binding = RecyclerSheetBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        // The adapter is an inner class, so its rows can reach the sheet's listener and dismiss.
        OptionsAdapter adapter = new OptionsAdapter(options);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        binding.headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics category joins mainDashboard with the first three characters of
                // the user type display. Any exception, including a failed cast when the context
                // is not a BaseActivity, is swallowed so that dismiss still runs.
                try {
                    BaseActivity activity = (BaseActivity) getContext();
                    activity.sendRequest(AnalyticsLabels.mainDashboard + AnalyticsLabels.firstThreeChars(SessionPreferences.getInstance(activity.getApplication())
                            .getUserTypeDisplay()), AnalyticsLabels.cancelOption, AnalyticsLabels.cancel3);
                } catch (Exception ignored) {
                }
                dismiss();
            }
        });
    }


    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {

        public List<String> options;

        public OptionsAdapter(List<String> options) {
            this.options = options;
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public void onBindViewHolder(OptionsAdapter.OptionViewHolder holder, int position) {
            final String item = options.get(position);
            holder.titleView.setText(item);
            // The holder keeps the bound position because reused holders move between rows.
            holder.setPosition(position);
        }

        @Override
        public OptionsAdapter.OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dash_option_item_view, parent, false);
            return new OptionsAdapter.OptionViewHolder(view);
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {

            public int position;
            public AppCompatTextView titleView;
            public ConstraintLayout rootView;

            public OptionViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.option);
                rootView = itemView.findViewById(R.id.item_root);
                // On click, the option at the stored position is sent to the listener and the
                // sheet is dismissed.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onOptionSelected(options.get(position));
                        dismiss();
                    }
                });
            }

            public void setPosition(int position) {
                this.position = position;
            }
        }
    }


    public interface OptionSelectListener {
        void onOptionSelected(String item);
    }
}
