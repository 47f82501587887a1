/*
 * Creates a text classification session from the system TextClassificationManager. The session
 * context holds the app's package name and a widget type string: edittext for editable text,
 * textview for static text. Any other widget type calls ReportEncoder.throwUnreachable, and null
 * is returned if that call comes back.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierProvider {
    public static final TextClassifierProvider INSTANCE = new TextClassifierProvider();

    private TextClassifierProvider() {
    }

    public static TextClassifier createSession(Context context, TextWidgetType widgetType) {
        // getSystemService by class, TextClassificationContext and createTextClassificationSession
        // all need API level 28, which bounds where this can run.
        TextClassificationManager manager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
        
        String widgetName;
        switch (widgetType) {
            case EditableText:
                widgetName = "edittext";
                break;
            case StaticText:
                widgetName = "textview";
                break;
            default:
                ReportEncoder.throwUnreachable();
                return null;
        }
        
        TextClassificationContext textClassificationContext = new TextClassificationContext.Builder(
                context.getPackageName(),
                widgetName
        ).build();
        
        return manager.createTextClassificationSession(textClassificationContext);
    }
}
