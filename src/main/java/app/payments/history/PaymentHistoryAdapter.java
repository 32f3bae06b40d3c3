/*
 * Feeds a RecyclerView with payment-history cards. The adapter holds the payment list and two date
 * formats. onCreateViewHolder inflates one card binding per holder, and onBindViewHolder hands the
 * payment at each position to that holder's bind. The inner holder reaches back into the adapter
 * for its context and formatters, and rewrites each payment's day/month/year date as day,
 * abbreviated month name and four-digit year.
 */
package app.payments.history;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentHistoryCardBinding;

import app.locale.LocaleHelper;

import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.payment.history.PaymentHistoryResponse;
import lanmetec.duapp.splash.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentViewHolder>
{
    /**
     * Output pattern; with no locale given, SimpleDateFormat uses the default locale, so the month
     * abbreviation follows the device language.
     */
    public SimpleDateFormat displayDateFormat = new SimpleDateFormat( "dd-MMM-yyyy" );
    public Context mContext;
    public List<PaymentHistoryResponse.ListOfPaymentsHist.Payment> mList;
    public RecyclerView recyclerView;
    public ScreenMetrics contextHelper;
    /**
     * Pattern the incoming payment date strings are parsed with; a string that does not match is
     * silently ignored in bind.
     */
    public SimpleDateFormat sourceDateFormat = new SimpleDateFormat( "dd/MM/yyyy" );

    public PaymentHistoryAdapter( List<PaymentHistoryResponse.ListOfPaymentsHist.Payment> list, Context context )
    {
        new ArrayList<>();
        // Keeps the caller's list by reference rather than copying it.
        this.mList = list;
        this.contextHelper = new ScreenMetrics( context );
        this.mContext = context;
    }

    @Override
    public int getItemCount()
    {
        int count;
        // A null list reports zero items, so RecyclerView never asks this adapter to bind a
        // position.
        if ( this.mList == null )
        {
            count = 0;
        }
        else
        {
            count = this.mList.size();
        }
        return count;
    }

    @Override
    public void onAttachedToRecyclerView( RecyclerView recyclerView )
    {
        super.onAttachedToRecyclerView( recyclerView );
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder( PaymentViewHolder holder, int position )
    {
        // RecyclerView only binds positions below getItemCount, so a null list never reaches this
        // get.
        holder.bind( this.mList.get( position ), position );
    }

    @Override
    public PaymentViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        // Passing false for attach leaves adding the card view to the RecyclerView itself.
        PaymentHistoryCardBinding payment_history_cardBinding = PaymentHistoryCardBinding.inflate( LayoutInflater.from( parent.getContext() ), parent, false );
        return new PaymentViewHolder( payment_history_cardBinding );
    }

    /**
     * An inner, non-static class, so every holder shares the adapter's context and both
     * SimpleDateFormat instances.
     */
    public class PaymentViewHolder extends RecyclerView.ViewHolder
    {
        public final PaymentHistoryCardBinding binding;

        public PaymentViewHolder( PaymentHistoryCardBinding binding )
        {
            super( binding.getRoot() );
            this.binding = binding;
        }

        public void bind( PaymentHistoryResponse.ListOfPaymentsHist.Payment payment, int position )
        {
            // Flushes pending data-binding work before the texts are set directly below.
            this.binding.executePendingBindings();
            // Falls back to the current date when the payment date cannot be parsed
            Date date = new Date();
            try
            {
                Date parsedDate = sourceDateFormat.parse( payment.getPaymentDate() );
                date = parsedDate;
            }
            catch ( ParseException ignored ) {}
            // The view bound as amount receives the formatted date text.
            binding.amount.setText( displayDateFormat.format( date ) );
            // The title is the localized key443 string, a space, then the payment amount value as
            // returned.
            binding.title.setText( PaymentHistoryAdapter.this.mContext.getString( R.string.key443 ) + " " + payment.getPaymentAmount() );
            binding.status.setText( payment.getPaymentMethod() );
            // Alignment flips with locale: START when LocaleHelper reports Arabic, END otherwise.
            binding.status.setGravity( LocaleHelper.isArabic( mContext ) ? Gravity.START : Gravity.END );
        }
    }
}
