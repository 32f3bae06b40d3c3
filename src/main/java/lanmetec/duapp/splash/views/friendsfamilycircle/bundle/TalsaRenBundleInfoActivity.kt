package lanmetec.duapp.splash.views.friendsfamilycircle.bundle

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.databinding.ContainerBinding10 as ActivityCircleFamilyCreateBinding

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity

class TalsaRenBundleInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityCircleFamilyCreateBinding
    companion object {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_family_create)
        showInfoFragment()
    }

    private fun showInfoFragment() {
        // The launching intent's extras become the fragment's arguments unchanged, so they must
        // carry the keys read in TalsaRenInfoFragment.readArguments.
        addFragment(TalsaRenInfoFragment.newInstance(intent.extras))
    }
}
