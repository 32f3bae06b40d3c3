/*
 * Row holder for lists whose items expand and collapse. It stores the expanded flag, a label and a
 * listener, and leaves the expand, collapse, select and update steps to subclasses. Clicks,
 * removals and checks go back to the owner through ExpandableListener, with the holder and an
 * index. Because it extends DialogViewHolder without a type argument, bindItem takes an Object
 * here.
 */
package app.recycler;

import android.content.Context;
import android.os.Handler;

import androidx.databinding.ViewDataBinding;

import app.session.SessionPreferences;

import lanmetec.duapp.splash.DuApplication;

public abstract class ExpandableViewHolder extends DialogViewHolder {

    public boolean expanded;

    public String label = "";

    public ExpandableListener listener;

    public Context context;

    public ExpandableViewHolder(Context context, ViewDataBinding binding) {
        super(binding.getRoot());
        this.context = context;
    }

    // Runs onUpdate() shortly after the current frame
    public void scheduleUpdate() {
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so call this from the main thread. onUpdate then runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onUpdate();
            }
        }, 5);
    }

    public ExpandableListener getListener() {
        return listener;
    }

    public abstract void onUpdate();

    public boolean isExpanded() {
        return expanded;
    }

    public abstract void onCollapse();

    public abstract void onExpand();

    public abstract void onSelect();

    public SessionPreferences getPreferences() {
        // Gets the preferences from the application instance rather than from the holder's
        // context.
        return SessionPreferences.getInstance(DuApplication.getInstance());
    }

    public void setListener(ExpandableListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * After this call, getListener() returns null, so any code that reports events through it must
     * check for that.
     */
    public void clearListener() {
        listener = null;
    }

    public interface ExpandableListener {

        void onItemClicked(ExpandableViewHolder item, int index);

        void onItemRemoved(ExpandableViewHolder item, int index);

        void onItemChecked(ExpandableViewHolder item, int index);
    }
}
