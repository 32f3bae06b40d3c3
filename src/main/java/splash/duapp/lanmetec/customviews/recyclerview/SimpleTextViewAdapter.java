/*
 * A RecyclerView adapter that shows SimpleTextModel rows, each as a line of text with an optional
 * leading image, and that can turn part of a row into a coloured, clickable link.
 * onCreateViewHolder inflates a view-binding row, and the holder sets the image's visibility from
 * isPrefixVisible. onBindViewHolder hands the model to the holder's bind, which writes the plain
 * text and, when the model has a spannable part, replaces it with styled text. A link click passes
 * the model's URL to the OnTextClickListener. Styling needs the context that only the
 * four-argument constructor sets; with the other constructors, rows stay plain.
 */
package splash.duapp.lanmetec.customviews.recyclerview;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.databinding.SimpleRvTextviewItemBinding;

public class SimpleTextViewAdapter extends RecyclerView.Adapter<SimpleTextViewAdapter.SimpleTextViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0.
     */
    private List<SimpleTextModel> stringList;
    private boolean isPrefixVisible;
    /**
     * Set only by the four-argument constructor; spannableText uses it to resolve the highlight
     * colour and does nothing while it is null.
     */
    private Context context;

    private OnTextClickListener listener = null;

    public SimpleTextViewAdapter(List<SimpleTextModel> stringList, boolean isPrefixVisible) {
        this.stringList = stringList;
        this.isPrefixVisible = isPrefixVisible;
    }

    public SimpleTextViewAdapter(List<SimpleTextModel> stringList, boolean isPrefixVisible, OnTextClickListener listener, Context context) {
        this.stringList = stringList;
        this.context = context;
        this.isPrefixVisible = isPrefixVisible;
        this.listener=listener;
    }

    /**
     * Shows the prefix image, with no listener and no context, so rows are never styled.
     */
    public SimpleTextViewAdapter(List<SimpleTextModel> stringList) {
        this.isPrefixVisible = true;
        this.stringList = stringList;
    }

    @Override
    public int getItemCount() {
        if (stringList == null) {
            return 0;
        } else {
            return stringList.size();
        }
    }

    /**
     * Replaces the whole list and rebinds every row without diffing.
     */
    public void setStringList(List<SimpleTextModel> stringList) {
        this.stringList = stringList;
        notifyDataSetChanged();
    }

    public class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        public SimpleRvTextviewItemBinding itemBinding;

        public SimpleTextViewHolder(SimpleRvTextviewItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // Read once when the holder is created, so changing the flag later would not affect
            // existing holders.
            this.itemBinding.startIv.setVisibility(isPrefixVisible ? View.VISIBLE : View.GONE);
        }

        public void bind(SimpleTextModel model) {
            // Plain text is set first so that rows without a spannable part, or without a context,
            // still show their text; this also overwrites styled text left over from a recycled
            // row.
            itemBinding.textString.setText(model.getText());
            if (!TextUtils.isEmpty(model.getSpannable())) {
                spannableText(model);
            }
        }

        public void spannableText(SimpleTextModel model) {
            if (context!=null) {
                if (!TextUtils.isEmpty(model.getText())) {
                    SpannableString spannableString = new SpannableString(model.getText());
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {

                            // A click without a listener or a URL does nothing, although the text
                            // is still coloured.
                            if(listener!=null && !TextUtils.isEmpty(model.getUrl())) {
                                    listener.onShowUrl(model.getUrl());
                            }
                        }

                    };
                    // Highlight from the first occurrence of the spannable part (or the start) to the end
                    int spannableStart = model.getText().indexOf(model.getSpannable());
                    // For example, the text "Read the terms" with the spannable part "terms" gives
                    // a start of 9 and styles characters 9 to 14; if the part is not found, the
                    // start of 0 styles the whole text.
                    if (spannableStart == -1) {
                        spannableStart = 0;
                    }
                    // Both spans cover the same range, so the coloured part is exactly the
                    // clickable part.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.duPinkDark)), spannableStart, spannableString.length(), 0);
                    spannableString.setSpan(clickableSpan, spannableStart, spannableString.length(), 0);
                    itemBinding.textString.setText(spannableString);
                    itemBinding.textString.setClickable(true);
                    // LinkMovementMethod routes touches to the ClickableSpan; without it, link
                    // clicks would be ignored.
                    itemBinding.textString.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(SimpleTextViewHolder holder, int position) {
        holder.bind(stringList.get(position));
    }

    @Override
    public SimpleTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleRvTextviewItemBinding itemBinding = SimpleRvTextviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SimpleTextViewHolder(itemBinding);
    }

    public interface OnTextClickListener {
        void onShowUrl(String url);
    }
}
