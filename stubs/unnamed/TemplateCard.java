// Stands in for a template's card (an invented name in a decompiled copy).
package unnamed;

public interface TemplateCard {}
