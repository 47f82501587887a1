/*
 * Holder with final fields for a type string, a LayoutStyle and a list of TemplateCard, with a
 * toString that prints all three.
 */
package unnamed;

import java.util.List;

public class CollapsedTemplate {

    public final String type;

    public final LayoutStyle layoutStyle;

    public final List<TemplateCard> cards;

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("CollapsedTemplate(type='");
        sb.append(this.type);
        sb.append("', layoutStyle=");
        sb.append(this.layoutStyle);
        sb.append(", cards=");
        sb.append(this.cards);
        sb.append(")");
        return sb.toString();
    }

    public CollapsedTemplate(String str, LayoutStyle layoutStyle, List<TemplateCard> list) {
        // type and cards must be non-null because getClass throws otherwise. layoutStyle is not
        // checked and may be null.
        str.getClass();
        list.getClass();
        this.type = str;
        this.layoutStyle = layoutStyle;
        this.cards = list;
    }

    public CollapsedTemplate(CollapsedTemplate collapsedTemplate) {
        // The copy shares the very same cards list object as its source, so changes to that list
        // show in both.
        this(collapsedTemplate.type, collapsedTemplate.layoutStyle, collapsedTemplate.cards);
    }
}
