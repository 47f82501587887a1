package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith

// Fades and slightly scales the new content in while the old content fades out quickly
val ButtonStyleBuilder: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    (fadeIn(animationSpec = tween(220)) + scaleIn(animationSpec = tween(220), initialScale = 0.92f)) togetherWith
        fadeOut(animationSpec = tween(90))
}
