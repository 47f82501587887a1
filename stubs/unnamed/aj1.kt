// Stands in for Compose runtime: the composer under its obfuscated names (aj1 = ComposerImpl, wi1 = Composer), same object.
package unnamed

import androidx.compose.runtime.HeadlessComposition

interface wi1 : Composer

class aj1(composition: HeadlessComposition) : ComposerImpl(composition), wi1
