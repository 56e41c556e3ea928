/*
 * Gives DiffUtil one Any-typed callback for many list kinds, with position choosing which model
 * both items are cast to and which fields decide identity and content. DiffUtil first asks
 * areItemsTheSame, usually an id match, to pair old and new entries, then asks areContentsTheSame
 * for each pair to decide whether that row is rebound. A mode with no branch falls through to
 * false in either method. Items of the wrong type for the chosen mode make the casts throw
 * ClassCastException.
 */
package app.ui.list

import androidx.recyclerview.widget.DiffUtil
import callinfo.CallInfo
import chat.CallSummaryModel
import chat.CallViewModel
import chat.ContactViewModel
import chat.ConversationModel
import chat.MessageModel
import chat.MessageWrapper
import conference.ConferenceParticipantModel
import avatars.ContactAvatarModel
import conversation.ConversationItem
import meetings.MeetingHeaderItem
import meetings.MeetingListItem
import meetings.MeetingModel
import org.linphone.ui.main.device.model.DeviceModel
import org.linphone.ui.main.staff.model.StaffModel
import schedule.DateHeaderItem
import schedule.ScheduleItem

// position selects which item type is being compared
class ItemDiffCallback(val position: Int) : DiffUtil.ItemCallback<Any>() {
	override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
		when (position) {
			0 -> return (oldItem as StaffModel).id == (newItem as StaffModel).id
			1 -> return (oldItem as CallInfo).id == (newItem as CallInfo).id
			2 -> return (oldItem as ConferenceParticipantModel).id == (newItem as ConferenceParticipantModel).id
			3 -> return (oldItem as ConversationItem).id == (newItem as ConversationItem).id
			4 -> {
				var oldWrapper = oldItem as MessageWrapper
				var newWrapper = newItem as MessageWrapper
				// Two real messages must match on id, timestamp and direction; if either side is
				// an event, only the wrapper ids are compared, so an event and a message with
				// equal wrapper ids also count as the same.
				if (!oldWrapper.isEvent && !newWrapper.isEvent) {
					var oldMessage = oldWrapper.model as MessageModel
					var newMessage = newWrapper.model as MessageModel
					if (oldMessage.id != newMessage.id || oldMessage.timestamp != newMessage.timestamp || oldMessage.isOutgoing != newMessage.isOutgoing) {
						return false
					}
				} else if (oldWrapper.id != newWrapper.id) {
					return false
				}
				return true
			}
			5 -> return (oldItem as CallSummaryModel).id == (newItem as CallSummaryModel).id
			6 -> {
				var oldCall = oldItem as CallViewModel
				var newCall = newItem as CallViewModel
				// Calls have no id here; a call is identified by its local and remote address
				// pair.
				return oldCall.localAddress == newCall.localAddress && oldCall.remoteAddress == newCall.remoteAddress
			}
			7 -> {
				var oldModel = oldItem as ContactViewModel
				var newModel = newItem as ContactViewModel
				return oldModel.id == newModel.id && oldModel.peerId == newModel.peerId
			}
			8 -> return (oldItem as ConversationModel).id == (newItem as ConversationModel).id
			9 -> return (oldItem as ContactAvatarModel).friend == (newItem as ContactAvatarModel).friend
			10 -> return (oldItem as DeviceModel).id == (newItem as DeviceModel).id
			11 -> return (oldItem as ScheduleItem).id == (newItem as ScheduleItem).id
			12 -> {
				var oldHeader = oldItem as DateHeaderItem
				var newHeader = newItem as DateHeaderItem
				// Date headers need both id and index equal, so the same header moved to another
				// index counts as a new item.
				return oldHeader.id == newHeader.id && oldHeader.index == newHeader.index
			}
			13 -> return (oldItem as MeetingHeaderItem).id == (newItem as MeetingHeaderItem).id
			14 -> {
				var oldMeeting = oldItem as MeetingListItem
				var newMeeting = newItem as MeetingListItem
				// Any two header entries count as the same item, and areContentsTheSame also
				// returns true for them, so a changed header label is not rebound by the diff.
				if (oldMeeting.isHeader && newMeeting.isHeader) {
					return true
				}
				val oldModel = oldMeeting.model
				val newModel = newMeeting.model
				// Meetings match by key, and an empty key never matches, so such a meeting is
				// removed and reinserted on every submit; a header paired with a meeting is never
				// the same.
				return oldModel is MeetingModel && newModel is MeetingModel && oldModel.key.isNotEmpty() && oldModel.key == newModel.key
			}
		}
		return false
	}

	/**
	 * Only reached for pairs areItemsTheSame accepted; modes without a branch here, such as 1 for
	 * call logs, return false, so every kept item of those lists is rebound after each submit.
	 */
	override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
		when (position) {
			0 -> {
				var oldStaff = oldItem as StaffModel
				var newStaff = newItem as StaffModel
				var equal = oldStaff.contactName == newStaff.contactName
				equal = equal && oldStaff.company == newStaff.company
				equal = equal && oldStaff.jobTitle == newStaff.jobTitle
				equal = equal && oldStaff.sipAccount == newStaff.sipAccount
				return equal
			}
			4 -> {
				var oldWrapper = oldItem as MessageWrapper
				var newWrapper = newItem as MessageWrapper
				if (!oldWrapper.isEvent && !newWrapper.isEvent) {
					var oldMessage = oldWrapper.model as MessageModel
					var newMessage = newWrapper.model as MessageModel
					// A new message whose isSettled is false always counts as changed, whatever
					// its status and reactions.
					var equal = newMessage.isSettled
					equal = equal && oldMessage.statusLiveData.value == newMessage.statusLiveData.value
					equal = equal && oldMessage.reactionsLiveData.value == newMessage.reactionsLiveData.value
					return equal
				}
				// If either side is an event, contents always count as unchanged.
				return true
			}
			5 -> {
				var oldSummary = oldItem as CallSummaryModel
				var newSummary = newItem as CallSummaryModel
				return oldSummary.contact.address == newSummary.contact.address && oldSummary.isSelected == newSummary.isSelected
			}
			6 -> return (oldItem as CallViewModel).isActive == (newItem as CallViewModel).isActive
			7 -> {
				var oldModel = oldItem as ContactViewModel
				var newModel = newItem as ContactViewModel
				// Only the address inside detailsLiveData is compared; a null value on both sides
				// counts as equal.
				var equal = oldModel.detailsLiveData.value?.address == newModel.detailsLiveData.value?.address
				return equal
			}
			8 -> return (oldItem as ConversationModel).content == (newItem as ConversationModel).content
			10 -> {
				var oldDevice = oldItem as DeviceModel
				var newDevice = newItem as DeviceModel
				var equal = oldDevice.name == newDevice.name
				equal = equal && oldDevice.sipAccount == newDevice.sipAccount
				equal = equal && oldDevice.category == newDevice.category
				equal = equal && oldDevice.status == newDevice.status
				return equal
			}
			13 -> return (oldItem as MeetingHeaderItem).details.address == (newItem as MeetingHeaderItem).details.address
			14 -> {
				var oldMeeting = oldItem as MeetingListItem
				var newMeeting = newItem as MeetingListItem
				if (oldMeeting.isHeader && newMeeting.isHeader) {
					return true
				}
				val oldModel = oldMeeting.model
				val newModel = newMeeting.model
				if (oldModel is MeetingModel && newModel is MeetingModel) {
					// An empty or null title makes the meeting count as changed even if both
					// titles are equal, so it is rebound on every submit.
					var equal = oldModel.titleLiveData.value.orEmpty().isNotEmpty() && oldModel.titleLiveData.value == newModel.titleLiveData.value
					equal = equal && oldModel.id == newModel.id
					equal = equal && oldModel.startTime == newModel.startTime
					equal = equal && oldModel.isOngoing == newModel.isOngoing
					equal = equal && oldModel.isRecurring == newModel.isRecurring
					// The list index is part of content, so a meeting shifted by an insertion
					// above it is rebound.
					equal = equal && oldMeeting.index == newMeeting.index
					equal = equal && oldModel.subtitleLiveData.value == newModel.subtitleLiveData.value
					return equal
				}
			}
		}
		// Also reached when a meeting entry is paired with a header or a non-MeetingModel.
		return false
	}
}
