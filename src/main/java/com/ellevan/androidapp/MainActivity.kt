package com.ellevan.androidapp

import androidx.activity.ComponentActivity

/** The app's single activity, the launcher of the manifest. */
class MainActivity : ComponentActivity()
