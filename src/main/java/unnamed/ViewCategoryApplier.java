/*
 * Wraps a View and turns an integer type code into a constant, which it hands to
 * androidx.core.view.g.k together with the view. The match walks the o48 fields and one value from
 * vd4.a.a() in a fixed order, and the first equal value wins.
 */
package unnamed;

import android.view.View;

public final class ViewCategoryApplier implements ud4 {
    public final View view;

    public ViewCategoryApplier(View view) {
        this.view = view;
    }

    // Maps the feedback type to the view constant; -1 when the type is unknown.
    @Override
    public final void a(int type) {
        vd4.Companion.getClass();
        o48 types = o48.a;
        types.getClass();
        int feedbackConstant;
        // Each field is read at call time and compared in turn. If two fields held the same value,
        // the earlier branch would decide; a type equal to o48.b yields 16 even if it also equals
        // o48.c.
        if (type == o48.b) {
            feedbackConstant = 16;
        } else {
            types.getClass();
            if (type == o48.c) {
                feedbackConstant = 6;
            } else {
                types.getClass();
                if (type == o48.d) {
                    feedbackConstant = 13;
                } else {
                    types.getClass();
                    if (type == o48.e) {
                        feedbackConstant = 23;
                    } else {
                        types.getClass();
                        if (type == o48.f) {
                            feedbackConstant = 3;
                        } else {
                            types.getClass();
                            // The literal 0 is checked between o48.f and o48.g, so a zero type
                            // maps to 0 unless one of the five fields tested before it also equals
                            // 0.
                            if (type == 0) {
                                feedbackConstant = 0;
                            } else {
                                types.getClass();
                                if (type == o48.g) {
                                    feedbackConstant = 17;
                                } else {
                                    types.getClass();
                                    if (type == o48.h) {
                                        feedbackConstant = 27;
                                    } else {
                                        types.getClass();
                                        if (type == o48.i) {
                                            feedbackConstant = 26;
                                        } else if (type == vd4.a.a()) {
                                            feedbackConstant = 9;
                                        } else {
                                            types.getClass();
                                            if (type == o48.k) {
                                                feedbackConstant = 22;
                                            } else {
                                                types.getClass();
                                                if (type == o48.l) {
                                                    feedbackConstant = 21;
                                                } else {
                                                    types.getClass();
                                                    // o48.m is the last candidate; every other value
                                                    // falls through to the fallback.
                                                    feedbackConstant = type == o48.m ? 1 : -1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The view is always passed on, including for the fallback value, so g.k receives every
        // call.
        androidx.core.view.g.k(this.view, feedbackConstant);
    }
}
