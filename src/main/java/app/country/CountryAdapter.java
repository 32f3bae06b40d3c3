/*
 * Lists countries in a RecyclerView, each row showing the localized name and a flag drawable found
 * by country code. setCountries replaces the list and refreshes every row; a null list counts as
 * zero rows. Tapping a row records its position, rebinds all rows and passes the country to the
 * listener.
 */
package app.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountrySelectionItemBinding;
import app.locale.LocaleHelper;
import app.recycler.DialogViewHolder;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    /**
     * Starts at 0 and is overwritten on every row tap with that row's position.
     */
    public int selectedPosition = 0;
    public List<CountryModelLocal> countries;
    public CountrySelectListener listener;
    public Context context;

    public CountryAdapter(CountrySelectListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    /**
     * Looks up a drawable named "_" plus the given name, so code "ae" resolves to "_ae".
     * getIdentifier returns 0 when no such drawable exists, and that case, or any exception, falls
     * back to ic_wifi_normal.
     */
    public final int resolveDrawable(Context context, String name) {
        int defValue = R.drawable.ic_wifi_normal;
        int id = defValue;
        try {
            id = context.getResources().getIdentifier("_" + name, "drawable", context.getPackageName());
        } catch (Exception e) {
            // ignore
        }
        if (id == 0) return defValue;
        return id;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        holder.bindItem(countries.get(position), position);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CountrySelectionItemBinding binding = CountrySelectionItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CountryViewHolder(binding);
    }

    public void setCountries(List<CountryModelLocal> countries_) {
        countries = countries_;
        notifyDataSetChanged();
    }

    public interface CountrySelectListener {
        void onCountrySelected(CountryModelLocal item);
    }

    public class CountryViewHolder extends DialogViewHolder {

        public CountrySelectionItemBinding binding;

        public CountryViewHolder(CountrySelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(Object item, final int position) {
            final CountryModelLocal countryModelLocal = (CountryModelLocal) item;
            // The locale is checked on every bind, so rows rebound after a language change show
            // the matching name.
            if (LocaleHelper.isArabic(context)) {
                binding.label.setText(countryModelLocal.getCountryArabic());
            } else {
                binding.label.setText(countryModelLocal.getCountryEnglish());
            }
            // The country code is lowercased before the lookup because the drawable names are
            // matched in lowercase form.
            binding.image.setImageResource(resolveDrawable(binding.image.getContext(), countryModelLocal.countryCode.toLowerCase()));

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this row was bound.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onCountrySelected(countryModelLocal);
                }
            });

        }
    }
}
