/*
 * Holds an onboarding screen's dots indicator, pager, skip button and next button, plus two
 * click-listener slots. Views arrive already resolved and stay in final fields. The listener
 * setters are abstract, so only a subclass decides whether setting one stores it, and the getters
 * simply return the fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import databinding.BindingUtils;

public abstract class OnboardingBinding extends BindingUtils {

    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final AppCompatTextView skipButton;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final AppCompatTextView nextButton;
    /**
     * Both start null, and the getters return them unchanged until a setter or a direct write
     * assigns them.
     */
    public View.OnClickListener nextClickListener;
    public View.OnClickListener skipClickListener;

    public OnboardingBinding(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
        , DotsIndicator dotsIndicator
        , AppCompatTextView skipButton
        , ViewPager2 pager
        , AppCompatTextView nextButton
        ) {
        // Root and binding component are passed to BindingUtils in the reverse of this
        // constructor's parameter order.
        super(_root, _bindingComponent, 0);
        this.dotsIndicator = dotsIndicator;
        this.skipButton = skipButton;
        this.pager = pager;
        this.nextButton = nextButton;
    }

    public abstract void setNextClickListener(@Nullable View.OnClickListener nextClickListener);

    @Nullable
    public View.OnClickListener getNextClickListener() {
        return nextClickListener;
    }
    public abstract void setSkipClickListener(@Nullable View.OnClickListener skipClickListener);

    @Nullable
    public View.OnClickListener getSkipClickListener() {
        return skipClickListener;
    }
}
