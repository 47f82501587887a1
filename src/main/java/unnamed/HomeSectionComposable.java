/*
 * Holds the captured arguments of three different composable lambdas in one class and, when
 * invoked with a scope, a composer and a changed-flag int, runs the branch chosen by kind. Each
 * constructor fixes kind and stores its arguments in shared untyped fields, so the casts in invoke
 * are only valid for the kind that constructor set. Kind 0 builds a full-width box whose height is
 * 40% of the scope's c() and fills it through a c33 lambda. Kind 1 lays out a column with a
 * "Suggested dramas" header row, a close icon, the featured section, a "Watch Now" button and an
 * "Exit" text. Kind 2 emits a list driven by listState whose item content is an r54 lambda rebuilt
 * when any input changes; every branch returns Unit.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class HomeSectionComposable implements ComposeShape {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and 2 falls to the default case.
     */
    public final int kind;
    /**
     * These ten slots hold different runtime types per kind; for example content is a Function1
     * for kind 0, a HomeSection.Featured for kind 1 and a List for kind 2, so a slot must be cast
     * to the type its kind stores.
     */
    public final Object host;
    public final Function1 onSelect;
    public final Object selection;
    public final Object scope;
    public final Function2 onWatch;
    public final Object content;
    public final Object context;
    public final Object primaryAction;
    public final Object secondaryAction;
    public final Object payload;

    /**
     * Builds a kind 2 instance, run by the default case; listState goes in host, the item list in
     * content, and the remaining inputs of the r54 item lambda go in the other slots.
     */
    public HomeSectionComposable(lq5 host, List content, String secondaryAction, HomeSection.GenericV3 payload, Set selection, Function1 onSelect, g42 scope, df4 context, Function2 onWatch, i29 primaryAction) {
        this.kind = 2;
        this.host = host;
        this.content = content;
        this.secondaryAction = secondaryAction;
        this.payload = payload;
        this.selection = selection;
        this.onSelect = onSelect;
        this.scope = scope;
        this.context = context;
        this.onWatch = onWatch;
        this.primaryAction = primaryAction;
    }

    /**
     * Builds a kind 0 instance; its arguments are later passed on unchanged to the c33 lambda that
     * fills the box.
     */
    public HomeSectionComposable(ReleasableCallback host, Function1 onSelect, jt6 selection, aw3 scope, Function2 onWatch, Function1 content, LanguageScreenState context, Function0 primaryAction, Function1 secondaryAction, Function1 payload) {
        this.kind = 0;
        this.host = host;
        this.onSelect = onSelect;
        this.selection = selection;
        this.scope = scope;
        this.onWatch = onWatch;
        this.content = content;
        this.context = context;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.payload = payload;
    }

    /**
     * Builds a kind 1 instance; primaryAction is the Exit handler and secondaryAction is the
     * close-icon handler.
     */
    public HomeSectionComposable(om6 host, HomeSection.Featured content, Function2 onWatch, Function0 primaryAction, Function0 secondaryAction, on9 payload, Function1 onSelect, df4 scope, g42 context, jt6 selection) {
        this.kind = 1;
        this.host = host;
        this.content = content;
        this.onWatch = onWatch;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.payload = payload;
        this.onSelect = onSelect;
        this.scope = scope;
        this.context = context;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ReleasableCallback callback = (ReleasableCallback) this.host;
                jt6 selectedState = (jt6) this.selection;
                aw3 scopeValue = (aw3) this.scope;
                Function1 contentAction = (Function1) this.content;
                LanguageScreenState screenState = (LanguageScreenState) this.context;
                Function0 primary = (Function0) this.primaryAction;
                Function1 secondary = (Function1) this.secondaryAction;
                Function1 payloadAction = (Function1) this.payload;
                fp0 boxScope = (fp0) obj;
                wi1 composer = (wi1) obj2;
                int changed = (Integer) obj3;
                // Record whether the receiver changed since the last composition
                if ((changed & 6) == 0) {
                    // Sets bit 4 when composer.g reports the box scope as changed and bit 2 when
                    // it does not; this only runs if neither bit was already given by the caller.
                    changed |= !((aj1) composer).g(boxScope) ? 2 : 4;
                }
                // Worked example: changed = 18 gives 18 & 0x13 = 18, so shouldCompose is false;
                // changed = 4 gives 4, so shouldCompose is true.
                boolean shouldCompose = (changed & 0x13) != 18;
                aj1 composerImpl = (aj1) composer;
                // Z receives bit 0 of changed together with shouldCompose; when it returns false,
                // the body is skipped and c0 is called instead.
                if (composerImpl.Z(changed & 1, shouldCompose)) {
                    nf7 marker = dj1.a_4;
                    lm6 modifierCompanion = om6.Companion;
                    om6 fullWidth = t3a.e(modifierCompanion, 1.0F);
                    gp0 constraintsScope = (gp0) boxScope;
                    // Worked example: if c() returns 800, the box height is 320.
                    float height = constraintsScope.c() * 0.4F;
                    ir2.a dpCompanion = ir2.Companion;
                    om6 sized = t3a.f(fullWidth, height);
                    ik0 alignment = u8.i;
                    om6 boxModifier = gh1.b(constraintsScope.a.a(sized, alignment));
                    wb6 measurePolicy = xo0.d(u8.b, false);
                    int compositeKey = Long.hashCode(composerImpl.T);
                    e18 locals = composerImpl.m();
                    om6 materialized = p1d.D(composerImpl, boxModifier);
                    xj5$a nodeFactory = ni1.b_3;
                    // The emit sequence below requires a non-null a_4; without one, rdc.A() runs
                    // and throw null raises a NullPointerException.
                    if (composerImpl.a_4 == null) {
                        rdc.A();
                        throw null;
                    }
                    composerImpl.m0();
                    // Creates a new node from nodeFactory when S is set; otherwise w0 is called on
                    // the existing one.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.w0();
                    }
                    // Applies the measure policy, locals, composite key, the ni1.h step and the
                    // materialized modifier in this order through the ni1 setters.
                    nlb.c(composerImpl, measurePolicy, ni1.f_2);
                    nlb.c(composerImpl, locals, ni1.e_3);
                    nlb.a(composerImpl, compositeKey, ni1.g);
                    nlb.b(composerImpl, ni1.h);
                    nlb.c(composerImpl, materialized, ni1.d_3);
                    ep0 boxInstance = ep0.a;
                    // s(true) ends the node opened by m0; the full-size content is then emitted
                    // with the same alignment, wrapping a c33 that carries every kind 0 argument.
                    composerImpl.s(true);
                    sf4.f(t3a.d(modifierCompanion, 1.0F), alignment,
                            ft7.y(-2083654495,
                            new c33(callback, this.onSelect, selectedState, scopeValue, this.onWatch, contentAction, screenState, primary, secondary, payloadAction), composerImpl),
                            composerImpl, 438);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 1: {
                om6 modifier = (om6) this.host;
                HomeSection.Featured featured = (HomeSection.Featured) this.content;
                Function0 onExit = (Function0) this.primaryAction;
                Function0 onClose = (Function0) this.secondaryAction;
                on9 details = (on9) this.payload;
                df4 sectionState = (df4) this.scope;
                g42 coroutineScope = (g42) this.context;
                jt6 selectedId = (jt6) this.selection;
                ab1 columnScope = (ab1) obj;
                wi1 composer = (wi1) obj2;
                int changed = (Integer) obj3;
                // Kind 1 uses the mask 0x11 against 16; for example, changed = 17 gives 17, so it
                // is not skipped on the mask alone.
                boolean shouldCompose = (changed & 0x11) != 16;
                aj1 composerImpl = (aj1) composer;
                boolean composing = composerImpl.Z(changed & 1, shouldCompose);
                // The same a_4 is null-checked once here and covers the row emitted later inside
                // the column.
                cy applier = composerImpl.a_4;
                if (composing) {
                    nf7 marker = dj1.a_4;
                    // The outer modifier applies cp1.v with mjb.g and nv8.a to the caller's
                    // modifier, then adds J(16) padding through ane.L.
                    om6 outerModifier = ane.L(cp1.v(modifier, mjb.g, nv8.a), sf4.J(16, 6, composerImpl), 0.0F, 2);
                    ik0.a horizontalAlignment = u8.o;
                    za1 columnPolicy = xa1.a(zy.f, horizontalAlignment, composerImpl, 54);
                    int compositeKey = Long.hashCode(composerImpl.T);
                    e18 locals = composerImpl.m();
                    om6 columnModifier = p1d.D(composerImpl, outerModifier);
                    xj5$a nodeFactory = ni1.b_3;
                    if (applier == null) {
                        rdc.A();
                        throw null;
                    }
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.w0();
                    }
                    ni1$c setMeasurePolicy = ni1.f_2;
                    nlb.c(composerImpl, columnPolicy, setMeasurePolicy);
                    ni1$e setLocals = ni1.e_3;
                    nlb.c(composerImpl, locals, setLocals);
                    ni1$b setCompositeKey = ni1.g;
                    nlb.a(composerImpl, compositeKey, setCompositeKey);
                    ni1$a onAttach = ni1.h;
                    nlb.b(composerImpl, onAttach);
                    ni1$d setModifier = ni1.d_3;
                    nlb.c(composerImpl, columnModifier, setModifier);
                    bb1 columnInstance = bb1.a;
                    lm6 modifierCompanion = om6.Companion;
                    om6 rowModifierBase = t3a.e(modifierCompanion, 1.0F);
                    ik0.b verticalAlignment = u8.l;
                    // The header row is nested inside the column and reuses the same nodeFactory
                    // and setter sequence; h41.w takes rowKey together with the composite-key and
                    // ni1.h setters.
                    k99 rowPolicy = j99.a(zy.b, verticalAlignment, composerImpl, 48);
                    int rowKey = Long.hashCode(composerImpl.T);
                    e18 rowLocals = composerImpl.m();
                    om6 rowModifier = p1d.D(composerImpl, rowModifierBase);
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.w0();
                    }
                    nlb.c(composerImpl, rowPolicy, setMeasurePolicy);
                    nlb.c(composerImpl, rowLocals, setLocals);
                    h41.w(rowKey, composerImpl, setCompositeKey, composerImpl, onAttach);
                    nlb.c(composerImpl, rowModifier, setModifier);
                    // The title gets full width and a top padding of J(24), then goes through
                    // m99.a.a with 1.0F and false.
                    om6 titleModifier = m99.a.a(ane.N(t3a.e(modifierCompanion, 1.0F), 0.0F, sf4.J(24, 6, composerImpl), 0.0F, 0.0F, 13), 1.0F, false);
                    g1b titleStyle = qa6.b(composerImpl).b;
                    long textColor = mjb.m;
                    b0b.b("Suggested dramas", titleModifier, textColor, 0L, null, 0L, null, tta.a(tta.d), 0L, 0, false, 0, 0, titleStyle, composerImpl,
                            384, 0, 130040);
                    g29.b icons = g29.b.a;
                    // The close icon is made clickable through x61.c, which is given onClose, so
                    // tapping it runs that handler.
                    gt4.a(yt4.a(ku2.d(icons), composerImpl, 0), "Close",
                            x61.c(t3a.j(ane.N(modifierCompanion, 0.0F, sf4.J(16, 6, composerImpl), 0.0F, 0.0F, 13), sf4.J(12, 6, composerImpl)), false,
                            null, onClose, 15), null, null, 0.0F, null, composerImpl, 56, 120);
                    // Ends the header row; the following spacers and content are emitted into the
                    // column.
                    composerImpl.s(true);
                    pf4 spacers = pf4.a;
                    spacers.a(composerImpl, 6);
                    Function2 watchAction = this.onWatch;
                    // The two branches open groups with different keys, and each group is closed
                    // with s(false); when featured is null, the group is left empty.
                    if (featured == null) {
                        composerImpl.i0(-1534668526);
                        composerImpl.s(false);
                    } else {
                        composerImpl.i0(-1534668525);
                        // Preselect the first suggested item when nothing is selected yet
                        if ((String) selectedId.getValue() == null) {
                            List items;
                            vz9 firstItem;
                            String firstId;
                            // The selection stays null when details, its list b, or the list's
                            // first element is missing; for example, an empty b sets null again.
                            if (details != null && (items = details.b) != null
                                    && (firstItem = (vz9) CollectionsKt.firstOrNull(items)) != null) {
                                firstId = firstItem.a;
                            } else {
                                firstId = null;
                            }
                            selectedId.setValue(firstId);
                        }
                        // The yk handler wrapping selectedId is built only when the slot read by U
                        // holds the vi1.b marker, and t0 stores it so later passes reuse it.
                        Object selectHandler = composerImpl.U();
                        if (selectHandler == vi1.b) {
                            selectHandler = new yk(selectedId, 13);
                            composerImpl.t0(selectHandler);
                        }
                        // The featured section receives the details, both callbacks, the
                        // remembered selection handler, sectionState and coroutineScope.
                        uk3.a(featured, details, this.onSelect, watchAction, (Function1) selectHandler, sectionState, coroutineScope, composerImpl, 24576);
                        Unit unit = Unit.a;
                        composerImpl.s(false);
                    }
                    spacers.a(composerImpl, 6);
                    // The button spans the full width, is J(40) tall and has J(30) of padding
                    // applied through ane.L.
                    om6 buttonModifier = t3a.e(t3a.f(ane.L(modifierCompanion, sf4.J(30, 6, composerImpl), 0.0F, 2), sf4.J(40, 6, composerImpl)), 1.0F);
                    tu2 buttonShape = ku2.g(icons);
                    float cornerSize = sf4.J(16, 6, composerImpl);
                    g1b buttonStyle = qa6.b(composerImpl).g;
                    // composer.g on watchAction is checked so that a new watch callback replaces
                    // the remembered click handler.
                    boolean watchChanged = composerImpl.g(watchAction);
                    Object watchClick = composerImpl.U();
                    // Reuse the remembered click handler unless the watch callback changed
                    if (watchChanged || watchClick == vi1.b) {
                        // f33 captures selectedId and watchAction, so a press acts on whatever id
                        // is selected at that time.
                        watchClick = new f33(selectedId, watchAction);
                        composerImpl.t0(watchClick);
                    }
                    rdc.e("Watch Now", (Function0) watchClick, buttonModifier, false, buttonStyle, buttonShape, cornerSize, null, null, 0.0F, null, composerImpl, 6, 0,
                            1928);
                    spacers.e(composerImpl, 6);
                    g1b exitStyle = qa6.b(composerImpl).g;
                    // The Exit text is made clickable through gh1.a, which runs onExit.
                    b0b.b("Exit", gh1.a(3, modifierCompanion, onExit, false), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            exitStyle, composerImpl, 384, 0, 131064);
                    spacers.e(composerImpl, 6);
                    // Ends the column node opened at the top of this branch.
                    composerImpl.s(true);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            default: {
                lq5 listState = (lq5) this.host;
                List list = (List) this.content;
                String str = (String) this.secondaryAction;
                HomeSection.GenericV3 genericV3 = (HomeSection.GenericV3) this.payload;
                Set set = (Set) this.selection;
                g42 coroutineScope = (g42) this.scope;
                df4 sectionState = (df4) this.context;
                i29 visibilityHandler = (i29) this.primaryAction;
                k7b itemScope = (k7b) obj;
                wi1 composer = (wi1) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    // Same receiver check as kind 0, with the sense written the other way round: 4
                    // when changed, 2 when not.
                    changed |= ((aj1) composer).g(itemScope) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 0x13) != 18;
                aj1 composerImpl = (aj1) composer;
                if (composerImpl.Z(changed & 1, shouldCompose)) {
                    nf7 marker = dj1.a_4;
                    zy.h arrangement = ix1.c(22, composerImpl, 6, zy.a);
                    rn7 contentPadding = ane.p(0.0F, 0.0F, sf4.J(16, 6, composerImpl), 11);
                    lm6 modifierCompanion = om6.Companion;
                    // A caller-given bit 4 for itemScope counts as a change; together with each g
                    // or i check, any true value forces a rebuild.
                    boolean inputsChanged = composerImpl.i(list) | ((changed & 0xe) == 4) | composerImpl.g(str) | composerImpl.g(genericV3) | composerImpl.i(set);
                    Function1 function1 = this.onSelect;
                    inputsChanged = inputsChanged | composerImpl.g(function1) | composerImpl.i(coroutineScope) | composerImpl.i(sectionState);
                    Function2 function2 = this.onWatch;
                    inputsChanged = inputsChanged | composerImpl.g(function2) | composerImpl.g(visibilityHandler);
                    Object next = composerImpl.U();
                    if (inputsChanged || next == vi1.b) {
                        // The r54 lambda captures every list input, including itemScope, so all of
                        // them must be part of the change check above.
                        next = new r54(list, itemScope, genericV3, str, set, function1, coroutineScope, sectionState, function2, visibilityHandler);
                        composerImpl.t0(next);
                    }
                    // The list takes listState, bottom padding J(16) and the arrangement from
                    // ix1.c with 22, and builds its items through the remembered lambda.
                    sf4.d(modifierCompanion, listState, contentPadding, arrangement, null, null, false, null, (Function1) next, composerImpl, 6, 488);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
        }
    }
}
