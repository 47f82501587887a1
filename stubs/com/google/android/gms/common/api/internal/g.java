// Stands in for a Play services client connection under an obfuscated name (com.google.android.gms.common.api.internal.g) that decompiled copies name.
package com.google.android.gms.common.api.internal;

public class g {
}
