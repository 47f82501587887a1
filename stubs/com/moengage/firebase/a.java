// Stand-in for MoEngage Firebase's obfuscated FCM push helper (not served): members its callers use.
package com.moengage.firebase;

public final class a {
    public static final a_2 Companion = new a_2();

    /** Log tag that prefixes the helper's messages. */
    public final String a_4;

    public a(String tag) {
        this.a_4 = tag;
    }

    public static final class a_2 {
    }
}
