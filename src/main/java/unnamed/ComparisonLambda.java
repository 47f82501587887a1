/*
 * Zero-argument function that answers one of two yes-or-no checks on an eh9 owner, chosen by the
 * int given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComparisonLambda implements Function0 {
   public final int noInspectionReason;
   public final eh9 owner;

   public ComparisonLambda(eh9 owner, int noInspectionReason) {
      this.noInspectionReason = noInspectionReason;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Case 0 returns whether owner.a.i() is strictly below owner.e.i(); every other value,
      // negatives included, returns whether owner.a.i() is strictly above 0, so equal values or 0
      // give false.
      switch (this.noInspectionReason) {
         case 0: {
            eh9.a companion = eh9.Companion;
            boolean belowMax;
            if (this.owner.a.i() < this.owner.e.i()) {
               belowMax = true;
            } else {
               belowMax = false;
            }

            return belowMax;
         }
         default: {
            eh9.a companion = eh9.Companion;
            boolean aboveZero;
            if (this.owner.a.i() > 0) {
               aboveZero = true;
            } else {
               aboveZero = false;
            }

            return aboveZero;
         }
      }
   }
}
