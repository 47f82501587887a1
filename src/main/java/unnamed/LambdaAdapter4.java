/*
 * A four-argument Compose content lambda that follows one of two matching paths depending on $id$.
 * Id 0 handles a NavRoute and any other id handles a LazyItemScope. Each path works out the
 * changed flags for its first argument and asks the composer whether the body must run. It then
 * either calls composeShape with that argument and the masked flags, or skips the rest of the
 * group. The Integer in the second position is unboxed, so a null there throws, but its value is
 * not used.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import story.tv.drama.reels.app.NavRoute;
import kotlin.Unit;

public final class LambdaAdapter4 implements ComposeContentFunction {

    public final ComposeShape composeShape;
    public final int $id$;

    public LambdaAdapter4(int i, ComposeShape composeShape) {
        this.$id$ = i;
        this.composeShape = composeShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;

        if (this.$id$ != 0) {
            LazyItemScope lazyItemScope = (LazyItemScope) obj;
            ((Integer) obj2).intValue();
            Composer composer = (Composer) obj3;
            int intValue = (Integer) obj4;
            // Fill in the scope's changed state when the caller left it undetermined
            if ((intValue & 6) == 0) {
                i = intValue | (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2);
            } else {
                i = intValue;
            }
            // Mask 0x83 keeps bits 0, 1 and 7. z is false only when the result is exactly 130,
            // meaning bits 1 and 7 are set and bit 0 is clear. For i = 2, 2 & 0x83 = 2, so z is
            // true.
            boolean z = (i & 0x83) != 130;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(i & 1, z)) {
                ComposeKeyHolder keyHolder = 
                ComposeCompositionHolder.keyHolder;
                // Only bits 1 to 3 (mask 14) of the flags are passed on to composeShape.
                this.composeShape.invoke(lazyItemScope, composerImpl, Integer.valueOf(i & 14));
            } else {
                // When execution is not needed, composeShape is not called and the composer jumps
                // to the end of the current group.
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else {
            NavRoute route = (NavRoute) obj;
            ((Integer) obj2).intValue();
            Composer composer = (Composer) obj3;
            int intValue = (Integer) obj4;
            SingletonDefinitionLambda definitionLambda = SingletonDefinitions.definition;
            // Fill in the route's changed state when the caller left it undetermined
            if ((intValue & 6) == 0) {
                i = intValue | (((ComposerImpl) composer).changed(route) ? 4 : 2);
            } else {
                i = intValue;
            }
            boolean z2 = (i & 0x83) != 130;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(i & 1, z2)) {
                ComposeKeyHolder keyHolder = 
                ComposeCompositionHolder.keyHolder;
                // Same changed-flag and skip logic as the other branch, applied to the route.
                this.composeShape.invoke(route, composerImpl, Integer.valueOf(i & 14));
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
