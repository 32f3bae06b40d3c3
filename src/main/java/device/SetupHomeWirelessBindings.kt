package device

import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import lanmetec.duapp.splash.R

/** The top bar of the home wireless setup's screens: its back and close buttons and its title. */
class SetupHeaderBinding(root: View) {
    val backButton: ImageView = root.findViewById(R.id.back_button)
    val closeButton: ImageView = root.findViewById(R.id.close_button)
    val title: TextView = root.findViewById(R.id.title)
    val titleText: TextView get() = title
}

/** Base of the setup screens' bindings: they find their views by id and bind no variable. */
abstract class SetupScreenBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/** fragment_setup_home_guide: one step of the setup guide. */
class FragmentSetupHomeGuideBinding(component: DataBindingComponent?, root: View) : SetupScreenBinding(component, root) {
    val toolbar = SetupHeaderBinding(root)
    val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)
    val stepText: TextView = root.findViewById(R.id.step_text)
    val headingText: TextView = root.findViewById(R.id.heading_text)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val continueButton: Button = root.findViewById(R.id.continue_button)
}

/** fragment_speed_check_webview: the speed test's page with the setup's steps and the result's actions. */
class SpeedCheckWebviewBinding(component: DataBindingComponent?, root: View) : SetupScreenBinding(component, root) {
    val header = SetupHeaderBinding(root)
    val stepsList: RecyclerView = root.findViewById(R.id.steps_list)
    val helpText: TextView = root.findViewById(R.id.help_text)
    val webView: WebView = root.findViewById(R.id.web_view)
    val loadingView: View = root.findViewById(R.id.loading_view)
    val resultsView: View = root.findViewById(R.id.results_view)
    val startButton: Button = root.findViewById(R.id.start_button)
    val resultsButton: Button = root.findViewById(R.id.results_button)
    val refreshButton: Button = root.findViewById(R.id.refresh_button)
}

/** fragment_save_speed_test: a result's speeds, the router's place and Save. */
class SaveSpeedTestBinding(component: DataBindingComponent?, root: View) : SetupScreenBinding(component, root) {
    val toolbar = SetupHeaderBinding(root)
    val downloadText: TextView = root.findViewById(R.id.download_text)
    val uploadText: TextView = root.findViewById(R.id.upload_text)
    val locationInput: AutoCompleteTextView = root.findViewById(R.id.location_input)
    val saveButton: Button = root.findViewById(R.id.save_button)
}

/** fragment_speed_test_history: the saved speed tests and the actions after them. */
class FragmentSpeedTestHistoryBinding(component: DataBindingComponent?, root: View) : SetupScreenBinding(component, root) {
    val header = SetupHeaderBinding(root)
    val emptyView: View = root.findViewById(R.id.empty_view)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val troubleshootText: TextView = root.findViewById(R.id.troubleshoot_text)
    val testAgainButton: Button = root.findViewById(R.id.test_again_button)
    val dashboardButton: Button = root.findViewById(R.id.dashboard_button)
    val startTestButton: Button = root.findViewById(R.id.start_test_button)
}
