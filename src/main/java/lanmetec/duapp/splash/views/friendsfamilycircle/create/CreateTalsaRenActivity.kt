/*
 * Drives the create-circle flow from a view model: screens send states to it, and each state
 * published on its LiveData is mapped to a fragment swap or to closing the activity. onCreate must
 * set the layout and attach the observer before sending InitState, because handleState acts only
 * on states that reach the observer.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import talsaren.create.CreateFamilyParentFragment
import app.databinding.ContainerBinding10 as ActivityCircleFamilyCreateBinding
import app.talsaren.CreateTalsaRenFragment
import app.talsaren.success.TalsaRenSuccessFragment

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity

class CreateTalsaRenActivity : BaseActivity() {
    private lateinit var binding: ActivityCircleFamilyCreateBinding

    private lateinit var mViewModel: AddTalsaRenViewModel

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, CreateTalsaRenActivity::class.java)
            context.startActivity(starter)
        }
    }

    private fun setupViewModel() {
        // The session manager is passed as the ViewModelProvider factory, and the instance is
        // scoped to this activity, so it survives configuration changes.
        mViewModel = ViewModelProvider(this, getSessionManager()).get(
            AddTalsaRenViewModel::class.java
        )
        // The observer is tied to the activity's lifecycle, so states arrive only while the
        // activity is at least started, and each posted state must be non-null.
        mViewModel.stateLiveData.observe(this@CreateTalsaRenActivity) { state ->
            handleState(state!!)
        }
    }

    private fun sendState(state: CreateTalsaRenState) {
        mViewModel.handleState(state)
    }

    /**
     * Each state maps to one fragment action. InitState sets the first screen,
     * StartTalsaRenState replaces it with the back-stack flag set, the invitation state adds
     * the success screen on top, and BackToDashboardState closes. Any other state is ignored.
     */
    private fun handleState(state: CreateTalsaRenState){
        if (state == CreateTalsaRenState.InitState) {
            replaceFragment(CreateTalsaRenFragment.newInstance())
        } else if (state == CreateTalsaRenState.StartTalsaRenState) {
            replaceFragment(
                CreateFamilyParentFragment.newInstance(),
                true
            )
        } else if(state == CreateTalsaRenState.StartInvitationSentToMemberState) {
            addFragment(
                TalsaRenSuccessFragment.newInstance()
            )
        }else if(state == CreateTalsaRenState.BackToDashboardState) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_family_create)
        setupViewModel()
        sendState(CreateTalsaRenState.InitState)
    }
}
