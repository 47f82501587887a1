// Stands in for Room's transaction scope handed to a block run in a transaction (obfuscated name in a decompiled copy).
package unnamed

import androidx.room.RoomDatabase

class oa9(val database: RoomDatabase)
