// Stands in for a sign-in type (an invented name in a decompiled copy).
package unnamed;

public enum AuthType { PHONE, EMAIL, OAUTH }
