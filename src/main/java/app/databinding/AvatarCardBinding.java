/*
 * Holds direct references to the views of an avatar card: an icon, the card, a rounded avatar
 * image, an item list, a nested scroll view, a content layout, and title, subtitle, price and
 * footer texts. It also holds a nullable BuyPackageViewModel variable. Because the class is
 * abstract, a subclass locates the views and hands them to the constructor, which stores each one
 * in a final field for the life of the binding. Nothing here inflates the layout or updates the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.tvpackage.buy.BuyPackageViewModel;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
 // views
 @NonNull
 public final AppCompatImageView iconView;
 @NonNull
 public final MaterialCardView cardView;
 @NonNull
 public final  LinearLayoutCompat rootLayout;
 @NonNull
 public final AppCompatTextView titleText;
 @NonNull
 public final RoundedImageView avatarImage;
 @NonNull
 public final RecyclerView itemList;
 @NonNull
 public final AppCompatTextView subtitleText;
 @NonNull
 public final NestedScrollView scrollView;
 @NonNull
 public final ConstraintLayout contentLayout;
 @NonNull
 public final AppCompatTextView priceText;
 @NonNull
 public final AppCompatTextView footerText;
 // variables
 @Nullable
 public BuyPackageViewModel viewModel;

 /**
  * Receives every view already located and stores them unchanged. The views are marked non-null
  * but are not checked here, so a null value would only fail when a caller first uses that field.
  */
 public AvatarCardBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull AppCompatImageView iconView
     , @NonNull MaterialCardView cardView, @NonNull LinearLayoutCompat rootLayout
     , @NonNull AppCompatTextView titleText, @NonNull RoundedImageView avatarImage
     , @NonNull RecyclerView itemList, @NonNull AppCompatTextView subtitleText
     , @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout contentLayout
     , @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView footerText
 ) {
   // Passes localFieldCount to ViewDataBinding before the fields are assigned. The base class uses
   // this count to size its table of observed fields.
   super(bindingComponent, root, localFieldCount);
   this.iconView = iconView;
   this.cardView = cardView;
   this.rootLayout = rootLayout;
   this.titleText = titleText;
   this.avatarImage = avatarImage;
   this.itemList = itemList;
   this.subtitleText = subtitleText;
   this.scrollView = scrollView;
   this.contentLayout = contentLayout;
   this.priceText = priceText;
   this.footerText = footerText;
 }
}
