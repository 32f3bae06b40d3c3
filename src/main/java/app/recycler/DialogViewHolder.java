/*
 * Base row holder for lists whose items may show a loading dialog. Subclasses bind a typed item
 * through bindItem, while the holder keeps the bound index and the dialog it opened so that it can
 * close it later. The message and refresh hooks do nothing here and are left for subclasses to
 * override.
 */
package app.recycler;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.util.UiUtils;

public abstract class DialogViewHolder<T> extends RecyclerView.ViewHolder {

    public int position;

    public Dialog loadingDialog;

    public DialogViewHolder(View view) {
        super(view);
    }

    public int getItemPosition() {
        return position;
    }

    public abstract void bindItem(T item, int position);

    public void dismissLoadingDialog(){
        // Does nothing when no dialog was opened or the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void showLoadingDialog(Context context){
        // Overwrites any earlier dialog reference, so call dismissLoadingDialog first if a dialog
        // may still be showing.
        loadingDialog = UiUtils.showColoredLoadingDialog(context, R.color.duWhite, 0);
    }

    public void showMessage(String message){}

    public void showDetailedMessage(String title, String message){}

    public void onRefresh(){}


}
