/*
 * Bundles several unrelated callbacks into one class. Each interface method casts the stored p1
 * and p2 to the types it needs, and nr picks a branch inside execute2 and run. The paths cover a
 * single sign-on token refresh, loading a batch of stored events with their metadata, ending a
 * canceled animator, removing a key under a lock, and deleting or logging dropped events. The
 * three constructor values are the only state, so p1 and p2 must have the types the invoked method
 * casts to, or the cast fails.
 */
package app.service

import android.animation.Animator
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.car.app.IStartCarApp
import androidx.car.app.notification.CarAppNotificationBroadcastReceiver
import androidx.lifecycle.viewModelScope
import app.auth.AuthError
import app.auth.AuthSession
import app.auth.TokenCallback
import app.auth.TokenResult
import app.cancel.CancelListener
import app.collection.KeyMap
import app.components.ComponentCreator
import app.components.ComponentExtractor
import app.components.ComponentHandlers
import app.components.ComponentSource
import app.dropreason.DropReason
import app.eventstore.DatabaseFunction
import app.eventstore.EventStore
import app.eventstore.MetadataEntry
import app.eventstore.StoredEvent
import app.fragment.FragmentOperation
import app.inject.ProviderHandler
import app.inject.ValueProvider
import app.instances.NamedComponent
import app.priority.Priority
import app.sso.SingleSignOnViewModel
import app.sso.destroyAuthState
import app.sticky.Event
import app.sync.GuardedAction
import app.tagged.AppContext
import app.tasks.TaskCompleteListener
import app.tasks.TaskContinuation
import app.tasks.TaskResult
import app.transport.EventRecordBuilder
import app.transport.TransportTarget
import app.upload.EventUploader
import app.wrapper.NamedWrapper
import app.wrapper.WrapperExtractor
import java.io.File
import kotlinx.coroutines.launch
import org.linphone.core.tools.Log

class CallbackTask(val nr: Int, val p1: Any?, val p2: Any?) :
    androidx.car.app.utils.b_2, ProviderHandler, TokenCallback, CancelListener, GuardedAction, DatabaseFunction,
    TaskCompleteListener, TaskContinuation, ComponentCreator {
    /**
     * On success, the auth state, when present, is updated from the response and saved before
     * afterTokenRefresh runs; afterTokenRefresh also runs when there is no auth state. On failure,
     * an error event is published and p2, the auth file, is destroyed in a coroutine on the view
     * model's scope.
     */
    override fun onTokenRefreshed(response: TokenResult?, error: AuthError?) {
        val p = p1 as SingleSignOnViewModel
        if (response != null) {
            Log.i("[Single Sign On ViewModel] Token refresh succeeded!")
            if (p.authState != null) {
                Log.i("[Single Sign On ViewModel] Updating AuthState object after refresh token response")
                val authState: AuthSession = p.authState!!
                authState.update(response, error)
                p.saveAuthState()
            }
            p.afterTokenRefresh()
        } else {
            Log.e("[Single Sign On ViewModel] Failed to perform token refresh [" + error + "], destroying auth_state.json file")
            p.errorEvent.publish(Event<String>(error?.description ?: ""))
            val file = p2 as File
            p.viewModelScope.launch {
                destroyAuthState(file, p)
            }
        }
    }

    /**
     * Builds one batch of at most batchSize events. It loads first from the cursor's own priority
     * and tops up from the other priorities in Priority.values() order. It then adds the metadata
     * rows to each event that has any.
     */
    override fun apply(input: Any?): Any? {
        val db = input as SQLiteDatabase
        val p = p1 as EventStore
        val limit = p.config.batchSize
        val cursor: TransportTarget = p2 as TransportTarget
        val list: MutableList<StoredEvent> = p.loadEvents(db, cursor, limit) as MutableList<StoredEvent>
        // Fill the remaining batch space from the other priorities
        for (direction in Priority.values()) {
            if (direction == cursor.priority) {
                continue
            }
            // This is recomputed on each pass because the list grows. With batchSize 10 and 6
            // events loaded, the next priority is asked for at most 4, and once the batch is full
            // the loop stops.
            val remainingAvailable: Int = p.config.batchSize - list.size
            if (remainingAvailable <= 0) {
                break
            }
            val remainingItems: MutableList<StoredEvent> =
                p.loadEvents(db, cursor.withPriority(direction), remainingAvailable) as MutableList<StoredEvent>
            list.addAll(remainingItems)
        }
        val keyValues: HashMap<Long, Set<MetadataEntry>> = HashMap<Long, Set<MetadataEntry>>()
        // Builds a SQL condition such as event_id IN (3,7,9), with commas only between ids.
        val idsList = StringBuilder("event_id IN (")
        for (i in list.indices) {
            idsList.append(list[i].id)
            if (i < list.size - 1) {
                idsList.append(',')
            }
        }
        idsList.append(')')
        val keyValuesCursor: Cursor = db.query(
            "event_metadata",
            arrayOf<String>("event_id", "name", "value"),
            idsList.toString(),
            null as Array<String?>?,
            null as String?,
            null as String?,
            null as String?
        )
        try {
            EventStore.readMetadata(keyValues, keyValuesCursor)
        } finally {
            keyValuesCursor.close()
        }
        // Events with no metadata rows stay as they are. Others are replaced in place with a
        // rebuilt record, keeping their id, source and list order.
        val iterator: MutableListIterator<StoredEvent> = list.listIterator()
        while (iterator.hasNext()) {
            val event: StoredEvent = iterator.next() as StoredEvent
            if (!keyValues.containsKey(event.id)) continue

            val dataBuilder: EventRecordBuilder = event.record.toBuilder()
            val id = event.id
            val keyValuesList: Set<MetadataEntry> = keyValues[id] as Set<MetadataEntry>
            for (entry in keyValuesList) {
                dataBuilder.addMetadata(entry.name, entry.value)
            }
            val data = dataBuilder.build()
            iterator.set(StoredEvent(id, event.source, data))
        }
        return list
    }

    /**
     * p1 is the animator and p2 its operation. The animator is ended, and the message is logged
     * only when the FragmentManager tag allows level 2, which is Log.VERBOSE.
     */
    override fun onCancel() {
        val fragmentManager = p1 as Animator
        val operation = p2 as FragmentOperation
        fragmentManager.end()
        if (android.util.Log.isLoggable("FragmentManager", 2)) {
            android.util.Log.v(
                "FragmentManager",
                "Animator from operation $operation has been canceled."
            )
        }
    }

    /**
     * Holds p1's lock while removing key p2 from its secondary map, then returns the task
     * unchanged.
     */
    override fun onComplete2(task: TaskResult): Any {
        return synchronized(p1 as AppContext) {
            (p1.secondary as KeyMap).remove(p2 as String)
            task
        }
    }

    /**
     * Passes both stored handlers and the provider to ComponentHandlers.chain.
     */
    override fun accept(provider: ValueProvider?) {
        ComponentHandlers.chain(p1 as ProviderHandler, p2 as ProviderHandler, provider)
    }

    override fun onComplete(task: TaskResult) {
        (p1 as com.google.firebase.messaging.g_2)
            .a(p2 as Intent)
    }

    override fun call(): Any? {
        return CarAppNotificationBroadcastReceiver.a(
            (p1 as IStartCarApp),
            p2 as Intent
        )
    }

    /**
     * With nr 4, it deletes the rows of the events table whose _id is in p2, and it skips the
     * statement when p2 has no ids. Any other nr reads p2 as a map from a string key to an Int
     * event id and logs each id as dropped, with reason INVALID_PAYLOD and the key. Both branches
     * return null.
     */
    override fun execute2(): Any? {
        when (nr) {
            4 -> {
                val db = (p1 as EventUploader).eventStore as EventStore
                val eventIds = p2 as Iterable<*>
                if (eventIds.iterator().hasNext()) {
                    val sql =
                        "DELETE FROM events WHERE _id in " + EventStore.idsInClause(eventIds)
                    // noinspection SqlSourceToSinkFlow
                    db.getDatabase().compileStatement(sql)
                        .execute()
                }
                return null
            }

            else -> {
                val bobj = p1 as EventUploader
                for (entry: Map.Entry<*, *> in (p2 as HashMap<*, *>).entries) {
                    val eventId: Long = (entry.value as Int).toLong()
                    (bobj.droppedEventLog as EventStore).logDroppedEvent(
                        eventId,
                        DropReason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
                return null
            }
        }
    }

    /**
     * With nr 9 it builds a NamedWrapper, and with any other nr a NamedComponent, each from name
     * p1, extractor p2 and the container.
     */
    override fun run(container: ComponentSource?): Any? {
        return when (nr) {
            9 -> {
                NamedWrapper.create(p1 as String, p2 as WrapperExtractor, container)
            }
            else -> {
                NamedComponent.create(p1 as String, p2 as ComponentExtractor, container)
            }
        }
    }
}
