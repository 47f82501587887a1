/*
 * Holds a TextView and a settable TextClassifier. The nested Api26Impl fetches a classifier from
 * the view context's TextClassificationManager.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHelper {

    public TextClassifier textClassifier;

    public final TextView textView;

    public TextClassifierHelper(TextView textView) {
       super();
        textView.getClass();
        this.textView = textView;
    }

    public static final class Api26Impl {

        private Api26Impl() {
        }

        public static TextClassifier getTextClassifier(TextView textView) {
            TextClassificationManager manager = textView.getContext().getSystemService(TextClassificationManager.class);
            // getSystemService can return null, in which case TextClassifier.NO_OP is returned, so
            // this method never returns null.
            if (manager != null) {
                return manager.getTextClassifier();
            }

            return TextClassifier.NO_OP;
        }
    }
}
