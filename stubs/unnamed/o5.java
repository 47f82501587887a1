// Stands in for AppCompat's ActionMode (an invented name in a decompiled copy).
package unnamed;

public abstract class o5 extends androidx.appcompat.view.ActionMode {}
