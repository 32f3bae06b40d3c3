/*
 * Shows a customer's usage records for one category at a time, chosen from a spinner. The records
 * arrive in the fragment arguments as a serializable map from category code to record list.
 * filterCodes maps each localized spinner label to the code used as that map's key. onViewCreated
 * builds the UsagePresenter and starts fetching accounts, then fills the labels and wires the
 * views. Each spinner selection sorts that category's records newest first and installs a fresh
 * UsageAdapter, and each account selection points the action button at a survey link tagged with
 * that account.
 */
package app.usage.history;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.SpinnerListBinding3;
import app.talvonix.TnpsSurveyBuilder;
import app.usage2.UsageAdapter;
import app.usage2.UsagePresenter;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Edr;
import lanmetec.duapp.splash.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageHistoryFragment extends BaseFragment2
{
    public UsageAdapter adapter;
    public SpinnerListBinding3 binding;
    /**
     * Pattern record dates are parsed with for sorting; parsing uses the default time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss" );
    /**
     * LinkedHashMap keeps insertion order, so the spinner lists labels in the order
     * populateFilters adds them.
     */
    public Map<String, String> filterCodes = new LinkedHashMap();
    public String msisdn;
    public List<String> spinnerItems = new ArrayList();
    public UsagePresenter viewModel;
    /**
     * Starts as an empty map, so setupViews shows the empty state when the fragment has no
     * arguments.
     */
    public Map<String, List<Edr>> usageHistory = new HashMap();

    // Newest records first
    private int compareByRecordDate( Edr first, Edr second )
    {
        // Long.compare orders the millisecond values without the overflow an int subtraction could
        // hit.
        return Long.compare( parseRecordDate( second.getRecordDate() ), parseRecordDate( first.getRecordDate() ) );
    }

    public static UsageHistoryFragment newInstance( Bundle arguments )
    {
        UsageHistoryFragment fragment = new UsageHistoryFragment();
        fragment.setArguments( arguments );
        return fragment;
    }

    private void onBackClicked( View view )
    {
        // Does nothing once the fragment is no longer attached to an activity.
        if ( getActivity() != null )
        {
            getActivity().onBackPressed();
        }
    }

    private void openUsageHistory( CustomerAccount account, View view )
    {
        // The survey tag combines the UsageHistory name, the USE journey and the account, and the
        // built link is handed to openUrlInBrowser.
        openUrlInBrowser( TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith( "UsageHistory", TnpsConstants.Journey.USE, account ) );
    }

    public final void setupAccountClick( final CustomerAccount account )
    {
        // Each account selection replaces the previous listener, so the survey uses the most
        // recently selected account.
        this.binding.actionButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View view )
            {
                openUsageHistory( account, view );
            }
        } );
    }

    @Override
    public BaseViewModel createViewModel()
    {
        // Scoped to this fragment's own ViewModelStore, with component as the factory.
        this.viewModel = new ViewModelProvider( getViewModelStore(), this.component ).get( UsagePresenter.class );
        // Registers this fragment as the presenter's view before the presenter is used.
        this.viewModel.setView( this );
        return this.viewModel;
    }

    @Override
    public int getBindingVariableId()
    {
        return 0;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_usage_history;
    }

    @Override
    public String getScreenName()
    {
        return AnalyticsLabels.USAGE_HISTORY_SCREEN;
    }

    @Override
    public void onAccountSelected2( CustomerAccount account )
    {
        super.onAccountSelected2( account );
        setupAccountClick( account );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        this.binding = ( SpinnerListBinding3 )getViewDataBinding();
        // The presenter must exist before fetchAccounts, and populateFilters must run before
        // setupViews because the spinner adapter is built over spinnerItems.
        createViewModel().fetchAccounts();
        populateFilters();
        setupViews();
    }

    // Unparseable dates count as the epoch
    public final long parseRecordDate( String recordDate )
    {
        try
        {
            // A null recordDate also lands in the catch, because the catch takes any Exception and
            // not only ParseException.
            long time = this.dateFormat.parse( recordDate ).getTime();
            return time;
        }
        catch ( Exception ignored ) {}
        return 0L;
    }

    public final void populateFilters()
    {
        // Each localized label maps to a code used as a key in usageHistory; All is looked up the
        // same way as the others.
        this.filterCodes.put( getString( R.string.key256 ), "All" );
        this.filterCodes.put( getString( R.string.key345 ), "1" );
        this.filterCodes.put( getString( R.string.key254 ), "11" );
        this.filterCodes.put( getString( R.string.key678 ), "92" );
        this.filterCodes.put( getString( R.string.key347 ), "12" );
        this.filterCodes.put( getString( R.string.vas ), "93" );
        // Clearing first keeps labels from doubling if the view is created again for the same
        // fragment instance.
        this.spinnerItems.clear();
        this.spinnerItems.addAll( this.filterCodes.keySet() );
    }

    public final void setupViews()
    {
        if ( getArguments() != null )
        {
            // Expects the map to have been put into the arguments as a serializable HashMap under
            // usage_history.
            this.usageHistory = ( ( HashMap )getArguments().getSerializable( "usage_history" ) );
            this.msisdn = getArguments().getString( "msisdn" );
        }
        this.binding.toolbar.backButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View view )
            {
                onBackClicked( view );
            }
        } );
        this.binding.toolbar.titleText.setVisibility( View.VISIBLE );
        this.binding.toolbar.titleText.setText( R.string.key275 );
        if ( this.msisdn != null )
        {
            this.binding.toolbar.subtitleText.setVisibility( View.VISIBLE );
            // key221 is a format string that receives the number as its argument.
            this.binding.toolbar.subtitleText.setText( getString( R.string.key221, new Object[] { this.msisdn } ) );
        }
        // With no categories at all, the empty message replaces the spinner and no spinner
        // adapter, listener or layout manager is set.
        if ( this.usageHistory.size() == 0 )
        {
            this.binding.headerInclude.getRoot().setVisibility( View.VISIBLE );
            this.binding.headerInclude.emptyText.setText( R.string.key587 );
            this.binding.getRoot().setBackgroundColor( getResources().getColor( R.color.duWhite ) );
            this.binding.spinner.setVisibility( View.GONE );
        }
        else
        {
            this.binding.headerInclude.getRoot().setVisibility( View.GONE );
            this.binding.spinner.setVisibility( View.VISIBLE );
            ArrayAdapter spinnerAdapter = new ArrayAdapter( getContext(), R.layout.bill_spinner_textview, this.spinnerItems );
            spinnerAdapter.setDropDownViewResource( R.layout.bill_spinner_dropdown );
            this.binding.spinner.setAdapter( spinnerAdapter );
            this.binding.spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected( AdapterView<?> parent, View view, int position, long id )
                {
                    // Label to code to list: the selected label's code picks the records, and a
                    // code missing from the map gives null, which showRecords treats as empty.
                    String label = ( String )parent.getAdapter().getItem( position );
                    String code = filterCodes.get( label );
                    showRecords( ( List )usageHistory.get( code ) );
                }

                @Override
                public void onNothingSelected( AdapterView<?> parent )
                {
                }
            } );
            this.binding.recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        }
    }

    public final void showRecords( List<Edr> records )
    {
        // Null and empty lists both show the empty message and hide the list and the action
        // button.
        if ( ( records == null ) || ( records.size() == 0 ) )
        {
            this.binding.headerInclude.getRoot().setVisibility( View.VISIBLE );
            this.binding.headerInclude.emptyText.setText( R.string.key587 );
            this.binding.getRoot().setBackgroundColor( getResources().getColor( R.color.duWhite ) );
            this.binding.recyclerView.setVisibility( View.GONE );
            this.binding.actionButton.setVisibility( View.GONE );
        }
        else
        {
            // Sorts in place, so the list stored in usageHistory stays reordered for later
            // selections; a record whose date cannot be parsed counts as 0 and sorts last.
            Collections.sort( records, new Comparator<Edr>()
            {
                public int compare( Edr first, Edr second )
                {
                    return compareByRecordDate( first, second );
                }
            } );
            this.binding.headerInclude.getRoot().setVisibility( View.GONE );
            this.binding.recyclerView.setVisibility( View.VISIBLE );
            this.binding.actionButton.setVisibility( View.VISIBLE );
            // A new adapter on every selection replaces the previous one rather than updating it.
            this.adapter = new UsageAdapter( records, getContext() );
            this.binding.recyclerView.setAdapter( this.adapter );
        }
    }
}
