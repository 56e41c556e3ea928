/*
 * Writes view changes back into view models for two-way data binding. Each binding creates one
 * instance per field, with a fixed id and itself as the binding. onChange casts the binding to the
 * class that id belongs to, reads the view's text or checked state, and sets the matching
 * LiveData. An id and its binding must agree, or the cast throws ClassCastException. When the
 * binding has no view model yet, the change is dropped.
 */
package listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ConversationBinding;
import app.ui.binding.ContactCheckBinding;
import app.ui.binding.ContactFormBinding;
import app.ui.binding.ContactSearchBinding;
import app.sticky.ScreenViewModel;
import app.ui.binding.MainSearchBinding;
import app.ui.binding.PasswordSettingsBinding;
import app.ui.binding.ProfileEditBinding;
import contactlist.CallActionHandler;
import drawer.DrawerMenuHandler;
import search.BackViewModel;
import helpers.ClickHandler;
import viewmodel.StartCallViewModel;

/**
 * The two-way binding listener of the bindings' text fields, one class for all of them: the id
 * given by the binding says whose field changed, and the new text is written back to its LiveData.
 */
public final class BindingCallback implements InverseBindingListener {
    /**
     * The number picks both the binding class and the field; an id with no case falls to the empty
     * default.
     */
    private final int id;
    /**
     * Kept as Object because one class serves many binding types; onChange does the cast.
     */
    private final Object binding;

    public BindingCallback(int id, Object binding) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Arrow cases don't fall through, so each id runs only its own block.
        switch (id) {
            case 24 -> {
                // The top bar's search field: viewModel.searchFilter.
                MainSearchBinding topBar = (MainSearchBinding) binding;
                DrawerMenuHandler viewModel = topBar.viewModel;
                if (viewModel != null) {
                    // Setting searchFilter reruns the screen's filter through the observer that
                    // BaseFragment.bindViewModel adds; setValue needs the main thread, where the
                    // views call this listener.
                    viewModel.getSearchFilter().setValue(TextViewBindingAdapter.getTextString(topBar.searchInput));
                }
            }
            case 26 -> {
                // The start-call screen's search field: viewModel.searchFilter.
                ConversationBinding startCall = (ConversationBinding) binding;
                StartCallViewModel viewModel = startCall.viewModel;
                if (viewModel != null) {
                    viewModel.searchFilter.setValue(TextViewBindingAdapter.getTextString(startCall.searchInput));
                }
            }
            case 20 -> {
                // The update-password dialog's field: viewModel.inputText.
                PasswordSettingsBinding dialog = (PasswordSettingsBinding) binding;
                ScreenViewModel viewModel = dialog.viewModel;
                if (viewModel != null) {
                    // The same ScreenViewModel field serves case 21, where the binding names it
                    // filter.
                    viewModel.inputText.setValue(TextViewBindingAdapter.getTextString(dialog.searchInput));
                }
            }
            case 14 -> {
                // The conversation's search field: viewModel.searchText.
                app.ui.binding.ChatConversationBinding conversation = (app.ui.binding.ChatConversationBinding) binding;
                if (conversation.viewModel != null) {
                    conversation.viewModel.searchText.setValue(TextViewBindingAdapter.getTextString(conversation.searchField));
                }
            }
            case 15 -> {
                // The send area's message field: viewModel.textToSend.
                app.ui.binding.ChatConversationBinding2 sendArea = (app.ui.binding.ChatConversationBinding2) binding;
                if (sendArea.viewModel != null) {
                    // The message text goes into textToSend on every change; nothing here trims
                    // it.
                    sendArea.viewModel.textToSend.setValue(TextViewBindingAdapter.getTextString(sendArea.messageField));
                }
            }
            case 13 -> {
                // The transfer screen's search field: participants.searchFilter.
                app.ui.binding.CallActivityBinding3 transfer = (app.ui.binding.CallActivityBinding3) binding;
                // Here the view model sits under the binding's participants variable and the text
                // comes from the numpad field, so typed digits filter the list.
                StartCallViewModel viewModel = transfer.participants;
                if (viewModel != null) {
                    viewModel.searchFilter.setValue(TextViewBindingAdapter.getTextString(transfer.numpadEditText));
                }
            }
            case 21 -> {
                // The registration-failure password dialog's field: filter.inputText.
                ContactFormBinding dialog = (ContactFormBinding) binding;
                ScreenViewModel viewModel = dialog.filter;
                if (viewModel != null) {
                    viewModel.inputText.setValue(TextViewBindingAdapter.getTextString(dialog.searchInput));
                }
            }
            case 27 -> {
                // The start-conversation screen's search field: groupChat.filter.
                app.ui.binding.GroupChatBinding startChat = (app.ui.binding.GroupChatBinding) binding;
                if (startChat.groupChat != null) {
                    // On this view model the text goes to filter, not to a searchFilter.
                    startChat.groupChat.filter.setValue(TextViewBindingAdapter.getTextString(startChat.filterInput));
                }
            }
            case 22 -> {
                // The participant picker's search field: viewModel.searchFilter.
                app.ui.binding.AddParticipantsBinding picker = (app.ui.binding.AddParticipantsBinding) binding;
                if (picker.viewModel != null) {
                    picker.viewModel.searchFilter.setValue(TextViewBindingAdapter.getTextString(picker.searchInput));
                }
            }
            case 19 -> {
                // The subject dialog's field: viewModel.text.
                app.ui.binding.EditFieldBinding dialog = (app.ui.binding.EditFieldBinding) binding;
                // boundItem is cast to EditViewModel and thumbnailView to TextView; either cast
                // throws if the binding holds something else.
                viewmodel.EditViewModel viewModel = (viewmodel.EditViewModel) dialog.boundItem;
                if (viewModel != null) {
                    viewModel.text.setValue(TextViewBindingAdapter.getTextString((android.widget.TextView) dialog.thumbnailView));
                }
            }
            case 18 -> {
                // The checkbox dialog's box: itemModel.checked.
                ContactCheckBinding dialog = (ContactCheckBinding) binding;
                ClickHandler model = dialog.itemModel;
                if (model != null) {
                    // This case sets a Boolean from isChecked instead of a text, which keeps
                    // ClickHandler.checked in step with the box.
                    model.checked.setValue(dialog.selectionCheckBox.isChecked());
                }
            }
            case 16 -> {
                // The contact search screen's field: viewModel.searchText.
                ContactSearchBinding search = (ContactSearchBinding) binding;
                CallActionHandler viewModel = search.viewModel;
                if (viewModel != null) {
                    viewModel.searchText.setValue(TextViewBindingAdapter.getTextString(search.searchField));
                }
            }
            case 25 -> {
                // The searchable list's search field: viewModel.searchFilter.
                ProfileEditBinding list = (ProfileEditBinding) binding;
                BackViewModel viewModel = list.viewModel;
                if (viewModel != null) {
                    viewModel.searchFilter.setValue(TextViewBindingAdapter.getTextString(list.nameEdit));
                }
            }
            case 17 -> {
                // The contact editor's address or number field: viewModel.text.
                app.ui.binding.TextInputBinding field = (app.ui.binding.TextInputBinding) binding;
                // This binding's view model and input are read through getters, unlike the public
                // fields of the other bindings.
                app.input.TextInputViewModel viewModel = field.getMViewModel();
                if (viewModel != null) {
                    viewModel.getText().setValue(TextViewBindingAdapter.getTextString(field.getMInput()));
                }
            }
            // Unknown ids are ignored without any log.
            default -> {
            }
        }
    }
}
