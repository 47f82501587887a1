/*
 * Turns picture-in-picture broadcast actions into events for the controller's listener g. Play and
 * pause both send swb.a and then call f with true or false, while rewind sends pwb.a and forward
 * sends dwb.a. A missing intent, a missing action, an unknown action or a null listener does
 * nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PipActionReceiver extends BroadcastReceiver {
    public final PlayerController controller;

    public PipActionReceiver(PlayerController controller) {
        this.controller = controller;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        i93 listener;
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        int hashCode = action.hashCode();
        PlayerController pipController = this.controller;
        // The hash only picks the candidate case; the equals call inside each case confirms the
        // exact action string before anything runs.
        switch (hashCode) {
            case -1054288683:
                if (action.equals("PIP_ACTION_PLAY") && (listener = pipController.g) != null) {
                    listener.invoke(swb.a);
                    pipController.f(true);
                }
                break;
            case 492293660:
                if (action.equals("PIP_ACTION_REWIND") && (listener = pipController.g) != null) {
                    listener.invoke(pwb.a);
                }
                break;
            case 598170980:
                if (action.equals("PIP_ACTION_FORWARD") && (listener = pipController.g) != null) {
                    listener.invoke(dwb.a);
                }
                break;
            case 1676480597:
                if (action.equals("PIP_ACTION_PAUSE") && (listener = pipController.g) != null) {
                    listener.invoke(swb.a);
                    pipController.f(false);
                }
                break;
            default:
                break;
        }
    }
}
