package com.ellevan.androidapp

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import story.tv.drama.reels.app.AppNavHost
import story.tv.drama.reels.core.presentation.AppViewModel
import unnamed.ActivityEventCollector
import unnamed.ContextHolder
import unnamed.DeepLinkHandler2
import unnamed.MainActivityHolder
import unnamed.SplashScreenDelegate.Companion.installSplashScreen

/**
 * The app's single activity, the launcher of the manifest: it shows [AppNavHost]. Once it is ready
 * it registers for push and finishes when the app-wide view model asks to exit. The intent it starts
 * with and each new one (a link, a notification tap) go to [DeepLinkHandler2].
 */
class MainActivity : ComponentActivity() {
    val viewModel: AppViewModel by inject()
    private val deepLinks: DeepLinkHandler2 by inject()

    fun mainViewModel(): AppViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        MainActivityHolder.mainActivityContext = this
        ContextHolder.contextReference = WeakReference(this)
        lifecycleScope.launch { viewModel.activityEvents.collect(ActivityEventCollector(this@MainActivity)) }
        viewModel.onActivityReady()
        setContent { AppNavHost() }
        deepLinks.handleIntent(intent, savedInstanceState == null)
    }

    override fun onDestroy() {
        if (ContextHolder.contextReference?.get() === this) ContextHolder.contextReference = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        deepLinks.handleIntent(intent, true)
    }
}
