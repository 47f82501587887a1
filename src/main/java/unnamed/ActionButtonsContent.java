/*
 * Emits one of two layouts into the composer passed to invoke, chosen by variant. The second
 * constructor (variant 0) builds a full-width box whose height is a share of the box scope's c()
 * value, and hands all ten captured values to k9 for the box's content. The first constructor
 * (variant 1) builds a row of clickable items: like, an optional list item, episodes and share.
 * Each item is a nested row holding an icon and a caption. Icons and captions depend on
 * contentType and are cached in composer slots through U and t0. Both variants reuse the same
 * fields with different stored types.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionButtonsContent implements a44 {
    /**
     * Set to 1 by the first constructor and 0 by the second, and read only by invoke to pick a
     * body. It must match the types held in the shared fields, or the casts in invoke throw
     * ClassCastException.
     */
    public final int variant;
    public final int contentType;
    public final String likeLabel;
    /**
     * Holds the Boolean liked flag in variant 1 and the nc7 argument in variant 0. The other
     * shared slots are inList (Boolean or k8a), likeScale (cn or aw3), listLabel (String or jt6)
     * and onListClick (Function0 or Function1).
     */
    public final Object liked;
    public final Object inList;
    public final Function0 onEpisodesClick;
    public final Function0 onShareClick;
    public final Function0 onLikeClick;
    public final Object likeScale;
    public final Object listLabel;
    public final kotlin.Function onListClick;

    /**
     * Builds the row variant. liked must be non-null because invoke unboxes it. A null inList
     * leaves out the list item, and a null listLabel falls back to "My List" for types other than
     * 2 and 3.
     */
    public ActionButtonsContent(int contentType, String likeLabel, Boolean liked, Boolean inList,
            Function0 onEpisodesClick, Function0 onShareClick, Function0 onLikeClick, cn likeScale, String listLabel,
            Function0 onListClick) {
        variant = 1;
        this.contentType = contentType;
        this.likeLabel = likeLabel;
        this.liked = liked;
        this.inList = inList;
        this.onEpisodesClick = onEpisodesClick;
        this.onShareClick = onShareClick;
        this.onLikeClick = onLikeClick;
        this.likeScale = likeScale;
        this.listLabel = listLabel;
        this.onListClick = onListClick;
    }

    /**
     * Builds the box variant. invoke later passes every argument, in this same order, to the k9
     * constructor.
     */
    public ActionButtonsContent(nc7 stateHolder, Function0 onEpisodesClick, k8a itemData, aw3 environment,
            jt6 mutableValue, Function1 onValueChange, int contentType, String likeLabel, Function0 onShareClick,
            Function0 onLikeClick) {
        variant = 0;
        this.liked = stateHolder;
        this.onEpisodesClick = onEpisodesClick;
        this.inList = itemData;
        this.likeScale = environment;
        this.listLabel = mutableValue;
        this.onListClick = onValueChange;
        this.contentType = contentType;
        this.likeLabel = likeLabel;
        this.onShareClick = onShareClick;
        this.onLikeClick = onLikeClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    nc7 stateHolder = (nc7) liked;
                    k8a itemData = (k8a) inList;
                    aw3 environment = (aw3) likeScale;
                    jt6 mutableValue = (jt6) listLabel;
                    Function1 onValueChange = (Function1) onListClick;
                    fp0 boxScope = (fp0) o;
                    wi1 composer = (wi1) o1;
                    int changed = (Integer) o2;
                    boxScope.getClass();
                    // If neither bit in mask 6 is set, g(boxScope) decides which bit is added:
                    // true adds 4, false adds 2. Example: changed 0 becomes 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= ((aj1) composer).g(boxScope) ? 4 : 2;
                    }
                    // shouldRender is false only when changed masked by 0x13 equals 18. Example: 4
                    // & 0x13 is 0, so it renders; an incoming 18 skips the g call above and yields
                    // false.
                    boolean shouldRender = (changed & 0x13) != 18;
                    aj1 composerImpl = (aj1) composer;
                    // Z receives bit 0 of changed together with shouldRender. When Z returns
                    // false, nothing is built and c0 runs instead.
                    if (composerImpl.Z(changed & 1, shouldRender)) {
                        nf7 localContext = dj1.a_4;
                        lm6 modifierCompanion = om6.Companion;
                        om6 fullWidth = t3a.e(modifierCompanion, 1.0F);
                        gp0 scopeImpl = (gp0) boxScope;
                        // the box takes 40% of the available height
                        float height = scopeImpl.c() * 0.4F;
                        ir2.a dpCompanion = ir2.Companion;
                        // The height is applied on top of the full-width modifier. Example: c() of
                        // 500 gives a height of 200. Alignment u8.i is then added through the
                        // scope's a.a.
                        om6 sized = t3a.f(fullWidth, height);
                        x8.Companion.getClass();
                        ik0 alignment = u8.i;
                        om6 boxModifier = gh1.b(scopeImpl.a.a(sized, alignment));
                        wb6 measurePolicy = xo0.d(u8.b, false);
                        // keyHash, localMap and materialized are all read before the node is
                        // opened, and the nlb calls below write them into it.
                        int keyHash = Long.hashCode(composerImpl.T);
                        e18 localMap = composerImpl.m();
                        om6 materialized = p1d.D(composerImpl, boxModifier);
                        oi1.Companion.getClass();
                        xj5$a nodeFactory = ni1.b_3;
                        // When a_4 is null, rdc.A() runs, and throw null raises
                        // NullPointerException if rdc.A() returns.
                        if (composerImpl.a_4 == null) {
                            rdc.A();
                            throw null;
                        }
                        // m0 opens the node. When S is set the node is created from nodeFactory
                        // through l; otherwise w0 is called. Each m0 in invoke is closed by a
                        // later s(true), and each i0 by an s(false); keep these pairs balanced
                        // when editing.
                        composerImpl.m0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.w0();
                        }
                        // Writes measurePolicy, localMap, keyHash, the ni1.h entry and
                        // materialized, in this order. Every nested row in the other variant
                        // repeats the same sequence.
                        nlb.c(composerImpl, measurePolicy, ni1.f_2);
                        nlb.c(composerImpl, localMap, ni1.e_3);
                        nlb.a(composerImpl, keyHash, ni1.g);
                        nlb.b(composerImpl, ni1.h);
                        nlb.c(composerImpl, materialized, ni1.d_3);
                        ep0 boxScopeInstance = ep0.a;
                        composerImpl.s(true);
                        // ft7.y wraps a k9 holding all ten captured values, so the box's content
                        // receives exactly the state given to the constructor.
                        sf4.f(t3a.d(modifierCompanion, 1.0F), alignment,
                                ft7.y(-1739513912, new k9(stateHolder, onEpisodesClick, itemData, environment,
                                        mutableValue, onValueChange, contentType, likeLabel, onShareClick,
                                        onLikeClick), composerImpl),
                                composerImpl, 438);
                    } else {
                        // Skipped case: nothing is emitted, but Unit is still returned.
                        composerImpl.c0();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In the row variant the Integer is only cast and never read, so there is no
                    // skip check and the row is emitted on every call.
                    Boolean isLiked = (Boolean) liked;
                    Boolean isInList = (Boolean) inList;
                    cn scale = (cn) likeScale;
                    String listText = (String) listLabel;
                    Function0 listClick = (Function0) onListClick;
                    rp rowScope = (rp) o;
                    wi1 composer = (wi1) o1;
                    ((Integer) o2).getClass();
                    rowScope.getClass();
                    nf7 localContext = dj1.a_4;
                    x8.Companion.getClass();
                    ik0.a verticalAlignment = u8.o;
                    zy arrangement = zy.a;
                    // The spacing between items comes from sf4.J and is passed to zy.g. Vertical
                    // alignment u8.o is shared by the outer row and every nested row.
                    float spacing = sf4.J(24, 6, composer);
                    arrangement.getClass();
                    zy.h rowArrangement = zy.g(spacing);
                    lm6 modifierCompanion = om6.Companion;
                    za1 rowPolicy = xa1.a(rowArrangement, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(rdc.w(composer));
                    e18 localMap = ((aj1) composer).m();
                    om6 materialized = p1d.D(composer, modifierCompanion);
                    oi1.Companion.getClass();
                    xj5$a nodeFactory = ni1.b_3;
                    aj1 composerImpl = (aj1) composer;
                    if (composerImpl.a_4 == null) {
                        rdc.A();
                        throw null;
                    }
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.w0();
                    }
                    // The setters and nodeFactory are kept in locals because each nested row below
                    // uses them again.
                    ni1$c setMeasurePolicy = ni1.f_2;
                    nlb.c(composer, rowPolicy, setMeasurePolicy);
                    ni1$e setLocalMap = ni1.e_3;
                    nlb.c(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    ni1$b setKeyHash = ni1.g;
                    nlb.a(composer, boxedKeyHash, setKeyHash);
                    ni1$a onAttach = ni1.h;
                    nlb.b(composer, onAttach);
                    ni1$d setModifier = ni1.d_3;
                    nlb.c(composer, materialized, setModifier);
                    bb1 rowScopeInstance = bb1.a;
                    // Every cached icon and caption below uses e(type), so each is rebuilt when
                    // that call returns true.
                    int type = contentType;

                    // icons for the like button, remembered per content type
                    boolean typeChanged = composerImpl.e(type);
                    Object likeIcons = composerImpl.U();
                    // When e(type) returns true, the icons are rebuilt with bwb.b(type) and stored
                    // with t0. Otherwise the value from U() is reused, unless it is the vi1.b
                    // marker, in which case it is built once and stored. The same pattern repeats
                    // for every cached value below.
                    if (!typeChanged) {
                        wi1.Companion.getClass();
                        if (likeIcons == vi1.b) {
                            bwb.a.getClass();
                            likeIcons = bwb.b(type);
                            composerImpl.t0(likeIcons);
                        }
                    } else {
                        bwb.a.getClass();
                        likeIcons = bwb.b(type);
                        composerImpl.t0(likeIcons);
                    }
                    // first is drawn when isLiked is true, second when it is false.
                    Pair likePair = (Pair) likeIcons;
                    boolean likeTypeChanged = composerImpl.e(type);
                    String label = likeLabel;
                    // The caption also uses likeLabel, so a true result from g(label) forces a
                    // rebuild even when e(type) returns false.
                    boolean likeTextChanged = likeTypeChanged | composerImpl.g(label);
                    Object likeText = composerImpl.U();
                    rememberLikeText: {
                        if (!likeTextChanged) {
                            wi1.Companion.getClass();
                            if (likeText != vi1.b) {
                                break rememberLikeText;
                            }
                        }
                        bwb.a.getClass();
                        // label.getClass() throws NullPointerException for a null likeLabel, but
                        // only on this rebuild path.
                        label.getClass();
                        // Types 2 and 3 always show "Like"; other types show likeLabel. Example:
                        // with likeLabel "Fav", type 2 gives "Like" and type 1 gives "Fav".
                        if (type != 2 && type != 3) {
                            likeText = label;
                        } else {
                            likeText = "Like";
                        }
                        composerImpl.t0(likeText);
                    }
                    String likeCaption = (String) likeText;
                    // This group wraps the whole like item and is closed by the s(false) that
                    // follows the item's s(true).
                    composerImpl.i0(960285103);
                    zy.h likeArrangement = zy.g(sf4.J(4, 6, composer));
                    // A click anywhere in the like row calls onLikeClick.
                    om6 likeModifier = gh1.a(3, modifierCompanion, onLikeClick, false);
                    za1 likePolicy = xa1.a(likeArrangement, verticalAlignment, composer, 48);
                    int likeKeyHash = Long.hashCode(rdc.w(composer));
                    e18 likeLocalMap = composerImpl.m();
                    om6 likeMaterialized = p1d.D(composer, likeModifier);
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.w0();
                    }
                    nlb.c(composer, likePolicy, setMeasurePolicy);
                    nlb.c(composer, likeLocalMap, setLocalMap);
                    nlb.a(composer, likeKeyHash, setKeyHash);
                    nlb.b(composer, onAttach);
                    nlb.c(composer, likeMaterialized, setModifier);
                    // isLiked is unboxed, so a null value throws NullPointerException. Each branch
                    // opens its own keyed group with i0 and closes it with s(false).
                    if (isLiked) {
                        composerImpl.i0(-756176750);
                        sr7 painter = yt4.a((tu2) likePair.getFirst(), composer, 0);
                        om6 iconModifier = t3a.j(modifierCompanion, sf4.J(32, 6, composer));
                        // scale.d() is read on every call and applied to both axes. Example: 1.25
                        // scales the icon up by a quarter in width and in height.
                        float scaleValue = ((Number) scale.d()).floatValue();
                        gt4.a(painter, "Liked", zb4.E(iconModifier, scaleValue, scaleValue), null, null, 0.0F, null,
                                composer, 56, 120);
                        composerImpl.s(false);
                    } else {
                        composerImpl.i0(-755869230);
                        sr7 painter = yt4.a((tu2) likePair.getSecond(), composer, 0);
                        om6 iconModifier = t3a.j(modifierCompanion, sf4.J(32, 6, composer));
                        float scaleValue = ((Number) scale.d()).floatValue();
                        gt4.a(painter, "Like", zb4.E(iconModifier, scaleValue, scaleValue), null, null, 0.0F, null,
                                composer, 56, 120);
                        composerImpl.s(false);
                    }
                    qa6 theme = qa6.a;
                    theme.getClass();
                    g1b likeTextStyle = qa6.b(composer).j;
                    mjb colors = mjb.a;
                    colors.getClass();
                    // textColor is read once and reused for the list, episodes and share captions.
                    // Those captions also use style j from qa6.b.
                    long textColor = mjb.m;
                    b0b.b(likeCaption, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, likeTextStyle,
                            composer, 384, 0, 131066);
                    // s(true) closes the like row, and the next s(false) closes the group opened
                    // before it.
                    composerImpl.s(true);
                    Unit done = Unit.INSTANCE;
                    composerImpl.s(false);
                    // A null isInList emits only an empty keyed group, so no list item appears in
                    // the row.
                    if (isInList == null) {
                        composerImpl.i0(961512981);
                        composerImpl.s(false);
                    } else {
                        composerImpl.i0(961512982);
                        boolean listTypeChanged = composerImpl.e(type);
                        Object listIcons = composerImpl.U();
                        if (!listTypeChanged) {
                            wi1.Companion.getClass();
                            if (listIcons == vi1.b) {
                                bwb.a.getClass();
                                // The list icons come from bwb.a(type). first is drawn when
                                // isInList is true, second when it is false.
                                listIcons = bwb.a(type);
                                composerImpl.t0(listIcons);
                            }
                        } else {
                            bwb.a.getClass();
                            listIcons = bwb.a(type);
                            composerImpl.t0(listIcons);
                        }
                        Pair listPair = (Pair) listIcons;
                        // As with the like caption, a true result from e(type) or g(listText)
                        // forces the caption to be rebuilt.
                        boolean listTextChanged = composerImpl.e(type) | composerImpl.g(listText);
                        Object listCaptionValue = composerImpl.U();
                        rememberListText: {
                            if (!listTextChanged) {
                                wi1.Companion.getClass();
                                if (listCaptionValue != vi1.b) {
                                    break rememberListText;
                                }
                            }
                            bwb.a.getClass();
                            // Types 2 and 3 always show "Save"; other types show listLabel, or "My
                            // List" when it is null. Example: type 1 with a null listLabel gives
                            // "My List".
                            if (type != 2 && type != 3) {
                                if (listText == null) {
                                    listCaptionValue = "My List";
                                } else {
                                    listCaptionValue = listText;
                                }
                            } else {
                                listCaptionValue = "Save";
                            }
                            composerImpl.t0(listCaptionValue);
                        }
                        String listCaption = (String) listCaptionValue;
                        zy.h listArrangement = zy.g(sf4.J(4, 6, composer));
                        // A click anywhere in the list row calls onListClick.
                        om6 listModifier = gh1.a(3, modifierCompanion, listClick, false);
                        za1 listPolicy = xa1.a(listArrangement, verticalAlignment, composer, 48);
                        int listKeyHash = Long.hashCode(rdc.w(composer));
                        e18 listLocalMap = composerImpl.m();
                        om6 listMaterialized = p1d.D(composer, listModifier);
                        composerImpl.m0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.w0();
                        }
                        nlb.c(composer, listPolicy, setMeasurePolicy);
                        nlb.c(composer, listLocalMap, setLocalMap);
                        nlb.a(composer, listKeyHash, setKeyHash);
                        nlb.b(composer, onAttach);
                        nlb.c(composer, listMaterialized, setModifier);
                        // isInList is non-null here because the null case took the other branch.
                        // Both icons use the description "My List".
                        if (isInList) {
                            composerImpl.i0(-1038028759);
                            gt4.a(yt4.a((tu2) listPair.getFirst(), composer, 0), "My List",
                                    t3a.j(modifierCompanion, sf4.J(24, 6, composer)), null, null, 0.0F, null,
                                    composer, 56, 120);
                            composerImpl.s(false);
                        } else {
                            composerImpl.i0(-1037735096);
                            gt4.a(yt4.a((tu2) listPair.getSecond(), composer, 0), "My List",
                                    t3a.j(modifierCompanion, sf4.J(24, 6, composer)), null, null, 0.0F, null,
                                    composer, 56, 120);
                            composerImpl.s(false);
                        }
                        theme.getClass();
                        g1b listTextStyle = qa6.b(composer).j;
                        colors.getClass();
                        b0b.b(listCaption, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                listTextStyle, composer, 384, 0, 131066);
                        // s(true) closes the list row, and s(false) closes the keyed group opened
                        // for the non-null case.
                        composerImpl.s(true);
                        composerImpl.s(false);
                    }
                    zy.h episodesArrangement = zy.g(sf4.J(4, 6, composer));
                    // The episodes and share rows are always emitted. They get their click
                    // modifier from x61.c rather than gh1.a.
                    om6 episodesModifier = x61.c(modifierCompanion, false, null, onEpisodesClick, 15);
                    za1 episodesPolicy = xa1.a(episodesArrangement, verticalAlignment, composer, 48);
                    int episodesKeyHash = Long.hashCode(rdc.w(composer));
                    e18 episodesLocalMap = composerImpl.m();
                    om6 episodesMaterialized = p1d.D(composer, episodesModifier);
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.w0();
                    }
                    nlb.c(composer, episodesPolicy, setMeasurePolicy);
                    nlb.c(composer, episodesLocalMap, setLocalMap);
                    nlb.a(composer, episodesKeyHash, setKeyHash);
                    nlb.b(composer, onAttach);
                    nlb.c(composer, episodesMaterialized, setModifier);
                    boolean episodesTypeChanged = composerImpl.e(type);
                    Object episodesIcon = composerImpl.U();
                    rememberEpisodesIcon: {
                        if (!episodesTypeChanged) {
                            wi1.Companion.getClass();
                            if (episodesIcon != vi1.b) {
                                break rememberEpisodesIcon;
                            }
                        }
                        bwb.a.getClass();
                        // Types 1 and 3 use ku2.J, and every other type uses ku2.I. Example: type
                        // 2 gives ku2.I.
                        if (type != 1 && type != 3) {
                            g29.b iconSet = g29.b.a;
                            poa iconHolder = ku2.a;
                            iconSet.getClass();
                            episodesIcon = (tu2) ku2.I.getValue();
                        } else {
                            g29.b iconSet = g29.b.a;
                            poa iconHolder = ku2.a;
                            iconSet.getClass();
                            episodesIcon = (tu2) ku2.J.getValue();
                        }
                        composerImpl.t0(episodesIcon);
                    }
                    gt4.a(yt4.a((tu2) episodesIcon, composer, 0), "Episodes",
                            t3a.j(modifierCompanion, sf4.J(24, 6, composer)), null, null, 0.0F, null, composer, 56,
                            120);
                    theme.getClass();
                    g1b episodesTextStyle = qa6.b(composer).j;
                    colors.getClass();
                    b0b.b("Episodes", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            episodesTextStyle, composer, 390, 0, 131066);
                    // Closes the episodes row.
                    composerImpl.s(true);
                    zy.h shareArrangement = zy.g(sf4.J(4, 6, composer));
                    om6 shareModifier = x61.c(modifierCompanion, false, null, onShareClick, 15);
                    za1 sharePolicy = xa1.a(shareArrangement, verticalAlignment, composer, 48);
                    int shareKeyHash = Long.hashCode(rdc.w(composer));
                    e18 shareLocalMap = composerImpl.m();
                    om6 shareMaterialized = p1d.D(composer, shareModifier);
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.w0();
                    }
                    nlb.c(composer, sharePolicy, setMeasurePolicy);
                    nlb.c(composer, shareLocalMap, setLocalMap);
                    nlb.a(composer, shareKeyHash, setKeyHash);
                    nlb.b(composer, onAttach);
                    nlb.c(composer, shareMaterialized, setModifier);
                    boolean shareTypeChanged = composerImpl.e(type);
                    Object shareIcon = composerImpl.U();
                    if (!shareTypeChanged) {
                        wi1.Companion.getClass();
                        if (shareIcon == vi1.b) {
                            bwb.a.getClass();
                            // The share icon depends only on type, through bwb.c.
                            shareIcon = bwb.c(type);
                            composerImpl.t0(shareIcon);
                        }
                    } else {
                        bwb.a.getClass();
                        shareIcon = bwb.c(type);
                        composerImpl.t0(shareIcon);
                    }
                    gt4.a(yt4.a((tu2) shareIcon, composer, 0), "Share",
                            t3a.j(modifierCompanion, sf4.J(24, 6, composer)), null, null, 0.0F, null, composer, 56,
                            120);
                    b0b.b("Share", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            qa6.b(composer).j, composer, 390, 0, 131066);
                    // The first s(true) closes the share row and the second closes the outer row
                    // opened at the start of this branch.
                    composerImpl.s(true);
                    composerImpl.s(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
