/*
 * Serves one RecyclerView list whose kind is fixed by the constructor's position: 0 StaffModel
 * rows, 1 CallInfo, 2 ContactViewModel chat rooms, 3 DeviceModel, 4 MeetingListItem with header
 * rows, and any other value ContactItem. That value picks the ItemDiffCallback mode, the element
 * type of the two lazy event LiveData fields, the layout inflated in onCreateViewHolder and the
 * cast in onBindViewHolder, so submitted items must match it. Listeners attached to each new
 * holder publish clicks through those LiveData fields, and selectedPosition is checked at bind
 * time to mark a row selected. isHeaderPosition and getHeaderView build sticky headers from
 * MeetingListItem.headerLabel for meetings and ContactItem.label otherwise.
 */
package app.ui.list

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ClickListenerWrapper
import app.sticky.Event
import app.sticky.StickyHeaderAdapter
import app.ui.binding.CallItemBinding2
import app.ui.binding.ChatRoomItemBinding
import app.ui.binding.ContactItemBinding3
import app.ui.binding.ContactStickyHeaderBinding
import app.ui.binding.DeviceCardBinding
import app.ui.binding.MeetingHeaderBinding
import app.ui.binding.MeetingItemBinding
import app.ui.binding.MeetingStickyHeaderBinding
import app.ui.binding.StaffItemBindingBase
import calllog.CallLogViewHolder
import calllog.ViewHolderClickListener
import callinfo.CallInfo
import chat.ContactViewModel
import chatrooms.ChatRoomViewHolder
import devices.DeviceClickListener
import devices.DeviceViewHolder
import app.contacts.ContactItem
import app.settings.state.ItemStateHolder
import meetinglist.MeetingHeaderViewHolder
import meetinglist.MeetingViewHolder
import meetings.MeetingListItem
import meetings.MeetingModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.ui.main.device.model.DeviceModel
import org.linphone.ui.main.staff.model.StaffModel
import runnables.ViewTask
import viewhooks.PreDrawHooks

// position selects which list this adapter serves; each value has its own
// item type, layouts and diff rules.
class DeviceListAdapter(val position: Int) : ListAdapter<Any, RecyclerView.ViewHolder>(
	ItemDiffCallback(
		when (position) {
			/**
			 * Maps the list kind to an ItemDiffCallback mode: for example position 3 (devices)
			 * becomes mode 10, which matches DeviceModel ids, and position 0 or any unlisted value
			 * becomes mode 0, which matches StaffModel ids.
			 */
			1 -> 1
			2 -> 7
			3 -> 10
			4 -> 14
			5 -> 15
			else -> 0
		}
	)
), StickyHeaderAdapter {

	// Within this class it is read only while binding, so after it changes, the old and new rows
	// must be rebound before their selected state updates.
	var selectedPosition: Int = -1
	// Declared Lazy<Any> because the LiveData element type depends on position; readers must cast
	// value to the matching MutableLiveData<Event<T>>, and the LiveData is only built on that
	// first access.
	val staffEvents: Lazy<Any>
	val callEvents: Lazy<Any>

	// Both fields are val, so each branch must assign both; position 0 and unknown values share
	// the StaffModel branch.
	init {
		when (position) {
			1 -> {
				staffEvents = lazy { MutableLiveData<Event<CallInfo>>() }
				callEvents = lazy { MutableLiveData<Event<CallInfo>>() }
			}
			2 -> {
				staffEvents = lazy { MutableLiveData<Event<ContactViewModel>>() }
				callEvents = lazy { MutableLiveData<Event<ContactViewModel>>() }
			}
			3 -> {
				staffEvents = lazy { MutableLiveData<Event<DeviceModel>>() }
				callEvents = lazy { MutableLiveData<Event<DeviceModel>>() }
			}
			4 -> {
				staffEvents = lazy { MutableLiveData<Event<MeetingModel>>() }
				callEvents = lazy { MutableLiveData<Event<MeetingModel>>() }
			}
			5 -> {
				staffEvents = lazy { MutableLiveData<Event<ContactItem>>() }
				callEvents = lazy { MutableLiveData<Event<ContactItem>>() }
			}
			else -> {
				staffEvents = lazy { MutableLiveData<Event<StaffModel>>() }
				callEvents = lazy { MutableLiveData<Event<StaffModel>>() }
			}
		}
	}

	// The position here is the list kind, fixed per adapter; viewType is only consulted for
	// meetings, where getItemViewType returns 2 for header rows.
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		when (position) {
			0 -> {
				var bindView = DataBindingUtil.inflate<StaffItemBindingBase>(LayoutInflater.from(parent.getContext()), 2131558733, parent, false)
				val viewHolder = StaffViewHolder(this, bindView)
				// The binding observes LiveData through this owner; if no lifecycle owner is set
				// on the parent's view tree it receives null and LiveData-bound fields do not
				// update.
				bindView.setLifecycleOwner(parent.findViewTreeLifecycleOwner())

				// Mode 0 on the row root publishes to staffEvents, while mode 1 on the card below
				// publishes to callEvents, as ItemClickListener shows.
				bindView.setOnClickListener(ItemClickListener(this, bindView, 0))

				bindView.card.setOnClickListener(ItemClickListener(this, bindView, 1))

				return viewHolder
			}
			1 -> {
				var bindView = DataBindingUtil.inflate<CallItemBinding2>(LayoutInflater.from(parent.getContext()), 2131558614, parent, false)
				val viewHolder = CallLogViewHolder(this, bindView)
				bindView.setLifecycleOwner(parent.findViewTreeLifecycleOwner())

				bindView.setOnClickListener(ClickListenerWrapper(3, this, bindView))

				bindView.setOnLongClickListener(ViewHolderClickListener(this, viewHolder, bindView, 0))

				// The row's call button calls the call's address again.
				bindView.setOnCallClickListener {
					// Nothing happens when the row has no CallInfo bound yet or its address is
					// null.
					val address = bindView.callInfo?.address ?: return@setOnCallClickListener
					// The call is started through coreContext.postOnCoreThread rather than
					// directly in the click handler.
					coreContext.postOnCoreThread { coreContext.startCall(address) }
				}

				return viewHolder
			}
			2 -> {
				var bindView = DataBindingUtil.inflate<ChatRoomItemBinding>(LayoutInflater.from(parent.getContext()), 2131558517, parent, false)
				val viewHolder = ChatRoomViewHolder(this, bindView)
				bindView.setLifecycleOwner(parent.findViewTreeLifecycleOwner())

				bindView.setOnClickListener(ClickListenerWrapper(8, this, bindView))

				bindView.setOnLongClickListener(ViewHolderClickListener(this, viewHolder, bindView, 1))

				return viewHolder
			}
			3 -> {
				var bindView = DataBindingUtil.inflate<DeviceCardBinding>(LayoutInflater.from(parent.getContext()), 2131558558, parent, false)
				val viewHolder = DeviceViewHolder(this, bindView)
				bindView.setLifecycleOwner(parent.findViewTreeLifecycleOwner())

				bindView.setOnClickListener(DeviceClickListener(this, bindView, 0))

				bindView.cardView.setOnClickListener(DeviceClickListener(this, bindView, 1))

				return viewHolder
			}
			4 -> {
				val viewHolder: RecyclerView.ViewHolder
				// Header rows get no click or long-click listeners; only meeting rows do.
				if (viewType == 2) {
					var bindView = DataBindingUtil.inflate<MeetingHeaderBinding>(LayoutInflater.from(parent.getContext()), 2131558646, parent, false)
					viewHolder = MeetingHeaderViewHolder(bindView)
					bindView.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
				} else {
					var bindView = DataBindingUtil.inflate<MeetingItemBinding>(LayoutInflater.from(parent.getContext()), 2131558645, parent, false)
					viewHolder = MeetingViewHolder(this, bindView)
					bindView.setLifecycleOwner(parent.findViewTreeLifecycleOwner())

					bindView.setOnClickListener(ClickListenerWrapper(13, this, bindView))

					bindView.setOnLongClickListener(ViewHolderClickListener(this, viewHolder, bindView, 5))
				}
				return viewHolder
			}
			else -> {
				var bindView = DataBindingUtil.inflate<ContactItemBinding3>(LayoutInflater.from(parent.getContext()), 2131558704, parent, false)
				val viewHolder = ItemStateHolder(this, bindView)
				bindView.setLifecycleOwner(parent.findViewTreeLifecycleOwner())

				bindView.setOnClickListener(ClickListenerWrapper(16, this, bindView))

				bindView.setOnLongClickListener(ViewHolderClickListener(this, viewHolder, bindView, 6))

				return viewHolder
			}
		}
	}

	// this.position is the list kind while the parameter position is the row index passed to
	// getItem.
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		when (this.position) {
			0 -> {
				val staffViewHolder = viewHolder as StaffViewHolder
				val staffItem = getItem(position) as StaffModel
				val bindView = staffViewHolder.binding

				bindView.setStaff(staffItem)

				// Selection uses the holder's adapter position, which can differ from the bind
				// index while updates are pending, compared against the adapter the holder
				// carries.
				val selected = staffViewHolder.getAdapterPosition() == staffViewHolder.adapter.selectedPosition
				bindView.getRoot().setSelected(selected)

				// Applies the bound values now instead of on the next frame, so the row is
				// measured with this item's data.
				bindView.executePendingBindings()
			}
			1 -> {
				val callLogViewHolder = viewHolder as CallLogViewHolder
				val payloadItem = getItem(position) as CallInfo
				val bindView = callLogViewHolder.binding

				bindView.setCallInfo(payloadItem)

				val selected = callLogViewHolder.getAdapterPosition() == callLogViewHolder.adapter.selectedPosition
				bindView.getRoot().setSelected(selected)

				bindView.executePendingBindings()
			}
			2 -> {
				val chatRoomViewHolder = viewHolder as ChatRoomViewHolder
				val payloadItem = getItem(position) as ContactViewModel
				val bindView = chatRoomViewHolder.binding

				bindView.setViewModel(payloadItem)

				val selected = chatRoomViewHolder.getAdapterPosition() == chatRoomViewHolder.adapter.selectedPosition
				val root = bindView.getRoot()
				root.setSelected(selected)

				bindView.executePendingBindings()

				// Attached after executePendingBindings, so the root already shows this room's
				// data when the hook is added.
				PreDrawHooks.attach(root, ViewTask(13, root, chatRoomViewHolder))
			}
			3 -> {
				// Logging only; reading name, category and status has no effect on the binding
				// below.
				val device = getItem(position) as DeviceModel
				Log.d("DeviceAdapter", "Binding device at position " + position + ": " + device.name)
				val name = device.name
				val category = device.category
				val status = device.status
				Log.d("DeviceAdapter", "Device details - Name: " + name + ", Category: " + category + ", Status: " + status)

				val deviceViewHolder = viewHolder as DeviceViewHolder
				val bindView = deviceViewHolder.binding

				bindView.setDevice(device)

				val selected = deviceViewHolder.getAdapterPosition() == deviceViewHolder.adapter.selectedPosition
				bindView.getRoot().setSelected(selected)

				bindView.executePendingBindings()
				Log.d("DeviceAdapter", "Binding complete for device: " + device.name)
			}
			4 -> {
				// Dispatches on the holder class rather than viewType; a holder matching neither
				// is left unbound.
				if (viewHolder is MeetingViewHolder) {
					// Meeting rows wrap their MeetingModel in MeetingListItem.model, and the cast
					// fails if a non-header row carries anything else.
					val meeting = (getItem(position) as MeetingListItem).model as MeetingModel
					val bindView = viewHolder.binding

					bindView.setMeeting(meeting)

					val selected = viewHolder.getAdapterPosition() == viewHolder.adapter.selectedPosition
					bindView.getRoot().setSelected(selected)

					bindView.executePendingBindings()
				} else if (viewHolder is MeetingHeaderViewHolder) {
					val meetingItem = getItem(position) as MeetingListItem
					val bindView = viewHolder.binding

					bindView.setItem(meetingItem)

					bindView.executePendingBindings()
				}
			}
			else -> {
				val contactViewHolder = viewHolder as ItemStateHolder
				val contactItem = getItem(position) as ContactItem
				val bindView = contactViewHolder.parent

				bindView.setItem(contactItem)

				// Unlike the other branches, selection is read from the holder's config rather
				// than from an adapter field.
				val selected = contactViewHolder.getAdapterPosition() == contactViewHolder.config.selectedPosition
				bindView.getRoot().setSelected(selected)

				bindView.executePendingBindings()
			}
		}
	}

	// For devices every item is logged before the list is handed on; otherwise this is plain
	// ListAdapter behaviour, where null clears the list and diffing runs off the main thread.
	override fun submitList(items: MutableList<Any>?) {
		when (position) {
			3 -> {
				Log.d("DeviceAdapter", "submitList called with " + (items?.size ?: 0) + " items")
				if (items != null) {
					for (item in items) {
						// Every submitted item must be a DeviceModel here, or the cast throws
						// before super.submitList runs and the list is not updated.
						val device = item as DeviceModel
						Log.d("DeviceAdapter", "- Device: " + device.name + " (" + device.category + ")")
					}
				}
				super.submitList(items)
				Log.d("DeviceAdapter", "submitList super call completed")
			}
			else -> super.submitList(items)
		}
	}

	// Only the device list adds logging; the count is that of the last list ListAdapter committed,
	// not one still being diffed.
	override fun getItemCount(): Int {
		when (position) {
			3 -> {
				val count = super.getItemCount()
				Log.d("DeviceAdapter", "getItemCount returning: " + count)
				return count
			}
			else -> return super.getItemCount()
		}
	}

	override fun getItemViewType(position: Int): Int {
		when (this.position) {
			// Header items get type 2 and meetings type 1; other lists use the default type from
			// the superclass.
			4 -> return if ((this.getItem(position) as MeetingListItem).isHeader) 2 else 1
			else -> return super.getItemViewType(position)
		}
	}

	// A row starts a new sticky section when it is first or its label differs from the row above;
	// for labels A, A, B, rows 0 and 2 are header positions.
	override fun isHeaderPosition(position: Int): Boolean {
		when (this.position) {
			4 -> {
				if (position == 0) {
					return true
				} else {
					// Position 0 returns above, so this reads the previous item only for later
					// rows.
					val previousItem = this.getItem(position - 1) as MeetingListItem
					val currentItem = this.getItem(position) as MeetingListItem
					return previousItem.headerLabel != currentItem.headerLabel
				}
			}
			else -> {
				if (position == 0) {
					return true
				} else {
					val previousItem = this.getItem(position - 1) as ContactItem
					val currentItem = this.getItem(position) as ContactItem
					return previousItem.label != currentItem.label
				}
			}
		}
	}

	// Inflates a fresh header with no parent on every call, so no layout params come from a
	// container; its text is the label of the item at position.
	override fun getHeaderView(context: Context, position: Int): View {
		when (this.position) {
			4 -> {
				var sticky_header = DataBindingUtil.inflate<MeetingStickyHeaderBinding>(LayoutInflater.from(context), 2131558652, null, false)

				val meetingItem = this.getItem(position) as MeetingListItem
				sticky_header.headerText.setText(meetingItem.headerLabel)

				val root = sticky_header.getRoot()
				return root
			}
			else -> {
				var sticky_header = DataBindingUtil.inflate<ContactStickyHeaderBinding>(LayoutInflater.from(context), 2131558706, null, false)

				val contactItem = this.getItem(position) as ContactItem
				sticky_header.headerText.setText(contactItem.label)

				val root = sticky_header.getRoot()
				return root
			}
		}
	}
}
