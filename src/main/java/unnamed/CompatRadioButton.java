/*
 * A radio button that adds support tinting for its button drawable, background and compound
 * drawables, plus emoji text handling, on top of the platform widget. The constructor creates one
 * helper per concern, and each helper reads its attributes from the same attribute set and default
 * style. Later setters and drawable state changes forward to the matching helper, so tints are
 * reapplied after the platform call has replaced or redrawn a drawable. Overridden methods
 * null-check the helper fields because the superclass constructor can call them before those
 * fields are assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import story.tv.drama.reels.R;

public class CompatRadioButton extends RadioButton implements TintableButton {
    /**
     * Holds the button tint list and mode, and the flags that record whether each was set; the
     * getters and setters below read and write these fields directly.
     */
    public final ButtonTintHelper buttonHelper;
    /**
     * Not final and without an initializer, so a helper created lazily while the superclass
     * constructor runs is not overwritten when field initialization follows.
     */
    public EmojiTextHelper emojiTextViewHelper;
    public final BackgroundTintHelper backgroundHelper;
    public final TextViewHelper compoundDrawableHelper;

    public CompatRadioButton(Context context) {
        this(context, null);
    }

    public CompatRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.radioButtonStyle);
    }

    public CompatRadioButton(Context context, AttributeSet attributeSet, int i) {
        // The context passes through prepareContext as an argument expression, since nothing else
        // may run ahead of the super call.
        super(prepareContext(context), attributeSet, i);
        ThemeCheck.verify(getContext(), this);
        // Helpers are built and loaded in this order: button, background, compound drawables, then
        // emoji. Each loadFromAttributes call receives the same default style attribute i.
        ButtonTintHelper buttonHelper = new ButtonTintHelper(this);
        this.buttonHelper = buttonHelper;
        buttonHelper.loadFromAttributes(attributeSet, i);
        BackgroundTintHelper backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundHelper;
        backgroundHelper.loadFromAttributes(attributeSet, i);
        TextViewHelper compoundDrawableHelper = new TextViewHelper(this);
        this.compoundDrawableHelper = compoundDrawableHelper;
        compoundDrawableHelper.loadFromAttributes(attributeSet, i);
        getEmojiTextViewHelper().loadFromAttributes(attributeSet, i);
    }

    // Runs the context preparation before the superclass constructor; the given context is passed on unchanged.
    private static Context prepareContext(Context context) {
        ContextTintWrapper.prepare(context);
        return context;
    }

    /**
     * Creates the emoji helper on first use, so the constructor, setAllCaps and setFilters share
     * one instance whichever of them runs first.
     */
    private EmojiTextHelper getEmojiTextViewHelper() {
        if (this.emojiTextViewHelper == null) {
            this.emojiTextViewHelper = new EmojiTextHelper(this);
        }
        return this.emojiTextViewHelper;
    }

    @Override
    public final void drawableStateChanged() {
        // Super runs first so the drawable states are updated before the background and compound
        // drawable tints are reapplied against them.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        // Still null while the superclass constructor runs, and the platform may report a state
        // change at that point.
        if (backgroundHelper != null) {
            backgroundHelper.applyTint();
        }
        TextViewHelper compoundDrawableHelper = this.compoundDrawableHelper;
        if (compoundDrawableHelper != null) {
            compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    /**
     * Returns null instead of failing when the background helper does not exist yet.
     */
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            return backgroundHelper.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            return backgroundHelper.getTintMode();
        }
        return null;
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        ButtonTintHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            return buttonHelper.buttonTintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        ButtonTintHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            return buttonHelper.buttonTintMode;
        }
        return null;
    }

    /**
     * Unlike the background and button getters, this one has no null check, so it is usable only
     * after construction has finished.
     */
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundDrawableHelper.getCompoundDrawableTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundDrawableHelper.getCompoundDrawableTintMode();
    }

    @Override
    public void setAllCaps(boolean z) {
        super.setAllCaps(z);
        // Keeps the emoji helper in step with the platform all-caps setting.
        getEmojiTextViewHelper().setAllCaps(z);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            // The helper is told only after the new background drawable is in place.
            backgroundHelper.onBackgroundDrawableSet();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.onBackgroundResourceSet(i);
        }
    }

    @Override
    public void setButtonDrawable(int i) {
        // Resolves the resource id to a drawable and reuses the drawable overload, so both paths
        // share the same tint logic.
        setButtonDrawable(CompatResources.getDrawable(getContext(), i));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        ButtonTintHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            // The flag makes alternate calls skip tinting. Trace: an outside call finds it false,
            // sets it to true and applies the tint. If applying calls back into this method, the
            // nested call finds true, clears it and returns, which ends the recursion. If applying
            // does not call back, the flag stays true and the next outside call only clears it.
            if (buttonHelper.skipNextApply) {
                buttonHelper.skipNextApply = false;
                return;
            }
            buttonHelper.skipNextApply = true;
            buttonHelper.applyButtonTint();
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        // Tints are reapplied after every replacement so the new drawables get the current
        // compound drawable tint.
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        TextViewHelper compoundDrawableHelper = this.compoundDrawableHelper;
        if (compoundDrawableHelper != null) {
            compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        TextViewHelper compoundDrawableHelper = this.compoundDrawableHelper;
        if (compoundDrawableHelper != null) {
            compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] inputFilterArr) {
        // The emoji helper's implementation transforms the filter array before the platform stores
        // it.
        super.setFilters(getEmojiTextViewHelper().textViewHelper.impl.getFilters(inputFilterArr));
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setTintMode(mode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tintList) {
        ButtonTintHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            // Stores the list and sets hasButtonTint before applyButtonTint runs, so the apply
            // step sees the new value and the flag together.
            buttonHelper.buttonTintList = tintList;
            buttonHelper.hasButtonTint = true;
            buttonHelper.applyButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        ButtonTintHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            // Mirrors the tint list setter: the value and its flag are stored first, then the tint
            // is reapplied.
            buttonHelper.buttonTintMode = mode;
            buttonHelper.hasButtonTintMode = true;
            buttonHelper.applyButtonTint();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tintList) {
        TextViewHelper compoundDrawableHelper = this.compoundDrawableHelper;
        // Stores the list, then reapplies tints to the compound drawables already set.
        compoundDrawableHelper.setCompoundDrawableTintList(tintList);
        compoundDrawableHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        TextViewHelper compoundDrawableHelper = this.compoundDrawableHelper;
        compoundDrawableHelper.setCompoundDrawableTintMode(mode);
        compoundDrawableHelper.applyCompoundDrawablesTints();
    }
}
