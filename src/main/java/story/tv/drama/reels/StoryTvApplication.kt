package story.tv.drama.reels

import android.app.Application
import com.moengage.core.MoEngage
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.AppContextHolder
import unnamed.NotificationShower

/**
 * Sets the static context holders the code reads, then starts Koin with the app's modules
 * ([AppModules]).
 */
class StoryTvApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.applicationContext = this
        NotificationShower.context = this
        startKoin {
            androidContext(this@StoryTvApplication)
            modules(AppModules.load())
        }
        MoEngage.initialiseDefaultInstance(this)
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
