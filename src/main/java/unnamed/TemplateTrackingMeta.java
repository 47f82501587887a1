/*
 * Immutable holder of a template name and card and widget ids; toString prints all three fields,
 * with the name in single quotes.
 */
package unnamed;

public final class TemplateTrackingMeta {

    public final String templateName;
    public final int cardId;
    public final int widgetId;


    public TemplateTrackingMeta(String templateName, int cardId, int widgetId) {
        this.templateName = templateName;
        this.cardId = cardId;
        this.widgetId = widgetId;
    }

    @Override
    public String toString() {
        return "TemplateTrackingMeta(" +
                "templateName='" + templateName + '\'' +
                ", cardId=" + cardId +
                ", widgetId=" + widgetId +
                ')';
    }
}
