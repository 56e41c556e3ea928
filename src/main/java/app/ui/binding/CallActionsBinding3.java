/*
 * Abstract binding that keeps final references to a header image, a divider, a list, a rounded
 * texture view and a second image, plus two click listeners and a CallViewModel that subclasses
 * fill in through the abstract setters; the two getters return whichever listener was last stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.linphone.ui.call.view.RoundCornersTextureView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import viewmodel.CallViewModel;

public abstract class CallActionsBinding3 extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public View.OnClickListener mMergeCallsClickListener;
    public CallViewModel mViewModel;
    public View.OnClickListener mBackClickListener;
    public final ImageView headerImage;
    public final View dividerView;
    public final RecyclerView actionList;
    public final RoundCornersTextureView videoView;
    public final ImageView startGroupCallButton;

    static {
        // Assigned once in the static initializer, so every instance sees 0.
        DEFAULT_VALUE = 0;
    }

    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    public abstract void setMergeCallsClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(CallViewModel callViewModel);

    public CallActionsBinding3(DataBindingComponent component, View view, ImageView imageView, View view2, RecyclerView recyclerView, RoundCornersTextureView roundCornersTextureView, ImageView imageView2) {
        // The view fields are assigned only after the superclass constructor returns, so any code
        // run from that constructor still sees them as null.
        super(view, component, 1);
        this.headerImage = imageView;
        this.dividerView = view2;
        this.actionList = recyclerView;
        this.videoView = roundCornersTextureView;
        this.startGroupCallButton = imageView2;
    }

    /**
     * Returns null until a subclass setter or other code assigns the public field.
     */
    public View.OnClickListener getBackClickListener() {
        return this.mBackClickListener;
    }

    public View.OnClickListener getMergeCallsClickListener() {
        return this.mMergeCallsClickListener;
    }
}
