/*
 * Builds elevated, surface-style containers for Compose content. ContentWithSpacing fills in
 * defaulted arguments from a bitmask, adds its own margin to the elevation already provided by
 * enclosing containers, and provides that total and the content color as composition locals before
 * running a remembered StyledContentBody. applyBackground turns a modifier, shape, color, border
 * and elevation into one chained modifier. surfaceColorAtElevation mixes the theme's surface tint
 * into the surface color by an amount that grows with elevation. LocalSpacing is the shared state:
 * each ContentWithSpacing call reads it and provides its own sum to its children.
 */
package unnamed;

// Helpers for surface-style content containers
public abstract class ContentStyles {

    // Composition local holding the elevation accumulated by enclosing containers
    public static final LocalKey LocalSpacing = CompositionLocals.create(new DefaultValueLambda(24));

    /**
     * Provides the content color and the accumulated elevation, then draws the content
     * inside a container with the given shape, background and optional border.
     */
    public static final void ContentWithSpacing(ComposeModifier modifier, SurfaceShape shape, long backgroundColor,
            long contentColor, float leftMargin, float rightMargin, BorderSpec border, ComposeSlot content,
            ComposerApi composer, int changed, int defaults) {
        // Each set bit in defaults marks an argument the caller left out: 1 modifier, 2 shape, 8
        // content color, 0x10 and 0x20 the two margins, 0x40 the border.
        if ((defaults & 1) != 0) {
            modifier = ComposeModifier.Companion;
        }
        if ((defaults & 2) != 0) {
            shape = DefaultShapes.rectangle;
        }
        if ((defaults & 8) != 0) {
            // The default content color is not fixed; it is looked up for the given background
            // color through the color scheme.
            contentColor = ColorSchemeSupport.contentColorFor(backgroundColor, composer);
        }
        if ((defaults & 0x10) != 0) {
            DpValue.CompanionHolder companion = DpValue.Companion;
            leftMargin = 0.0F;
        }
        if ((defaults & 0x20) != 0) {
            DpValue.CompanionHolder companion = DpValue.Companion;
            rightMargin = 0.0F;
        }
        // A defaulted border becomes null, which applyBackground treats as no border.
        BorderSpec resolvedBorder = (defaults & 0x40) != 0 ? null : border;
        ComposeMarker marker = ComposeTrace.marker;
        ProvidedLocal[] provided = new ProvidedLocal[2];
        ComposerImpl composerImpl = (ComposerImpl) composer;
        LocalKey spacingKey = LocalSpacing;
        // Elevation accumulates. For example, a parent that provided 4 plus a leftMargin of 2
        // gives 6, and 6 is what children read from LocalSpacing.
        float elevation = leftMargin + ((DpValue) composerImpl.readLocal(spacingKey)).value;
        provided[0] = ContentColorHolder.local.provides(ColorValue.box(contentColor));
        provided[1] = spacingKey.provides(DpValue.box(elevation));
        // Both locals are in scope for the body, and the remembered body receives the accumulated
        // elevation, not the raw margin.
        CompositionLocals.provide(provided,
                ComposableLambdas.remember(421772006,
                        new StyledContentBody(modifier, shape, backgroundColor, elevation, resolvedBorder, rightMargin,
                                content),
                        composerImpl),
                composerImpl, 56);
    }

    /**
     * Applies shadow, optional border, background and clipping for the given shape.
     */
    public static final ComposeModifier applyBackground(ComposeModifier modifier, SurfaceShape shape,
            long backgroundColor, BorderSpec border, float elevation) {
        // A shadow is added only for positive elevation; at zero or below, the identity modifier
        // leaves the chain unchanged.
        ComposeModifier withShadow = modifier.then(elevation > 0.0F
                ? ShadowModifiers.shadow(ComposeModifier.Companion, 0.0F, 0.0F, 0.0F, elevation, shape, 124895)
                : ComposeModifier.Companion);
        ComposeModifier borderModifier;
        // A null border adds nothing; otherwise a BorderElement uses the border's width and brush
        // with the same shape as the background and clip.
        if (border != null) {
            ModifierCompanion companion = ComposeModifier.Companion;
            float width = border.width;
            BrushSpec brush = border.brush;
            borderModifier = new BorderElement(width, brush, shape, null);
            companion.then(borderModifier);
        } else {
            borderModifier = ComposeModifier.Companion;
        }
        // The chain order is caller modifier, shadow, border, background, then clip, all with the
        // same shape.
        return ClipModifiers.clip(
                BackgroundModifiers.background(withShadow.then(borderModifier), backgroundColor, shape), shape);
    }

    /**
     * Tints the surface color according to the elevation when tonal elevation is enabled.
     */
    public static final long surfaceColorAtElevation(long color, float elevation, ComposerImpl composer) {
        ComposeMarker marker = ComposeTrace.marker;
        ColorPalette palette = ThemeAccess.colorScheme(composer);
        boolean tonalEnabled = (Boolean) composer.readLocal(ColorSchemeSupport.tonalElevationEnabled);
        long surface = palette.surface;
        // Only a color equal to the theme surface is tinted, and only when tonal elevation is
        // enabled; every other color is returned as passed.
        if (ColorValue.areEqual(color, surface) && tonalEnabled) {
            if (DpValue.areEqual(elevation, 0.0F)) {
                return surface;
            }
            // Tint alpha grows logarithmically. Elevation 3 gives (ln 4 × 4.5 + 2) / 100 ≈ 0.082,
            // and the tint at that alpha is composited over the surface.
            float alpha = ((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
            color = ColorMath.compositeOver(ColorValue.copyWithAlpha(palette.surfaceTint, alpha), surface);
        }
        return color;
    }
}
