// Stand-in for MoEngage PushBase's PushClickDialogTracker activity (not served): the log-message accessors called.
package com.moengage.pushbase.activities;

import android.app.Activity;

/**
 * Unlike MoEngage's activity, this stub has no onCreate, so it shows no date or time picker.
 */
public class PushClickDialogTracker extends Activity {
    public final String tag = "PushBase_PushClickDialogTracker";

    public static String P1(PushClickDialogTracker tracker) {
        return tracker.tag + " onCreate() : ";
    }

    public static String J1(PushClickDialogTracker tracker) {
        return tracker.tag + " onDateSet() : ";
    }

    public static String U1(PushClickDialogTracker tracker) {
        return tracker.tag + " onTimeSet() : ";
    }

    public static String L1(PushClickDialogTracker tracker) {
        return tracker.tag + " onCancel() : ";
    }

    public static String K1(PushClickDialogTracker tracker) {
        return tracker.tag + " onDismiss() : ";
    }

    public static String S1(PushClickDialogTracker tracker) {
        return tracker.tag + " showDatePicker() : ";
    }

    public static String M1(PushClickDialogTracker tracker) {
        return tracker.tag + " showTimePicker() : ";
    }
}
