/*
 * Base binding type for a large details layout. It exposes a toggle switch, four containers, two
 * icons, two guidelines, two recycler lists, a button, a details layout, a title, textOne to
 * textFive, valueOne to valueFive and a nested HeaderBinding, each a final field set in the
 * constructor. Subclasses implement setViewModel to bind a MnmiRenewalViewModel, and the public
 * viewModel field is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenreren.renewal.MnmiRenewalViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SubscriptionDetailsBinding extends ViewDataBinding {

    // view binding fields

    public final SwitchCompat toggleSwitch;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final ConstraintLayout thirdContainer;
    public final ConstraintLayout fourthContainer;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    /**
     * The guidelines draw nothing; they are reference lines that other views in the layout are
     * constrained against.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final DuButton actionButton;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final LinearLayoutCompat detailsLayout;
    /**
     * A nested binding for an included header; its views are reached through its own fields, not
     * through this class.
     */
    public final HeaderBinding summaryBinding;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueFour;
    public final AppCompatTextView valueFive;

    /**
     * Public and mutable, and null until something assigns it.
     */
    public MnmiRenewalViewModel viewModel;

    public SubscriptionDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , SwitchCompat toggleSwitch
            , ConstraintLayout firstContainer
            , ConstraintLayout secondContainer
            , ConstraintLayout thirdContainer
            , ConstraintLayout fourthContainer
            , AppCompatImageView firstIcon
            , AppCompatImageView secondIcon
            , Guideline startGuideline
            , Guideline endGuideline
            , AppCompatTextView titleText
            , ConstraintLayout rootLayout
            , RecyclerView firstRecycler
            , RecyclerView secondRecycler
            , DuButton actionButton
            , AppCompatTextView textOne
            , AppCompatTextView textTwo
            , AppCompatTextView textThree
            , AppCompatTextView textFour
            , AppCompatTextView textFive
            , LinearLayoutCompat detailsLayout
            , HeaderBinding summaryBinding
            , AppCompatTextView valueOne
            , AppCompatTextView valueTwo
            , AppCompatTextView valueThree
            , AppCompatTextView valueFour
            , AppCompatTextView valueFive
    ) {
        // Twenty-six arguments arrive by position (twenty-five views and one nested binding), many
        // of them sharing a type. Any change to the parameter list must be matched in every
        // subclass call, or views land in the wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.actionButton = actionButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.detailsLayout = detailsLayout;
        this.summaryBinding = summaryBinding;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    /**
     * Abstract, so each concrete subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(MnmiRenewalViewModel viewModel);

}
