/*
 * RecyclerView adapter-data observer whose kind selects the reaction to each change event. Kind 0
 * invokes a stored function, while kind 1 queues an update operation on a RecyclerView and
 * schedules a layout. Kinds 2 and 3 and the default scroll the conversation, conversation list and
 * meeting list screens as items arrive. Kind 4 routes every event to a(), which calls b(true) on
 * its target. Unlisted kinds are ignored, except in c, where they fall to the base class;
 * ViewPager2AdapterObserver creates kind 0.
 */
package app.viewpager.bridge

import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView
import org.linphone.core.tools.Log
import org.linphone.ui.main.chat.fragment.ConversationFragment
import org.linphone.ui.main.chat.fragment.ConversationsListFragment
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment

class ScrollToPositionObserver(
    val kind: Int,
    val target: Any
) : AdapterDataObserver() {
    override fun a() {
        when (kind) {
            0 -> (target as Function0<*>).invoke()
            1 -> {
                val recyclerView = target as RecyclerView
                recyclerView.j(null)
                recyclerView.o0.f = true
                recyclerView.Y(true)
                if (!recyclerView.l.k()) {
                    recyclerView.requestLayout()
                }
            }
            4 -> (target as l1.c_2).b(true)
        }
    }

    override fun b() {
        when (kind) {
            0 -> (target as Function0<*>).invoke()
            4 -> a()
        }
    }

    override fun c(i1: Int, i2: Int) {
        when (kind) {
            0 -> {
                b()
                (target as Function0<*>).invoke()
            }
            1 -> {
                val recyclerView = target as RecyclerView
                recyclerView.j(null)
                val helper = recyclerView.l
                // A zero or negative count queues nothing. Otherwise an op from m(4, start, count)
                // is appended and bit 4 set in b, and scheduling happens only when this is the
                // first pending op, so a burst of changes schedules once.
                if (i2 < 1) return
                val pending = helper.a as ArrayList<Any?>
                pending.add(helper.m(4, i1, i2))
                helper.b = helper.b or 4
                if (pending.size == 1) {
                    scheduleRecyclerLayout()
                }
            }
            4 -> a()
            else -> super.c(i1, i2)
        }
    }

    override fun d(i1: Int, i2: Int) {
        when (kind) {
            0 -> (target as Function0<*>).invoke()
            1 -> {
                val recyclerView = target as RecyclerView
                recyclerView.j(null)
                val helper = recyclerView.l
                // Same queuing with code 1: d(3, 2) appends m(1, 3, 2) and sets bit 1 in b.
                if (i2 < 1) return
                val pending = helper.a as ArrayList<Any?>
                pending.add(helper.m(1, i1, i2))
                helper.b = helper.b or 1
                if (pending.size == 1) {
                    scheduleRecyclerLayout()
                }
            }
            2 -> {
                val fragment = target as ConversationFragment
                val indexToScrollTo = i1
                // An insert at a positive index passes the index just before it to adapter.f: an
                // insert at 5 calls f(4).
                if (indexToScrollTo > 0) {
                    fragment.adapter.f(indexToScrollTo - 1)
                } else if (fragment.adapter.c() != i2 && fragment.viewModel.goingToMessage.value == true) {
                    val recyclerView = fragment.binding.eventsList
                    val indexToScroll = fragment.viewModel.messageIndexToScrollTo.value as Int? ?: 0
                    val safeIndex = if (indexToScroll < 0) 0 else indexToScroll
                    Log.i("[Conversation Fragment] User has loaded more history to go to a specific message, scrolling to index [$safeIndex]")
                    recyclerView.h0(safeIndex)
                    fragment.viewModel.goingToMessage.postValue(false)
                }
                // Scrolling up suppresses all auto-scroll. An insert at 0 that makes up the whole
                // adapter is the first load and scrolls only when unread count is above 0. Every
                // other insert scrolls to the first unread.
                if (fragment.viewModel.isUserScrollingUp.value == true) {
                    Log.i("[Conversation Fragment] [$i2] events have been loaded but user was scrolling up in conversation, do not scroll")
                } else if (indexToScrollTo == 0 && fragment.adapter.c() == i2) {
                    Log.i("[Conversation Fragment] [$i2] events have been loaded")
                    val unreadMessageCount = fragment.viewModel.unreadMessagesCount.value as Int? ?: 0
                    if (unreadMessageCount > 0) {
                        Log.i("[Conversation Fragment] [$unreadMessageCount] unread messages, scrolling to first one")
                        fragment.scrollToFirstUnreadMessage()
                    }
                } else {
                    Log.i("[Conversation Fragment] [$i2] new events have been loaded, scrolling to first unread message")
                    fragment.scrollToFirstUnreadMessage()
                }
            }
            3 -> {
                // Scrolls to index 0 on every insert, whatever its position.
                Log.i("[Conversations List Fragment] [$i2] added, scrolling to top")
                val fragment = target as ConversationsListFragment
                fragment.binding.conversationsList.h0(0)
            }
            4 -> a()
            else -> {
                // Only an insert at 0 that fills the whole adapter scrolls to today: with 10
                // items, d(0, 10) scrolls, while d(0, 3) does not.
                if (i1 == 0) {
                    val fragment = target as MeetingsListFragment
                    if (fragment.adapter.c() == i2) {
                        Log.i("[Meetings List Fragment] First time meeting list is filled, scrolling to 'today'")
                        fragment.scrollToToday()
                    }
                }
            }
        }
    }

    override fun e(i1: Int, i2: Int) {
        when (kind) {
            0 -> (target as Function0<*>).invoke()
            1 -> {
                val recyclerView = target as RecyclerView
                recyclerView.j(null)
                val helper = recyclerView.l
                // A move from a position to itself queues nothing; otherwise code 8 records both
                // positions.
                if (i1 == i2) return
                val pending = helper.a as ArrayList<Any?>
                pending.add(helper.m(8, i1, i2))
                helper.b = helper.b or 8
                if (pending.size == 1) {
                    scheduleRecyclerLayout()
                }
            }
            3 -> {
                Log.i("[Conversations List Fragment] [1] moved, scrolling to top")
                val fragment = target as ConversationsListFragment
                fragment.binding.conversationsList.h0(0)
            }
            4 -> a()
        }
    }

    override fun f(i1: Int, i2: Int) {
        when (kind) {
            0 -> (target as Function0<*>).invoke()
            1 -> {
                val recyclerView = target as RecyclerView
                recyclerView.j(null)
                val helper = recyclerView.l
                // Same queuing with code 2 for the removed range.
                if (i2 < 1) return
                val pending = helper.a as ArrayList<Any?>
                pending.add(helper.m(2, i1, i2))
                helper.b = helper.b or 2
                if (pending.size == 1) {
                    scheduleRecyclerLayout()
                }
            }
            4 -> a()
        }
    }

    /**
     * Unless A and z are both true, this sets H and requests a layout; when both are true, it
     * posts p on the next animation frame instead. It casts target to RecyclerView, so only kind 1
     * calls it.
     */
    fun scheduleRecyclerLayout() {
        val recyclerView = target as RecyclerView
        if (!recyclerView.A || !recyclerView.z) {
            recyclerView.H = true
            recyclerView.requestLayout()
            return
        }
        recyclerView.postOnAnimation(recyclerView.p)
    }
}
