/*
 * Content listener marker with no members beyond those it inherits.
 */
package unnamed;

public interface ContentEventListener extends ContentListener {}
