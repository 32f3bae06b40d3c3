/*
 * Shows a grid of avatar images in which one row at a time can be switched on, and reports each
 * change of choice to an OnAvatarChangedListener. Tapping an image toggles that row's switch. The
 * switch listener in AvatarViewHolder clears any earlier choice, records the new model and switch
 * in the adapter's shared fields, and notifies the listener. onBindViewHolder then re-derives each
 * row's switch from the stored model, raising the holder's binding flag so these programmatic
 * changes are not taken as user choices.
 */
package lanmetec.duapp.splash.views.avatar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.avatar.AvatarModel;
import lanmetec.duapp.splash.R;

import java.util.List;

import app.ui.theme.ThemeResources;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {
    public List<AvatarModel> avatars;
    public Context context;
    public OnAvatarChangedListener listener;
    /**
     * The single checked switch across all rows, or null while nothing is selected. Set and
     * cleared by the switch listener below, and by binding when a holder is recycled.
     */
    public SwitchCompat selectedSwitch = null;
    /**
     * The chosen avatar, compared by reference during binding; unlike selectedSwitch it stays
     * valid when the chosen row's view is recycled for another position.
     */
    private AvatarModel selectedModel = null;
    public ScreenMetrics screenMetrics;

    public interface OnAvatarChangedListener {
        void onAvatarChanged(AvatarModel avatarModel);
    }

    public AvatarAdapter(Context context, List<AvatarModel> avatars, OnAvatarChangedListener listener) {
        this.context = context;
        this.listener = listener;
        this.avatars = avatars;
        this.screenMetrics = new ScreenMetrics(context);
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.avatar_item, parent, false);
        return new AvatarViewHolder(view);

    }

    /**
     * Binds the model, image and tag, then brings the row's switch in line with the stored choice.
     */
    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        AvatarModel currentAvatar = avatars.get(position);
        holder.setModel(avatars.get(position));
        holder.avatarImage.setImageResource(currentAvatar.getImageResource());
        holder.itemView.setTag(currentAvatar);
        // A recycled holder may still show another avatar's selection, so the switch follows the
        // selected model rather than the view.
        boolean isSelected = currentAvatar == selectedModel;
        // When this holder now shows the choice, selectedSwitch points at it; when it used to show
        // the choice but now holds another avatar, the stale reference is dropped.
        if (isSelected) {
            selectedSwitch = holder.selectSwitch;
        } else if (selectedSwitch == holder.selectSwitch) {
            selectedSwitch = null;
        }
        // The switch is touched only when its state differs. binding is raised around setChecked
        // so the holder's listener returns at once instead of clearing or reporting a selection,
        // and visibility is then set to match the new state.
        if (holder.selectSwitch.isChecked() != isSelected) {
            holder.binding = true;
            holder.selectSwitch.setChecked(isSelected);
            holder.binding = false;
            holder.selectSwitch.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return avatars.size();
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView avatarImage;
        public SwitchCompat selectSwitch;
        public ConstraintLayout bgLayout;
        /**
         * The avatar bound by the last onBindViewHolder; the switch listener reports this one.
         */
        public AvatarModel model;
        /**
         * True only while onBindViewHolder changes the switch, so onCheckedChanged can tell those
         * changes from user taps.
         */
        boolean binding = false;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            bgLayout = itemView.findViewById(R.id.bgConstraint);
            bgLayout.setBackground(ThemeResources.getDrawable(context, R.drawable.pink_bordered_circle));

            avatarImage = itemView.findViewById(R.id.avater);
            selectSwitch = itemView.findViewById(R.id.select);

            selectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (binding) {
                        return;
                    }

                    SwitchCompat switchCompat = (SwitchCompat) compoundButton;
                    // Any earlier choice is cleared first. Unchecking another row's switch fires
                    // that row's listener with b false, which hides that row and reports null.
                    // When the earlier switch is this one, it is already unchecked inside this
                    // callback, so no second event follows. Example: with row A chosen, tapping
                    // B's image makes the listener receive null (from A), null again (from B's own
                    // clearing), then B's model.
                    if (selectedSwitch != null || selectedModel != null) {
                        if (selectedSwitch != null) {
                            selectedSwitch.setChecked(false);
                        }
                        selectSwitch.setVisibility(View.INVISIBLE);
                        selectedSwitch = null;
                        selectedModel = null;
                        listener.onAvatarChanged(null);
                    }
                    // Only a check records a new choice; an uncheck ends with nothing chosen.
                    if (b) {
                        selectedSwitch = switchCompat;
                        selectedModel = model;
                        listener.onAvatarChanged(model);
                        selectSwitch.setVisibility(View.VISIBLE);
                    }

                }
            });

            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling goes through setChecked, so an image tap and a direct switch tap
                    // take the same path through the listener above.
                    selectSwitch.setChecked(!selectSwitch.isChecked());
                }
            });

        }

        public void setModel(AvatarModel model) {
            this.model = model;
        }
    }
}
