package story.tv.drama.reels.core.feature.db

import android.content.Context
import androidx.room.Room

/** Opens the app's database; Room finds its implementation, AppDatabase_Impl, by name. */
internal fun AppDatabase.Companion.build(context: Context, name: String = "app.db"): AppDatabase =
    Room.databaseBuilder(context, AppDatabase::class.java, name).build()
