// Stands in for a text widget type (an invented name in a decompiled copy).
package unnamed;

public enum TextType { EditableText, StaticText }
