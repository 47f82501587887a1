// Stands in for Room's runtime under the invented names a generated database implementation uses (Room's own classes, and Kotlin's empty list).
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

typealias l75 = InvalidationTracker

typealias r79 = RoomOpenDelegateMarker

typealias InsertionAdapter<T> = androidx.room.EntityInsertAdapter<T>

typealias WorkCursor = SQLiteStatement

fun SQLiteStatement.bindValue(index: Int, value: Int) = bindInt(index, value)

/** The empty list of type converters a DAO requires. */
class qz2 private constructor() : List<KClass<*>> by emptyList() {
    companion object {
        @JvmField
        val a = qz2()
    }
}
