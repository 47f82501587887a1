package com.ellevan.androidapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import story.tv.drama.reels.core.presentation.AppViewModel
import unnamed.ActivityEventCollector
import unnamed.MainActivityHolder
import unnamed.SplashScreenDelegate.Companion.installSplashScreen

/**
 * The app's single activity, the launcher of the manifest. Once it is ready it registers for push
 * and finishes when the app-wide view model asks to exit.
 */
class MainActivity : ComponentActivity() {
    val viewModel: AppViewModel by inject()

    fun mainViewModel(): AppViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        MainActivityHolder.mainActivityContext = this
        lifecycleScope.launch { viewModel.activityEvents.collect(ActivityEventCollector(this@MainActivity)) }
        viewModel.onActivityReady()
    }
}
