/*
 * Packs a set of small Compose content blocks and three HTTP retry callbacks behind a single
 * three-argument invoke, with caseIndex, fixed at construction, choosing which one runs. Almost
 * every Compose block works the same way. It reads the flags word, lets the composer decide
 * whether to run or skip to the group end, and returns Unit either way. The loading and slider
 * blocks also emit a box node with a fixed sequence: start a reusable node, create or reuse it,
 * set measure policy, composition locals, key hash, initializer and modifier, emit the child
 * content, and end the node. The retry cases forward their arguments unchanged and return whatever
 * the called member returns.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class ComposeLambdaHost implements ComposeShape {

   /**
    * Chooses the branch taken by every invoke call on this instance. It is final, so one instance
    * always runs the same block. Values outside 0 to 16, including negative ones, fall through to
    * the default branch.
    */
   public final int caseIndex;
   public ComposeLambdaHost(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Each branch casts the three untyped arguments to the types its target expects, so a caller
      // passing the wrong types gets a ClassCastException here rather than inside the target. The
      // Compose branches unbox the Integer into the int flags word.
      Object result;
      switch(this.caseIndex) {
         // Cases 0 through 7 take a ColumnScope, 8 and 10 a RowScope, 9 a LazyItemScope, 11 a
         // SliderHolder and 12 a ButtonScope; the scope value itself is ignored by every target
         // except the slider.
         case 0:
            result = this.recentSearchesTitle((ColumnScope)first, (Composer)second, (Integer)third);
            return result;
         case 1:
            result = this.trendingSearchesTitle((ColumnScope)first, (Composer)second, (Integer)third);
            return result;
         case 2:
            result = this.searchLoading((ColumnScope)first, (Composer)second, (Integer)third);
            return result;
         case 3:
            result = this.searchIcon((ColumnScope)first, (Composer)second, (Integer)third);
            return result;
         case 4:
            result = this.stateLoading((ColumnScope)first, (Composer)second, (Integer)third);
            return result;
         case 5:
            result = this.stateIcon((ColumnScope)first, (Composer)second, (Integer)third);
            return result;
         case 6:
            result = this.footerLoading((ColumnScope)first, (Composer)second, (Integer)third);
            return result;
         case 7:
            result = this.footerIcon((ColumnScope)first, (Composer)second, (Integer)third);
            return result;
         case 8:
            result = this.buttonProgress((RowScope)first, (Composer)second, (Integer)third);
            return result;
         case 9:
            result = this.lazyItemLoading((LazyItemScope)first, (Composer)second, (Integer)third);
            return result;
         case 10:
            result = this.errorIcon((RowScope)first, (Composer)second, (Integer)third);
            return result;
         case 11:
            result = this.sliderTrack((SliderHolder)first, (Composer)second, (Integer)third);
            return result;
         case 12:
            result = this.retryLabel((ButtonScope)first, (Composer)second, (Integer)third);
            return result;
         // Cases 13 to 15 hand a retry context together with a request and response, or a request
         // builder and a throwable, to static members of HttpRequestRetryConfig and return their
         // result as is.
         case 13:
            result = HttpRequestRetryConfig.c((HttpRetryShouldRetryContext)first, (HttpRequest)second, (HttpResponse)third);
            return result;
         case 14:
            result = HttpRequestRetryConfig.b((HttpRetryShouldRetryContext)first, (HttpRequestBuilder)second, (Throwable)third);
            return result;
         case 15:
            result = HttpRequestRetryConfig.h((HttpRetryShouldRetryContext)first, (HttpRequest)second, (HttpResponse)third);
            return result;
         case 16:
            if(first == null) {
               Composer composer = (Composer)second;
               ((Integer)third).getClass();
               throw null;
            }
            throw new ClassCastException();
         // Any index not matched above, such as 17 or -1, renders the Okay label, so the default
         // branch is also the fallback for an unexpected index.
         default:
            result = this.okayLabel((ButtonScope)first, (Composer)second, (Integer)third);
            return result;
      }
   }

   /**
    * Shows the Recent Searches heading in the theme's title style and accent color. The other
    * title block differs only in its text.
    */
   private Unit recentSearchesTitle(ColumnScope scope, Composer composer, int flags) {
      SearchScreenSingletons singletons = SearchScreenSingletons.INSTANCE;
      boolean changed = true;
      // Only bits 0 and 4 of the flags matter here. With flags 16, the masked value equals 16 and
      // changed becomes false. With flags 17, or with bit 4 clear, changed stays true.
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Bit 0 of the flags is passed alongside changed, and the composer's answer decides between
      // emitting the text and calling skipToGroupEnd. Both paths must leave the composer at the
      // same group boundary.
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         ComposeThemeHolder.INSTANCE.getClass();
         TextStyleSet titleStyle = ComposeThemeHolder.typography(composerImpl).titleStyle;
         ToastMessages.INSTANCE.getClass();
         long accentColor = ToastMessages.accentColor;
         // The only non-zero padding value comes from scaledDp(4, 6, ...), so the spacing scales
         // through NotificationRenderer rather than being a fixed dp. The remaining arguments are
         // the TextLabel defaults together with its mask values.
         TextLabel.show("Recent Searches", ButtonComposable.padding(Modifier.Companion, 0.0F, NotificationRenderer.scaledDp(4, 6, composerImpl), 0.0F, 0.0F, 13), accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 390, 0, 131064);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Same steps as the Recent Searches block with the Trending Searches text; keep the two in step
    * if the heading style changes.
    */
   private Unit trendingSearchesTitle(ColumnScope scope, Composer composer, int flags) {
      SearchScreenSingletons singletons = SearchScreenSingletons.INSTANCE;
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         ComposeThemeHolder.INSTANCE.getClass();
         TextStyleSet titleStyle = ComposeThemeHolder.typography(composerImpl).titleStyle;
         ToastMessages.INSTANCE.getClass();
         long accentColor = ToastMessages.accentColor;
         TextLabel.show("Trending Searches", ButtonComposable.padding(Modifier.Companion, 0.0F, NotificationRenderer.scaledDp(4, 6, composerImpl), 0.0F, 0.0F, 13), accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 390, 0, 131064);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Emits a full-width box with scaled vertical spacing that centers a default progress
    * indicator. It is used while search results load, and the state and footer loading blocks
    * repeat the same steps.
    */
   private Unit searchLoading(ColumnScope scope, Composer composer, int flags) {
      SearchScreenSingletons singletons = SearchScreenSingletons.INSTANCE;
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         // The width fraction 1.0 makes the box span its parent. The second axis value comes from
         // scaledDp(16, 6, ...), and the first axis value is left at zero.
         Modifier modifier = ButtonComposable.paddingAxes(ModifierBuilders.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, NotificationRenderer.scaledDp(16, 6, composerImpl), 1);
         AlignmentHolder.Companion.getClass();
         // A center alignment in the box measure policy is what places the indicator in the
         // middle, because the indicator itself receives no modifier.
         ComposeTextStyle measurePolicy = ComposeColorSchemeHelper.boxMeasurePolicy(ComposeColorScheme.center, false);
         // The key hash and local map are captured before the node starts so they describe the
         // position where the node will be placed.
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ComposeCompositionLocals localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposeModifierHelper.materialize(composerImpl, modifier);
         ComposeNodeHolder.Companion.getClass();
         ComposeNodeFactories.ComposeNodeFactory factory = ComposeKeys.constructor;
         // Without an applier the node cannot be emitted. invalidApplier is called and the method
         // throws instead of reaching startReusableNode.
         if(composerImpl.applier == null) {
            ComposeUtils.invalidApplier();
            throw null;
         } else {
            // emits the box node that centers the progress indicator
            composerImpl.startReusableNode();
            // While inserting, a fresh node is built from the factory. On recomposition the
            // existing node is reused and only the setters below apply changed values.
            if(composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            // These setters must run between startReusableNode and the child content, in this
            // order, so the node has its policy, locals, hash and modifier before any child is
            // attached.
            ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeKeys.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, localMap, ComposeKeys.setCompositionLocalMap);
            ComposeNodeUpdater.setKeyHash(composerImpl, keyHash, ComposeKeys.setCompositeKeyHash);
            ComposeNodeUpdater.init(composerImpl, ComposeKeys.nodeInitializer);
            ComposeNodeUpdater.set(composerImpl, materialized, ComposeKeys.setModifier);
            ComposeUnit boxScope = ComposeUnit.INSTANCE;
            // Emitted before endNode(true), so the indicator becomes the box's child. Moving it
            // after endNode would attach it to the enclosing parent instead.
            TextComposable.progressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
            composerImpl.endNode(true);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Renders the icon with a leading scaled inset taken from scaledDp(16, 6, ...) as the first
    * padding value; the state and footer icon blocks are identical.
    */
   private Unit searchIcon(ColumnScope scope, Composer composer, int flags) {
      SearchScreenSingletons singletons = SearchScreenSingletons.INSTANCE;
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         IconComposable.render(ButtonComposable.padding(Modifier.Companion, NotificationRenderer.scaledDp(16, 6, composerImpl), 0.0F, 0.0F, 0.0F, 14), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Same node sequence and center policy as searchLoading, used for a loading state; changes to
    * one should be mirrored here and in footerLoading.
    */
   private Unit stateLoading(ColumnScope scope, Composer composer, int flags) {
      LoadingStateSingletons singletons = LoadingStateSingletons.INSTANCE;
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         Modifier modifier = ButtonComposable.paddingAxes(ModifierBuilders.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, NotificationRenderer.scaledDp(16, 6, composerImpl), 1);
         AlignmentHolder.Companion.getClass();
         ComposeTextStyle measurePolicy = ComposeColorSchemeHelper.boxMeasurePolicy(ComposeColorScheme.center, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ComposeCompositionLocals localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposeModifierHelper.materialize(composerImpl, modifier);
         ComposeNodeHolder.Companion.getClass();
         ComposeNodeFactories.ComposeNodeFactory factory = ComposeKeys.constructor;
         if(composerImpl.applier == null) {
            ComposeUtils.invalidApplier();
            throw null;
         } else {
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeKeys.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, localMap, ComposeKeys.setCompositionLocalMap);
            ComposeNodeUpdater.setKeyHash(composerImpl, keyHash, ComposeKeys.setCompositeKeyHash);
            ComposeNodeUpdater.init(composerImpl, ComposeKeys.nodeInitializer);
            ComposeNodeUpdater.set(composerImpl, materialized, ComposeKeys.setModifier);
            ComposeUnit boxScope = ComposeUnit.INSTANCE;
            TextComposable.progressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
            composerImpl.endNode(true);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Same icon and inset as searchIcon.
    */
   private Unit stateIcon(ColumnScope scope, Composer composer, int flags) {
      LoadingStateSingletons singletons = LoadingStateSingletons.INSTANCE;
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         IconComposable.render(ButtonComposable.padding(Modifier.Companion, NotificationRenderer.scaledDp(16, 6, composerImpl), 0.0F, 0.0F, 0.0F, 14), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Third copy of the centered loading box, used for a footer.
    */
   private Unit footerLoading(ColumnScope scope, Composer composer, int flags) {
      LoadingFooterSingletons singletons = LoadingFooterSingletons.INSTANCE;
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         Modifier modifier = ButtonComposable.paddingAxes(ModifierBuilders.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, NotificationRenderer.scaledDp(16, 6, composerImpl), 1);
         AlignmentHolder.Companion.getClass();
         ComposeTextStyle measurePolicy = ComposeColorSchemeHelper.boxMeasurePolicy(ComposeColorScheme.center, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ComposeCompositionLocals localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposeModifierHelper.materialize(composerImpl, modifier);
         ComposeNodeHolder.Companion.getClass();
         ComposeNodeFactories.ComposeNodeFactory factory = ComposeKeys.constructor;
         if(composerImpl.applier == null) {
            ComposeUtils.invalidApplier();
            throw null;
         } else {
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeKeys.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, localMap, ComposeKeys.setCompositionLocalMap);
            ComposeNodeUpdater.setKeyHash(composerImpl, keyHash, ComposeKeys.setCompositeKeyHash);
            ComposeNodeUpdater.init(composerImpl, ComposeKeys.nodeInitializer);
            ComposeNodeUpdater.set(composerImpl, materialized, ComposeKeys.setModifier);
            ComposeUnit boxScope = ComposeUnit.INSTANCE;
            TextComposable.progressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
            composerImpl.endNode(true);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Third copy of the inset icon block.
    */
   private Unit footerIcon(ColumnScope scope, Composer composer, int flags) {
      LoadingFooterSingletons singletons = LoadingFooterSingletons.INSTANCE;
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         IconComposable.render(ButtonComposable.padding(Modifier.Companion, NotificationRenderer.scaledDp(16, 6, composerImpl), 0.0F, 0.0F, 0.0F, 14), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Unlike the other blocks, this one never consults the flags or the skip check, so the
    * indicator is emitted on every call and the composer is passed through without a cast.
    */
   private Unit buttonProgress(RowScope scope, Composer composer, int flags) {
      ProgressButtonSingletons singletons = ProgressButtonSingletons.INSTANCE;
      ComposerKey key = ComposeCompositionHolder.key;
      ColorOps.Companion.getClass();
      long contentColor = ColorOps.contentColor;
      BorderStrokeTokens.Companion dpCompanion = BorderStrokeTokens.Companion;
      // Draws the indicator in the shared content color with a stroke width of 2.0F. The other
      // indicators in this class keep the default color and width.
      TextComposable.progressIndicator(null, contentColor, 2.0F, 0L, 0, 0.0F, composer, 432, 57);
      return Unit.INSTANCE;
   }

   /**
    * Builds the same full-width, vertically padded box as the other loading blocks, but for a lazy
    * list item.
    */
   private Unit lazyItemLoading(LazyItemScope scope, Composer composer, int flags) {
      LazyLoadingSingletons singletons = LazyLoadingSingletons.INSTANCE;
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         ModifierCompanion modifierCompanion = Modifier.Companion;
         Modifier modifier = ButtonComposable.paddingAxes(ModifierBuilders.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, NotificationRenderer.scaledDp(16, 6, composerImpl), 1);
         AlignmentHolder.Companion.getClass();
         // The box policy is top-start here, so centering comes from the align modifier given to
         // the child rather than from the box.
         ComposeTextStyle measurePolicy = ComposeColorSchemeHelper.boxMeasurePolicy(ComposeColorScheme.topStart, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ComposeCompositionLocals localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposeModifierHelper.materialize(composerImpl, modifier);
         ComposeNodeHolder.Companion.getClass();
         ComposeNodeFactories.ComposeNodeFactory factory = ComposeKeys.constructor;
         if(composerImpl.applier == null) {
            ComposeUtils.invalidApplier();
            throw null;
         } else {
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeKeys.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, localMap, ComposeKeys.setCompositionLocalMap);
            ComposeNodeUpdater.setKeyHash(composerImpl, keyHash, ComposeKeys.setCompositeKeyHash);
            ComposeNodeUpdater.init(composerImpl, ComposeKeys.nodeInitializer);
            ComposeNodeUpdater.set(composerImpl, materialized, ComposeKeys.setModifier);
            // align is called on the box scope instance, which is why the child, not the box
            // policy, carries the center placement.
            TextComposable.progressIndicator(ComposeUnit.INSTANCE.align(modifierCompanion, ComposeColorScheme.center), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 62);
            composerImpl.endNode(true);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Always emits an Error icon tinted with errorTint; the flags are not examined.
    */
   private Unit errorIcon(RowScope scope, Composer composer, int flags) {
      ErrorIconSingletons singletons = ErrorIconSingletons.INSTANCE;
      ComposerKey key = ComposeCompositionHolder.key;
      int standardSize = IconSizeDefaults.Standard.size;
      ImageVector vector = ErrorVectorFactory.create();
      ColorOps.Companion.getClass();
      long errorTint = ColorOps.errorTint;
      // The size comes from scaledDp(24, 6, ...), and "Error" is passed alongside the vector as
      // its description text.
      ImageIcon.show(vector, "Error", ModifierBuilders.size(Modifier.Companion, NotificationRenderer.scaledDp(24, 6, composer)), errorTint, composer, 3120, 0);
      return Unit.INSTANCE;
   }

   /**
    * Draws a rounded horizontal track for the slider and fills it up to the slider's current
    * value. This is the only block that reads its scope argument, which is why it computes change
    * bits for it.
    */
   private Unit sliderTrack(SliderHolder slider, Composer composer, int flags) {
      SliderTrackSingletons singletons = SliderTrackSingletons.INSTANCE;
      // When bits 1 and 2 are both clear, the slider's change state is still unknown. It is
      // computed here, with bit 8 choosing changedInstance over changed, and then recorded as 4
      // for changed or 2 for unchanged.
      if((flags & 6) == 0) {
         flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(slider) : ((ComposerImpl)composer).changedInstance(slider)) ? 4 : 2;
      }

      boolean changed = true;
      // Bits 0, 1 and 4 decide skipping. With incoming flags 16 and an unchanged slider, the flags
      // become 18 and changed is false. If the slider changed, they become 20, mask to 16, and
      // changed stays true.
      if((flags & 19) == 18) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         float value = slider.valueState.floatValue();
         ValueRange range = (ValueRange)slider.valueRange;
         // Both the value state and the range are read inside the executed branch, so the bar
         // reflects them at each run. With range 20 to 70 and value 30, start is 20 and the
         // fraction computes to 10 / 50 = 0.2.
         float start = range.start;
         // position of the value inside the range, 0 at start and 1 at end
         float fraction = (value - start) / (range.end - start);
         ModifierCompanion modifierCompanion = Modifier.Companion;
         // The outer track spans the full width and has a scaled height from scaledDp(4, 6, ...).
         Modifier trackModifier = ModifierBuilders.height(ModifierBuilders.fillMaxWidth(modifierCompanion, 1.0F), NotificationRenderer.scaledDp(4, 6, composerImpl));
         ToastMessages.INSTANCE.getClass();
         long accentColor = ToastMessages.accentColor;
         // The unfilled part of the track is the accent color at alpha 0.3. The filled part below
         // uses the full accent color, so the two stay tied to one source.
         long trackColor = ColorOps.alpha(accentColor, 0.3F);
         ShapeProvider circle = ShapeDefaults.circle;
         // The background is drawn with the circle shape and the box is then clipped to that
         // shape, so the square-cornered inner bar is trimmed to the track's rounded ends.
         Modifier clipped = ModifierClip.clip(HomeTabComposeKt.applySolidBackground(trackModifier, trackColor, circle), circle);
         AlignmentHolder.Companion.getClass();
         ComposeTextStyle measurePolicy = ComposeColorSchemeHelper.boxMeasurePolicy(ComposeColorScheme.topStart, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ComposeCompositionLocals localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposeModifierHelper.materialize(composerImpl, clipped);
         ComposeNodeHolder.Companion.getClass();
         ComposeNodeFactories.ComposeNodeFactory factory = ComposeKeys.constructor;
         if(composerImpl.applier == null) {
            ComposeUtils.invalidApplier();
            throw null;
         } else {
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeKeys.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, localMap, ComposeKeys.setCompositionLocalMap);
            ComposeNodeUpdater.setKeyHash(composerImpl, keyHash, ComposeKeys.setCompositeKeyHash);
            ComposeNodeUpdater.init(composerImpl, ComposeKeys.nodeInitializer);
            ComposeNodeUpdater.set(composerImpl, materialized, ComposeKeys.setModifier);
            ComposeUnit boxScope = ComposeUnit.INSTANCE;
            // The inner bar's width fraction is clamped to 0..1. A value of 80 in range 20 to 70
            // gives 1.2, which draws a full bar, and a value of 10 gives -0.2, which draws none.
            // Its height matches the outer track.
            ComposeColorSchemeHelper.box(HomeTabComposeKt.applySolidBackground(ModifierBuilders.height(ModifierBuilders.fillMaxWidth(modifierCompanion, RangesKt.coerceIn(fraction, 0.0F, 1.0F)), NotificationRenderer.scaledDp(4, 6, composerImpl)), accentColor, DefaultShapes.rectangle), composerImpl, 0);
            composerImpl.endNode(true);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Renders the Retry button text in the theme label style and the shared content color, with no
    * modifier of its own.
    */
   private Unit retryLabel(ButtonScope scope, Composer composer, int flags) {
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         ColorOps.Companion.getClass();
         long contentColor = ColorOps.contentColor;
         ComposeThemeHolder.INSTANCE.getClass();
         TextLabel.show("Retry", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ComposeThemeHolder.typography(composerImpl).labelStyle, composerImpl, 384, 0, 131066);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Renders the Okay button text. It is also what any unmatched caseIndex shows.
    */
   private Unit okayLabel(ButtonScope scope, Composer composer, int flags) {
      boolean changed = true;
      if((flags & 17) == 16) {
         changed = false;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(flags & 1, changed)) {
         ComposerKey key = ComposeCompositionHolder.key;
         ComposeThemeHolder.INSTANCE.getClass();
         TextStyleSet labelStyle = ComposeThemeHolder.typography(composerImpl).labelStyle;
         ColorOps.Companion.getClass();
         TextLabel.show("Okay", null, ColorOps.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 384, 0, 131066);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
