/*
 * Base for a calls screen binding that holds fourteen view references passed in by a subclass,
 * plus two state variables and two click listeners. Every view is stored once in the constructor
 * and is final. The four variables are plain public fields, and their setters are left abstract
 * for the subclass to implement. The two getters only return the listener fields, so they report
 * whatever was last written, whether through a setter or straight to the field. The constructor
 * passes 10 to BindingUtils as its local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import viewmodel.CallViewModel;
import viewmodel.ProgressViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class AbstractCallsBinding extends BindingUtils {
    @Nullable
    public final AppCompatTextView titleText;
    @Nullable
    public final ImageView iconOne;
    @Nullable
    public final AppCompatTextView textTwo;
    @Nullable
    public final ImageView iconTwo;
    @Nullable
    public final AppCompatTextView textThree;
    @Nullable
    public final ImageView iconThree;
    @Nullable
    public final AppCompatTextView textFour;
    @Nullable
    public final CallControlsBinding4 helperRow;
    @Nullable
    public final ImageView iconFour;
    @Nullable
    public final AppCompatTextView textFive;
    @Nullable
    public final ImageView iconFive;
    @Nullable
    public final AppCompatTextView textSix;
    @Nullable
    public final ImageView iconSix;
    @Nullable
    public final AppCompatTextView textSeven;
    // variables
    @Nullable
    public CallViewModel callsState;
    @Nullable
    public ProgressViewModel participantsState;
    @Nullable
    public android.view.View.OnClickListener callsListClickListener;
    @Nullable
    public android.view.View.OnClickListener participantsListClickListener;

    @Nullable
    public android.view.View.OnClickListener getCallsListClickListener() {
        return callsListClickListener;
    }

    @Nullable
    public android.view.View.OnClickListener getParticipantsListClickListener() {
        return participantsListClickListener;
    }

    public abstract void setParticipantsState(@Nullable ProgressViewModel participantsState);

    public abstract void setCallsListClickListener(@Nullable android.view.View.OnClickListener callsListClickListener);

    public abstract void setCallsState(@Nullable CallViewModel callsState);

    public abstract void setParticipantsListClickListener(@Nullable android.view.View.OnClickListener participantsListClickListener);

    /**
     * Any view argument may be null, and helperRow is a nested binding rather than a view. Each
     * argument is stored into the field of the same name.
     */
    public AbstractCallsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable AppCompatTextView titleText,
                                   @Nullable ImageView iconOne, @Nullable AppCompatTextView textTwo, @Nullable ImageView iconTwo,
                                   @Nullable AppCompatTextView textThree, @Nullable ImageView iconThree, @Nullable AppCompatTextView textFour,
                                   @Nullable CallControlsBinding4 helperRow, @Nullable ImageView iconFour,
                                   @Nullable AppCompatTextView textFive, @Nullable ImageView iconFive, @Nullable AppCompatTextView textSix,
                                   @Nullable ImageView iconSix, @Nullable AppCompatTextView textSeven) {
        // BindingUtils takes the root first and the component second, the reverse of this
        // constructor's order. The 10 goes into the slot that AbstractBaseBinding names
        // localFieldCount.
        super( root, bindingComponent, 10);
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.textTwo = textTwo;
        this.iconTwo = iconTwo;
        this.textThree = textThree;
        this.iconThree = iconThree;
        this.textFour = textFour;
        this.helperRow = helperRow;
        this.iconFour = iconFour;
        this.textFive = textFive;
        this.iconFive = iconFive;
        this.textSix = textSix;
        this.iconSix = iconSix;
        this.textSeven = textSeven;
    }
}
