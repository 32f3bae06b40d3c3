/*
 * Lists value-added services in a RecyclerView and follows them with one footer row that holds a
 * contact link. Service rows are bound by VasViewHolder, and taps on a row or its checkbox go to
 * VasActionListener.onVasSelected with the row position. The adapter keeps one selected index,
 * which only notifyCurrentHolderSelected changes, and each rebind checks only that row. The
 * footer's link goes to onContactUs.
 */
package vas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.vas.Vas;
import lanmetec.duapp.splash.R;

import java.util.List;

import app.util2.AppUtils3;

public class VasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so the other methods are never asked for a
     * position.
     */
    public List<Vas> vasList;
    public Context context;
    public VasActionListener actionListener;
    /**
     * -1 means no row is selected, and at most one row can be checked at a time.
     */
    public int selectedPosition=-1;

    /**
     * Captured in onAttachedToRecyclerView so holders can call isComputingLayout; it stays null
     * until the adapter is attached.
     */
    public  RecyclerView recyclerView;
    public VasAdapter(List<Vas> vasList, Context context) {
        this.vasList = vasList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero items; otherwise the footer row follows the services.
        return vasList != null && vasList.size() != 0 ? vasList.size() + 1:0;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index vasList.size(); with 3 services the count is 4, positions 0 to
        // 2 get type 0 and position 3 gets type 1. These values must match the check in
        // onCreateViewHolder.
        return position == vasList.size() ? 1 : 0;
    }

    /**
     * The method is used for setting the action listener
     * @param actionListener VasActionListener
     */
    public void setActionListener(VasActionListener actionListener){
       this.actionListener=actionListener;
    }

    /**
     * Toggles the selection of the given position and refreshes the list
     * @param position int
     */
    public void notifyCurrentHolderSelected(int position){
        // A second call with the same position clears the selection: with 2 selected, passing 2
        // gives -1, while passing 5 gives 5.
        if (selectedPosition == position) {
            selectedPosition = -1;
        } else {
            selectedPosition = position;
        }
        // A full refresh is needed so the row that was checked before is rebound and unchecked,
        // not only the newly selected one.
        notifyDataSetChanged();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView=recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vasViewHolder, int position) {
       try {
           if (vasViewHolder instanceof VasViewHolder) {
               VasViewHolder vasViewHolder1 = (VasViewHolder) vasViewHolder;
               // bind attaches the checked-change listener before setChecked below, so the
               // programmatic change reaches onCheckedChanged, which ignores it while the
               // RecyclerView is computing layout.
               vasViewHolder1.bind(vasList.get(position),position);
               // Update checkbox based on selection status
               if (selectedPosition == position) {
                   vasViewHolder1.selectCheckBox.setChecked(true);
               } else {
                   vasViewHolder1.selectCheckBox.setChecked(false);
               }

           } else if (vasViewHolder instanceof VasFooterViewHolder) {
               VasFooterViewHolder vasFooterViewHolder1 = (VasFooterViewHolder) vasViewHolder;
           }
       }catch (Exception ex){
           DuLogs.reportException(ex);
       }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for the footer position, and every other type inflates
        // a service row.
        if (viewType == 1) {
            View updateReminderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vas_footer_item_layout, parent, false);
            return new VasFooterViewHolder(updateReminderView);
        } else {
            View leaveAppGoalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vas_item_layout, parent, false);
            return new VasViewHolder(leaveAppGoalView);
        }

    }

    public class VasViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
        public AppCompatTextView costText,nameText,chargingCycleText,startDateText,endDateText,statusText;
        public LinearLayout cycleRow,startDateRow,endDateRow;
        public View cycleLine,startLine,endLine,rootView;

        public AppCompatCheckBox selectCheckBox;

        public String vasId="";

        public int position;

        public VasViewHolder(View itemView) {
            super(itemView);
            costText = itemView.findViewById(R.id.cost);
            chargingCycleText = itemView.findViewById(R.id.chargingCycle);
            cycleRow = itemView.findViewById(R.id.rowTwo);
            cycleLine = itemView.findViewById(R.id.line2);
            startDateText = itemView.findViewById(R.id.startDate);
            startDateRow = itemView.findViewById(R.id.rowThree);
            startLine = itemView.findViewById(org.xms.R.id.line3);
            endDateText = itemView.findViewById(R.id.endDate);
            endDateRow = itemView.findViewById(R.id.rowFour);
            endLine = itemView.findViewById(R.id.line4);
            statusText=itemView.findViewById(R.id.status);
            nameText=itemView.findViewById(R.id.tvName);
            selectCheckBox=itemView.findViewById(R.id.button);
            rootView=itemView.findViewById(R.id.vasRoot);
        }

        public void setPosition(int position){
            this.position=position;
        }

        /**
         * Rows are recycled, so each optional field sets its row and divider line to either
         * VISIBLE or GONE; a null or empty value hides both.
         */
        public void bind(Vas vas, int position) {
            nameText.setText(vas.name);
            // The cost is shown followed by a space and the key443 string.
            costText.setText(vas.cost.concat(" ").concat(costText.getContext().getString(R.string.key443)));
            if (vas.chargingCycle != null && !vas.chargingCycle.isEmpty()) {
                // The cycle text is parsed as an int to choose a day label, so "30" shows "30 "
                // plus the label for getDayLabel(30).
                chargingCycleText.setText(vas.chargingCycle + " " + chargingCycleText.getContext().getString(AppUtils3.getDayLabel(Integer.parseInt(vas.chargingCycle))));
                cycleRow.setVisibility(View.VISIBLE);
                cycleLine.setVisibility(View.VISIBLE);
            } else {
                cycleRow.setVisibility(View.GONE);
                cycleLine.setVisibility(View.GONE);
            }
            if (vas.startDate != null && !vas.startDate.isEmpty()) {
                startDateText.setText(vas.startDate);
                startDateRow.setVisibility(View.VISIBLE);
                startLine.setVisibility(View.VISIBLE);
            } else {
                startDateRow.setVisibility(View.GONE);
                startLine.setVisibility(View.GONE);
            }
            if (vas.endDate != null && !vas.endDate.isEmpty()) {
                endDateText.setText(vas.endDate);
                endDateRow.setVisibility(View.VISIBLE);
                endLine.setVisibility(View.VISIBLE);
            } else {
                endDateRow.setVisibility(View.GONE);
                endLine.setVisibility(View.GONE);
            }

            // Listeners are attached only for services with showUnsubscribe. Clearing them in the
            // other case stops a recycled view from reporting selection for a row without the
            // option.
            if(vas.showUnsubscribe){
                selectCheckBox.setOnCheckedChangeListener(this);
                rootView.setOnClickListener(this);
                selectCheckBox.setVisibility(View.VISIBLE);
            }else {
                selectCheckBox.setOnCheckedChangeListener(null);
                rootView.setOnClickListener(null);
                selectCheckBox.setVisibility(View.GONE);
            }
            // The status always shows the active string, whatever the service's fields hold.
            statusText.setText(context.getString(R.string.active));
            this.vasId=vas.id;
            setPosition(position);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (recyclerView.isComputingLayout()) {
                // Avoid executing this code while the RecyclerView is computing the layout
                return;
            }
            // This uses the position stored by the last bind. setActionListener must have been
            // called before the user can interact with the row.
            actionListener.onVasSelected(position);
        }

        @Override
        public void onClick(View v) {
            actionListener.onVasSelected(position);
        }
    }

    public class VasFooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView contactUsLink;

        public VasFooterViewHolder(View itemView) {
            super(itemView);
            contactUsLink = itemView.findViewById(R.id.contactUsLink);
            // Link taps go through onContactUsClicked to the listener's onContactUs, not through
            // this holder's onClick.
            contactUsLink.setOnClickListener(this::onContactUsClicked);
        }

        @Override
        public void onClick(View view) {


        }

        private void onContactUsClicked(View view) {
            actionListener.onContactUs();
        }

    }


    /**
     * Defines  Vas actions related listener
     */
    public interface VasActionListener{
        /**
         * Both callbacks are invoked from the holders, and onVasSelected receives the adapter
         * position of the service row.
         */
        void onContactUs();
        void onVasSelected(int position);
    }
}
