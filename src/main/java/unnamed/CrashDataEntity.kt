/*
 * Immutable crash record holding ids, trace text and a Long time.
 */
package unnamed

data class CrashDataEntity(
    val id: Int,
    val trace: String,
    val time: Long,
    val crashId: String
)
