/*
 * Runnable that sets or clears the secure flag on the window of a PlayerController's activity,
 * depending on the mode int given at construction.
 */
package unnamed;

public final class FlagToggleRunnable implements Runnable {
   public final PlayerController last;

   public final int noInspectionReason;

   public FlagToggleRunnable(PlayerController last, int noInspectionReason) {
      this.noInspectionReason = noInspectionReason;
      this.last = last;
   }

   // 8192 is WindowManager.LayoutParams.FLAG_SECURE
   @Override
   public final void run() {
      // Mode 0 adds the flag, which keeps the window out of screenshots and non-secure displays;
      // any other value clears it again.
      switch (this.noInspectionReason) {
         case 0:
            PlayerController controller = this.last;
            controller.activityHolder.getActivity().getWindow().addFlags(8192);
            return;
         default:
            PlayerController current = this.last;
            current.activityHolder.getActivity().getWindow().clearFlags(8192);
            return;
      }
   }
}
