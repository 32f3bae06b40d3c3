/*
 * Binds a list of CountryModelLocal rows into RecyclerView items. onCreateViewHolder inflates one
 * row layout and wraps it in CountryViewHolder, which looks up its child views once, and
 * onBindViewHolder fills those views from the country at that position. Each row's flag image is
 * resolved by name at bind time through getFlagResId. The first row is styled apart from the rest,
 * with a visible badge and a grey background. The countries list is public and replaced by the
 * constructor, so code that changes it afterwards must notify the adapter itself.
 */
package app.countrypicker;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.LocaleHelper;
import app.ui.theme.ThemeResources;
import app.util2.AppUtils2;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read on every count and bind; the constructor replaces this empty initial list,
     * and getItemCount treats a null list as zero rows.
     */
    public List<CountryModelLocal> countries = new ArrayList<>();

    public CountryAdapter(List<CountryModelLocal> countryList) {
        super();
        this.countries =  countryList;
    }

    /**
     * Resolves a drawable id by name by looking up "_" plus flagName in this app's package, so
     * flagName "fr" searches for drawable "_fr". getIdentifier returns 0 when no such drawable
     * exists, and an exception leaves the preset value; in both cases the default icon id is
     * returned instead of 0.
     */
    public final int getFlagResId(Context context, String flagName) {
        int defaultFlagResId = R.drawable.ic_wifi_normal;
        int resourceId = R.drawable.ic_wifi_normal;
        try {
            resourceId = context.getResources().getIdentifier("_" + flagName, "drawable",
                    context.getPackageName());
        } catch (Exception ignored) {
        }
        return resourceId != 0 ? resourceId : defaultFlagResId;
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CountryModelLocal country = countries.get(position);
        CountryViewHolder viewHolder = (CountryViewHolder) holder;
        // Android resource names are lower case, so the country code is lower-cased before the
        // drawable lookup.
        viewHolder.flagImage.setImageResource(getFlagResId(viewHolder.flagImage.getContext(), country.countryCode.toLowerCase()));
        viewHolder.nameText.setText(country.getCountryString().trim());
        viewHolder.operatorText.setText(AppUtils2.formatCommaSeparated(country.getOperator()));
        // Plain LEFT and RIGHT gravity do not follow layout direction, so the alignment is chosen
        // by the context's language here: right for Arabic, left otherwise.
        viewHolder.operatorText.setGravity(LocaleHelper.isArabic(viewHolder.operatorText.getContext()) ? Gravity.RIGHT : Gravity.LEFT);
        // Both branches set the badge and the background because holders are recycled: a holder
        // that showed row 0 can be rebound to another row and must then lose the badge and the
        // grey background.
        if (position == 0) {
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.root.setBackground(ThemeResources.getDrawable(viewHolder.root.getContext(), R.color.duGrey));
        } else {
            viewHolder.badge.setVisibility(View.GONE);
            viewHolder.root.setBackground(ThemeResources.getDrawable(viewHolder.root.getContext(), R.color.duWhite));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_roaming_item_view, parent, false);
        return new CountryViewHolder(view);
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder  {

        public ConstraintLayout root;
        public  AppCompatTextView nameText;
        public AppCompatTextView operatorText;
        public  AppCompatImageView flagImage;
        public ImageView badge;
        /**
         * Caches the child views so binding does no lookups; the inflated root itself must be a
         * ConstraintLayout, or the cast below throws.
         */
        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = (ConstraintLayout) itemView;
            this.nameText = itemView.findViewById(R.id.nameOfCountry);
            this.operatorText = itemView.findViewById(R.id.operatosTV);
            this.flagImage = itemView.findViewById(org.xms.R.id.image);
            this.badge = itemView.findViewById(R.id.imageView3);
        }

    }

}
