// Stands in for Compose runtime: the composer under its other decompiled names (aj1 = ComposerImpl, wi1 = Composer), one object.
package unnamed

import androidx.compose.runtime.HeadlessComposition

interface wi1 : Composer {
    companion object
}

interface UiComposer : Composer

interface ComposerApi : Composer

open class UiComposerImpl(composition: HeadlessComposition) : ComposerImpl(composition), wi1

class aj1(composition: HeadlessComposition) : UiComposerImpl(composition), wi1, UiComposer, ComposerApi
