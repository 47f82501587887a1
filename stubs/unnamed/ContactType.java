// Stands in for a contact type (an invented name in a decompiled copy).
package unnamed;

public enum ContactType { PHONE, EMAIL }
