/*
 * Abstract base for a call statistics binding. It keeps final references to the encryption,
 * quality and status views handed in by a subclass, plus a statistics model and a click listener
 * that subclasses assign through the two abstract setters. Only the listener is readable here,
 * through its getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import viewmodel.CallViewModel;

public abstract class CallStatsBindingBase extends databinding.BindingUtils {
    /**
     * Both mutable fields are public, so callers can also read them directly; the base itself
     * never writes them.
     */
    public CallViewModel mStatistics;
    public View.OnClickListener mStatisticsClickListener;
    public final ImageView encryptionIcon;
    public final AppCompatTextView encryptionLabel;
    public final ImageView qualityIcon;
    public final AppCompatTextView qualityLabel;
    public final ImageView statusIcon;

    public CallStatsBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView encryptionIcon2, AppCompatTextView encryptionLabel2, ImageView qualityIcon2, AppCompatTextView qualityLabel2, ImageView statusIcon2) {
        super(_root, _bindingComponent, 6);
        this.encryptionIcon = encryptionIcon2;
        this.encryptionLabel = encryptionLabel2;
        this.qualityIcon = qualityIcon2;
        this.qualityLabel = qualityLabel2;
        this.statusIcon = statusIcon2;
    }

    public View.OnClickListener getCallMediaEncryptionStatisticsClickListener() {
        return this.mStatisticsClickListener;
    }

    public abstract void setCallMediaEncryptionStatisticsClickListener(View.OnClickListener onClickListener);

    public abstract void setStatistics(CallViewModel callMediaEncryptionStatisticsViewModel);
}
