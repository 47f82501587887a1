/*
 * End-icon delegate for a password field. The icon is always visible and uses the default eye
 * drawable unless the constructor gets a nonzero resource. Clicks go to an IndexedClickListener
 * built with index 4. Visibility is read from the attached EditText's transformation method.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import story.tv.drama.reels.R;

public class PasswordToggleDelegate extends EndIconDelegate {

    public final IndexedClickListener clickListener;

    public int endIconRes;
    public EditText editText;

    public PasswordToggleDelegate(final EndCompoundLayout endLayout, int iconRes) {
        super(endLayout);
        endIconRes = R.drawable.design_password_eye;
        clickListener = new IndexedClickListener(this, 4);

        // A resource id of 0 means none was supplied, so the default eye drawable stays.
        if (iconRes != 0) {
            endIconRes = iconRes;
        }
    }

    @Override
    public final void setUp() {
        refreshIconState();
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconResId() {
        return endIconRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isEndIconVisible() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        // Counts as visible unless an edit text is attached and masks with
        // PasswordTransformationMethod, so with no edit text it returns true.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // The icon state is refreshed after the swap so it reflects the new edit text.
        refreshIconState();
    }

    @Override
    public final void hidePasswordIfNeeded() {
        if (editText != null) {
            // Masks only when the input type equals one of these four password variation
            // constants.
            if (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                    editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                    editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD ||
                    editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public final void hidePassword() {
        if (editText != null) {
            // Unlike hidePasswordIfNeeded, this masks regardless of input type.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
