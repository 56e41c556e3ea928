/*
 * Dispatches deferred UI and call work through one callable type. Each instance stores an integer
 * kind plus an untyped target and argument, and invoke() switches on the kind, casts both values
 * to the types that branch expects and runs it. The branches load staff info, show list dialogs,
 * queue audio-device work on the core thread, route a launch intent to the conversations screen,
 * build delivery-status or reaction tabs in a conversation bottom sheet, publish device lists to
 * LiveData, or decode an image into a Drawable. Instances share no state, so whoever creates one
 * must pair kind, target and arg correctly.
 */
package app.ui.callbacks

import android.content.Intent
import android.graphics.ImageDecoder
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import app.audio.AudioViewModel
import app.chat.ChatMessageModel
import app.chat.MessageDeliveryModel
import app.chat.MessageReactionsModel
import app.currentcall.CallViewModel
import app.dialog.ListDialogModel
import app.events.ParticipantsEvent
import app.listeners.DeliveryStatusTabListener
import app.listeners.ReactionsTabListener
import app.picker.PickerFragment
import app.staff.StaffListViewModel
import app.tasks.AudioDeviceTask
import app.utils.DialogUtils
import app.sticky.Event
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.nio.ByteBuffer
import org.linphone.LinphoneApplication
import org.linphone.core.AudioDevice
import org.linphone.core.ChatMessage
import org.linphone.core.tools.Log
import org.linphone.ui.call.fragment.NewCallFragment
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.chat.fragment.ConversationFragment
import org.linphone.ui.main.device.model.DeviceModel
import org.linphone.ui.main.device.viewmodel.DeviceListViewModel
import org.linphone.ui.main.staff.fragment.StaffListFragment

// Runs one of several deferred actions, selected by kind, on the given target and argument
class ActionTask(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : () -> Any? {
    /**
     * No cast is checked against the kind, so a target or arg of the wrong type throws
     * ClassCastException when the task is invoked. Most branches return Unit. Kind 8 returns
     * whatever handleResponse returns, kind 11 returns the result of its call, and the fallback
     * branch returns the decoded Drawable.
     */
    override fun invoke(): Any? {
        val t = target
        val v = arg
        return when (kind) {
            // Kinds 0 and 1 run the same staff load: kind 0 reaches the view model through the
            // fragment, and kind 1 is given the view model directly. In both, arg is the account
            // name string.
            0 -> {
                (t as StaffListFragment).listViewModel.loadStaffInfo(v as String)
                Unit
            }
            1 -> {
                (t as StaffListViewModel).loadStaffInfo(v as String)
                Unit
            }
            // Kinds 2 and 10 share this sequence for different fragment types, with target as the
            // item list and arg as the fragment. The dialog is stored on the fragment before it is
            // shown. The dismiss observer is bound to the fragment's view lifecycle, so it stops
            // firing once that view is destroyed.
            2 -> {
                val model = ListDialogModel(t as ArrayList<*>)
                val fragment = v as NewCallFragment
                val dialog = DialogUtils.getListDialog(fragment.U(), model)
                fragment.listDialog = dialog
                model.dismissEvent.observe(fragment.viewLifecycleOwner) { dialog.dismiss() }
                dialog.show()
                Unit
            }
            3 -> {
                // The device change is not performed here. It is queued for the core thread, and
                // this branch returns Unit before that work runs.
                LinphoneApplication.coreContext.postOnCoreThread(
                    ParticipantsEvent(29, t as AudioDevice, v as CallViewModel)
                )
                Unit
            }
            4 -> {
                val intent = t as Intent
                // Finding the NavController or navigating can throw IllegalStateException. It is
                // caught and logged, and the branch still returns Unit.
                try {
                    Log.i("[Main Activity] Trying to go to Conversations fragment")
                    val extras = intent.extras
                    // isNullOrEmpty treats three cases alike: no extras bundle, no ConversationId
                    // key (which yields the default empty string), and an empty value. Only a real
                    // id is published as an Event to the shared view model.
                    val conversationId = extras?.getString("ConversationId", "")
                    val activity = v as MainActivity
                    if (!conversationId.isNullOrEmpty()) {
                        Log.i("[Main Activity] Found [Chat] extra with conversation ID [$conversationId]")
                        activity.sharedViewModel.goToConversationEvent.setValue(Event(conversationId))
                    } else {
                        Log.w("[Main Activity] Found [Chat] extra but no conversation ID!")
                    }
                    extras?.clear()
                    val current = activity.findNavController(2131362724).currentBackStackEntry
                    // Navigation is skipped when the conversations list is already showing. The id
                    // compared here is the same destination that is navigated to below.
                    if (current != null && current.destination.id == 2131362309) {
                        Log.w("[Main Activity] Current destination is already conversations list, skipping navigation")
                    } else {
                        // popUpTo with inclusive true removes the current destination from the
                        // back stack before the conversations list is pushed, and launchSingleTop
                        // avoids stacking a second copy. When there is no current entry, the
                        // fallback destination id is used instead.
                        val popUpTo = activity.findNavController(2131362724).currentBackStackEntry?.destination?.id
                            ?: 2131362597
                        val navOptions = NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setPopUpTo(popUpTo, true)
                            .build()
                        activity.findNavController(2131362724).navigate(2131362309, extras, navOptions)
                    }
                } catch (e: IllegalStateException) {
                    Log.e("[Main Activity] Can't navigate to Conversations fragment: $e")
                }
                Unit
            }
            5 -> {
                val fragment = t as ConversationFragment
                val tabs = fragment.binding.messageBottomSheet.tabs
                tabs.g()
                val model = v as MessageDeliveryModel
                // Tabs are added in a fixed order: Displayed, DeliveredToUser, Delivered,
                // NotDelivered. Each is built from the model's label LiveData for that state and
                // the state's integer value, so a label that has no value yet is passed as null.
                val displayedTab = tabs.newTab()
                displayedTab.b(model.displayedLabel.value)
                displayedTab.a(ChatMessage.State.Displayed.toInt())
                tabs.a(displayedTab)
                val deliveredToUserTab = tabs.newTab()
                deliveredToUserTab.b(model.deliveredToUserLabel.value)
                deliveredToUserTab.a(ChatMessage.State.DeliveredToUser.toInt())
                tabs.a(deliveredToUserTab)
                val deliveredTab = tabs.newTab()
                deliveredTab.b(model.deliveredLabel.value)
                deliveredTab.a(ChatMessage.State.Delivered.toInt())
                tabs.a(deliveredTab)
                val notDeliveredTab = tabs.newTab()
                notDeliveredTab.b(model.notDeliveredLabel.value)
                notDeliveredTab.a(ChatMessage.State.NotDelivered.toInt())
                tabs.a(notDeliveredTab)
                // The listener receives the same fragment and model. The list shown first is
                // model.items, until a tab selection changes it.
                tabs.setOnTabSelectedListener(DeliveryStatusTabListener(fragment, model))
                val items = model.items
                fragment.bottomSheetAdapter.submitList(items)
                Log.i("[Conversation Fragment] Submitted [${items.size}] items for default delivery status list")
                Unit
            }
            6 -> {
                val model = t as MessageReactionsModel
                val fragment = v as ConversationFragment
                // With no reactions, neither tabs nor a list are built, and the log records the
                // sheet being closed instead.
                if (model.allReactions.isEmpty()) {
                    Log.i("[Conversation Fragment] No reaction to display, closing bottom sheet")
                    val behavior = BottomSheetBehavior.from(fragment.binding.messageBottomSheet.bottomSheetLayout)
                    behavior.J(4)
                } else {
                    val reactions = model.allReactions
                    val allLabel = fragment.getString(2131952556, reactions.size.toString())
                    val tabs = fragment.binding.messageBottomSheet.tabs
                    tabs.g()
                    // The first tab uses index 0 and an empty string as its field a, and its label
                    // carries the total reaction count.
                    val allTab = tabs.newTab()
                    allTab.b(allLabel)
                    allTab.a(0)
                    allTab.a = ""
                    tabs.a(allTab)
                    // Each emoji then gets the next index and itself as its field a. For example,
                    // two emojis yield tabs with indices 0, 1 and 2. A null reactions value leaves
                    // only the first tab.
                    var index = 1
                    for (emoji in model.reactions.value ?: emptyList()) {
                        val label = fragment.getString(2131952557, emoji, model.reactionCounts[emoji].toString())
                        val tab = tabs.newTab()
                        tab.b(label)
                        tab.a(index)
                        tab.a = emoji
                        tabs.a(tab)
                        index++
                    }
                    tabs.setOnTabSelectedListener(ReactionsTabListener(fragment, model))
                    fragment.bottomSheetAdapter.submitList(reactions)
                    Log.i("[Conversation Fragment] Submitted [${reactions.size}] items for default reactions list")
                }
                Unit
            }
            7 -> {
                (t as ChatMessageModel).action.invoke(v as String)
                Unit
            }
            // Unlike the other branches, this one returns the result of handleResponse to the
            // caller.
            8 -> (t as DeviceListViewModel).handleResponse(v as String)
            9 -> {
                Log.i("[Device List ViewModel] Updating UI on main thread...")
                Log.i("[Device List ViewModel] Current thread in postOnMainThread: ${Thread.currentThread().name}")
                // LiveData.setValue must run on the main thread, so this branch only works when it
                // is posted there.
                val dev = t as DeviceListViewModel
                dev.allDevices.setValue(v as ArrayList<DeviceModel>)
                // Categories are matched as exact strings, so a device whose category is neither
                // value appears only in allDevices. For example, five devices with three Building,
                // one Community and one other give lists of 3 and 1, while allDevices holds all 5.
                val buildingList = ArrayList(v.filter { it.category == "Building" })
                val communityList = ArrayList(v.filter { it.category == "Community" })
                Log.i("[Device List ViewModel] Building list: ${buildingList.size} items")
                buildingList.forEach { Log.i("[Device List ViewModel] - Building: ${it.name}") }
                Log.i("[Device List ViewModel] Community list: ${communityList.size} items")
                communityList.forEach { Log.i("[Device List ViewModel] - Community: ${it.name}") }
                Log.i("[Device List ViewModel] About to set LiveData values")
                dev.buildingDevices.setValue(buildingList)
                dev.communityDevices.setValue(communityList)
                // Loading has finished by the time this runs, so a placeholder shows whenever its
                // list is empty.
                dev.showBuildingEmpty.setValue(buildingList.isEmpty())
                dev.showCommunityEmpty.setValue(communityList.isEmpty())
                Log.i("[Device List ViewModel] LiveData values set")
                Log.i("[Device List ViewModel] Building empty: ${dev.showBuildingEmpty.value}, Community empty: ${dev.showCommunityEmpty.value}")
                Log.i("[Device List ViewModel] Updated UI with ${v.size} devices (${buildingList.size} buildings, ${communityList.size} entrances)")
                Log.i("[Device List ViewModel] BuildingDevices LiveData value set: ${dev.buildingDevices.value?.size}")
                Log.i("[Device List ViewModel] CommunityDevices LiveData value set: ${dev.communityDevices.value?.size}")
                Log.i("[Device List ViewModel] Final check - buildingDevices.value size: ${dev.buildingDevices.value?.size}")
                Log.i("[Device List ViewModel] Final check - communityDevices.value size: ${dev.communityDevices.value?.size}")
                // isLoading is cleared only after both lists and both empty flags are set, so
                // observers reacting to it already see the final lists.
                dev.isLoading.setValue(false)
                Log.i("[Device List ViewModel] Loading spinner hidden - data loaded successfully")
                Unit
            }
            10 -> {
                val model = ListDialogModel(t as ArrayList<*>)
                val fragment = v as PickerFragment
                val dialog = DialogUtils.getListDialog(fragment.U(), model)
                fragment.listDialog = dialog
                model.dismissEvent.observe(fragment.viewLifecycleOwner) { dialog.dismiss() }
                dialog.show()
                Unit
            }
            // The target and argument are passed on together as a Pair, and the call's result is
            // returned.
            11 -> a.a_2.z(Pair(t, v))
            12 -> {
                // As with kind 3, the work is queued for the core thread and not awaited.
                LinphoneApplication.coreContext.postOnCoreThread(
                    AudioDeviceTask(5, t as AudioDevice, v as AudioViewModel)
                )
                Unit
            }
            else -> {
                // Every kind outside 0 to 12 lands here, with target cast to z1.e_2 and arg
                // expected to be a Ref.BooleanRef.
                val decoder = t as z1.e_2
                var imageSource: w1.q_2 = decoder.a
                // When decoder.c is set, the source is inspected from offset 0. If either check
                // passes, it is replaced by a new source built from its own content before
                // decoding.
                if (decoder.c) {
                    val source = imageSource.A()
                    if (source.t(0L, z1.f_2.b) || source.t(0L, z1.f_2.a)) {
                        imageSource = w1.s_2(o5.l.c(A1.a_2(imageSource.A())), imageSource.w(), null)
                    }
                }
                // use closes the image source after decoding, including when decoding throws.
                imageSource.use { src ->
                    // Without a direct decoder source, the whole content is copied into a direct buffer
                    val decoderSource = a.b_2.u(src, decoder.b, true) ?: run {
                        val buffer = src.A().use { source ->
                            source.r(Long.MAX_VALUE)
                            // The direct buffer is sized once from the read content, then filled
                            // by repeated reads until the loop condition ends. flip sets the limit
                            // to the bytes written and moves the position back to zero, so
                            // ImageDecoder reads from the start.
                            val buffer = ByteBuffer.allocateDirect(source.buffer.e.toInt())
                            while (!source.buffer.c()) {
                                source.buffer.read(buffer)
                            }
                            buffer.flip()
                            buffer
                        }
                        ImageDecoder.createSource(buffer)
                    }
                    // The decoded Drawable is this branch's result. arg is handed to the header
                    // listener object together with decoder.
                    ImageDecoder.decodeDrawable(decoderSource, w1.w_2(decoder, v as kotlin.jvm.internal.Ref.BooleanRef, 1))
                }
            }
        }
    }
}
