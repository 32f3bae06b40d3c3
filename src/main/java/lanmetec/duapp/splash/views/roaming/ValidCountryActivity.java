/*
 * Lists the countries a roaming bundle can be used in. It takes the list and the selected country
 * from intent extras, puts the selected country first and shows the count in the subtitle. The
 * list is shown in a RecyclerView with dividers, and the back icon closes the screen.
 */
package lanmetec.duapp.splash.views.roaming;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ItemListBinding;

import app.util2.SelectiveDividerDecoration;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.base.BaseActivity;

import app.countrypicker.CountryAdapter;

import java.util.List;

public class ValidCountryActivity extends BaseActivity {

    public ItemListBinding binding;
    public List<CountryModelLocal> countries;
    public CountryModelLocal selectedCountry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.valid_roaming_country_activity);

        setupViews();

    }

    public final void setupViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            countries =  bundle.getParcelableArrayList("country");
            selectedCountry = bundle.getParcelable("selected_country");
            // remove matches by equals. If the selected country is found it just moves, for
            // example [A, B, C] with B selected becomes [B, A, C]. If it is not found it is still
            // inserted first, so the count grows by one.
            countries.remove(selectedCountry);
            countries.add(0, selectedCountry);
        }
        // The count is formatted into the string resource as text, so it already includes the
        // moved or inserted selected country.
        binding.subtitleText.setText(getString(R.string.roaming_bundle_can_be_used, countries.size() + ""));
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(new CountryAdapter(countries));
        binding.itemList.addItemDecoration(new SelectiveDividerDecoration(this, Color.GRAY, 1.0F, ""));
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidCountryActivity.this.finish();
            }
        });
    }
}
