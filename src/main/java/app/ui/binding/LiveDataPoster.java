/*
 * Each instance is tied to one EditorItemBinding and to an index fixed at construction. When the
 * bound input changes, onChange reads that input's text as a string. It then writes the text into
 * one MutableLiveData of the binding's PrefsHolder view model, so the model follows what is typed.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.InverseBindingListener;
import account.PrefsHolder;

/* Pushes the text of one of the editor's inputs back into the matching live value. */
public final class LiveDataPoster implements InverseBindingListener {

    /**
     * Selects the input and its target: 0 sends the first input to digit1, 1 the second to digit4,
     * 2 the third to digit2, and any other value the fourth to digit3.
     */
    public final int index;

    public final EditorItemBinding binding;

    public LiveDataPoster(EditorItemBinding editorItemBindingImpl, int i) {
        this.index = i;
        this.binding = editorItemBindingImpl;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0:
                EditorItemBinding editorItemBinding = this.binding;
                String text = TextViewBindingAdapter.getTextString(editorItemBinding.firstInput);
                PrefsHolder prefsHolder = editorItemBinding.viewModel;
                MutableLiveData value;
                // With no view model or no live value the text is dropped without error.
                if (prefsHolder != null && (value = prefsHolder.digit1) != null) {
                    // MutableLiveData.setValue must be called on the main thread, so onChange is
                    // expected to run there.
                    value.setValue(text);
                }
                break;
            case 1:
                EditorItemBinding editorItemBinding2 = this.binding;
                String text2 = TextViewBindingAdapter.getTextString(editorItemBinding2.secondInput);
                PrefsHolder prefsHolder2 = editorItemBinding2.viewModel;
                MutableLiveData value2;
                if (prefsHolder2 != null && (value2 = prefsHolder2.digit4) != null) {
                    value2.setValue(text2);
                }
                break;
            case 2:
                EditorItemBinding editorItemBinding3 = this.binding;
                String text3 = TextViewBindingAdapter.getTextString(editorItemBinding3.thirdInput);
                PrefsHolder prefsHolder3 = editorItemBinding3.viewModel;
                MutableLiveData value3;
                if (prefsHolder3 != null && (value3 = prefsHolder3.digit2) != null) {
                    value3.setValue(text3);
                }
                break;
            // Also catches any index outside 0 to 2, negatives included.
            default:
                EditorItemBinding editorItemBinding4 = this.binding;
                String text4 = TextViewBindingAdapter.getTextString(editorItemBinding4.fourthInput);
                PrefsHolder prefsHolder4 = editorItemBinding4.viewModel;
                MutableLiveData value4;
                if (prefsHolder4 != null && (value4 = prefsHolder4.digit3) != null) {
                    value4.setValue(text4);
                }
                break;
        }
    }
}
