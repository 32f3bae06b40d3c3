/*
 * Shows the result of a finished speed test, lets the user pick or type where the router sits, and
 * stores the result in the local database. The speed data arrives as a parcelable argument set by
 * newInstance. onViewCreated reads it back to fill the download and upload labels, and
 * saveSpeedTest combines it with the typed location. setupViewModel is assigned only in
 * getViewModel and is shared with the hosting activity, so getViewModel must have run before a
 * save.
 */
package lanmetec.duapp.splash.views.setuphomewireless.speedcheck

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import device.InsertSpeedTestUseCase
import device.LocaleStrings
import device.SaveSpeedTestBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.SpeedTestDataModel
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.setuphomewireless.SetupZenreRixViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class SaveSpeedTestFragment : BaseFragment() {
    private lateinit var binding: SaveSpeedTestBinding
    /**
     * Null until onViewCreated reads the arguments. Without that argument the labels stay empty
     * and saving inserts nothing.
     */
    private var speedData: SetupZenreRixViewModel.SpeedData? = null

    /**
     * Obtained through ViewModelProvider(requireActivity()), so other fragments of the same
     * activity see the same instance.
     */
    lateinit var setupViewModel: SetupZenreRixViewModel

    companion object {
        fun newInstance(speedData: SetupZenreRixViewModel.SpeedData): SaveSpeedTestFragment {
            val fragment = SaveSpeedTestFragment()
            val args = Bundle()
            // This key must match the one read in onViewCreated.
            args.putParcelable("speed_data", speedData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as SaveSpeedTestBinding
        speedData = arguments?.getParcelable("speed_data")

        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.text = resources.getString(R.string.signal_strengh_test_result)

        // Router locations are offered in both English and Arabic
        val arArray = LocaleStrings.getStringArray(mContext, R.array.router_locations, Locale("ar"))
        val enArray = LocaleStrings.getStringArray(mContext, R.array.router_locations, Locale("en"))

        // English entries come first, then Arabic, so suggestions match either language; three
        // entries per locale give six suggestions.
        val allLocations = enArray.toList() + arArray.toList()

        val adapter = ArrayAdapter(
            mActivity, R.layout.simple_text_view_itme, allLocations
        )
        binding.locationInput.setAdapter(adapter)

        binding.downloadText.text = speedData?.download
        binding.uploadText.text = speedData?.upload

        binding.toolbar.backButton.setOnClickListener { onBackClicked() }
        binding.saveButton.setOnClickListener { saveSpeedTest() }

        binding.locationInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Save is enabled only when the text holds a non-whitespace character, because
                // isNotBlank already implies isNotEmpty. For example, "  " disables the button and
                // " a" enables it.
                binding.saveButton.isEnabled = ((s?.isNotBlank() == true&&s.isNotEmpty()))
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    override fun getViewModel(): BaseViewModel<*> {
        setupViewModel = ViewModelProvider(requireActivity()).get(SetupZenreRixViewModel::class.java)
        setupViewModel.setNavigator(this)
        return setupViewModel
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_save_speed_test

    private fun onBackClicked() {
        // requireActivity throws when the fragment is detached, so the null check comes first.
        if (activity != null) {
            requireActivity().onBackPressed()
        }
    }

    private fun saveSpeedTest() {
        showColorLoadingWithMessage(R.color.duWhite, R.string.please_wait)
        speedData?.let { data ->
            val viewModel = setupViewModel
            val location = binding.locationInput.text.toString()
            val tracker = gaTracker
            val useCase = InsertSpeedTestUseCase(viewModel.useCaseProvider.client)
            // Ping and test time come straight from the argument; only the location comes from the
            // input.
            val speedTestData = SpeedTestDataModel(data.date, data.time, location, data.upload, data.download)
            // Store the result locally; the view model handles success and failure
            val onError: (Throwable) -> Unit = {
                SetupZenreRixViewModel.onSaveSpeedTestError(viewModel, tracker, it)
            }
            // The insert runs on the IO scheduler and both callbacks run on the main thread. The
            // use case serves only to reach the DAO through its repository.
            val disposable = useCase.dataRepository.primarySource.speedTestDataDao
                .insertSpeedTestData(speedTestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ SetupZenreRixViewModel.onSpeedTestSaved(viewModel) }, { onError(it) })
            // The subscription is held by the view model's container, so its lifetime follows that
            // container rather than this fragment's view.
            viewModel.disposables.add(disposable)
        }
    }
}
