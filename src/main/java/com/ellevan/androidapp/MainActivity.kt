package com.ellevan.androidapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import unnamed.MainActivityHolder

/** The app's single activity, the launcher of the manifest. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivityHolder.mainActivityContext = this
    }
}
