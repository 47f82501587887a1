/*
 * Holds optional keyboard settings for a text field, where Unspecified or null means "use the
 * default". toImeOptions resolves them into concrete ImeOptions. The primary constructor stores
 * values as given, three hidden constructors map older parameter lists onto it, and the companion
 * provides shared Default and Password instances. equals, hashCode and toString cover the same
 * seven properties. Two instances are therefore equal only when their unresolved values match,
 * even if they would resolve to the same ImeOptions.
 */
package unnamed

/**
 * The configuration of the on-screen software keyboard.
 *
 * Unspecified values are replaced with defaults in [toImeOptions].
 *
 * @param capitalization capitalization the keyboard applies
 * @param autoCorrectEnabled whether auto correct is on; null means on
 * @param keyboardType type of keyboard to show
 * @param imeAction action the keyboard offers
 * @param platformImeOptions platform specific IME options
 * @param showKeyboardOnFocus whether the software keyboard is shown when the input field is focused
 * @param hintLocales locales which hint at the expected input language
 */
class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
    val platformImeOptions: PlatformImeOptions? = null,
    val showKeyboardOnFocus: Boolean? = null,
    val hintLocales: LocaleList? = null,
) {
    /**
     * HIDDEN keeps this overload out of source resolution while compiled callers can still reach
     * it. autoCorrect is non-null, so it is always stored as a concrete value. With all defaults
     * this gives autoCorrectEnabled=true and imeAction=Default, which is not equal to Default yet
     * resolves to the same ImeOptions.
     */
    @Deprecated("Use the primary constructor", level = DeprecationLevel.HIDDEN)
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
        autoCorrect: Boolean = Default.autoCorrectEnabled ?: true,
        keyboardType: KeyboardType = KeyboardType.Unspecified,
        imeAction: ImeAction = ImeAction.Default,
    ) : this(
        capitalization = capitalization,
        autoCorrectEnabled = autoCorrect,
        keyboardType = keyboardType,
        imeAction = imeAction,
        platformImeOptions = null,
    )

    /**
     * Its defaults are already the resolved values (None, Text, Default), and showKeyboardOnFocus
     * becomes true here because Default leaves it null.
     */
    @Deprecated("Use the primary constructor", level = DeprecationLevel.HIDDEN)
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
        autoCorrect: Boolean = Default.autoCorrectEnabled ?: true,
        keyboardType: KeyboardType = KeyboardType.Text,
        imeAction: ImeAction = ImeAction.Default,
        platformImeOptions: PlatformImeOptions? = null,
    ) : this(
        capitalization = capitalization,
        autoCorrectEnabled = autoCorrect,
        keyboardType = keyboardType,
        imeAction = imeAction,
        platformImeOptions = platformImeOptions,
        showKeyboardOnFocus = Default.showKeyboardOnFocus ?: true,
    )

    /**
     * Same parameters as the primary constructor except that autoCorrect is required and non-null;
     * every value is passed through unchanged.
     */
    @Deprecated("Use the primary constructor", level = DeprecationLevel.HIDDEN)
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
        autoCorrect: Boolean,
        keyboardType: KeyboardType = KeyboardType.Unspecified,
        imeAction: ImeAction = ImeAction.Unspecified,
        platformImeOptions: PlatformImeOptions? = null,
        showKeyboardOnFocus: Boolean? = null,
        hintLocales: LocaleList? = null,
    ) : this(
        capitalization = capitalization,
        autoCorrectEnabled = autoCorrect,
        keyboardType = keyboardType,
        imeAction = imeAction,
        platformImeOptions = platformImeOptions,
        showKeyboardOnFocus = showKeyboardOnFocus,
        hintLocales = hintLocales,
    )

    /**
     * Example: Password resolves to capitalization None, autoCorrectEnabled false, keyboardType
     * Password, imeAction Default and LocaleList.Empty. singleLine comes from the caller, and
     * showKeyboardOnFocus is not part of the result.
     */
    fun toImeOptions(singleLine: Boolean): ImeOptions = ImeOptions(
        singleLine = singleLine,
        capitalization = if (capitalization == KeyboardCapitalization.Unspecified) KeyboardCapitalization.None else capitalization,
        autoCorrectEnabled = autoCorrectEnabled ?: true,
        keyboardType = if (keyboardType == KeyboardType.Unspecified) KeyboardType.Text else keyboardType,
        imeAction = if (imeAction == ImeAction.Unspecified) ImeAction.Default else imeAction,
        platformImeOptions = platformImeOptions,
        hintLocales = hintLocales ?: LocaleList.Empty
    )

    /**
     * Default is built through the primary constructor, which reads no companion values, so
     * initialising it cannot recurse. The hidden constructors read Default only when their default
     * arguments are evaluated at call time.
     */
    companion object {
        /** The default KeyboardOptions instance provided by [KeyboardOptions] constructor. */
        val Default: KeyboardOptions = KeyboardOptions()

        /** Options for password input: auto correct off. */
        internal val Password: KeyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (platformImeOptions != other.platformImeOptions) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false

        return true
    }

    /**
     * Folds the same properties that equals compares using a 31 multiplier, with null mapped to 0,
     * so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        result = 31 * result + (platformImeOptions?.hashCode() ?: 0)
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        result = 31 * result + (hintLocales?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "KeyboardOptions(" +
            "capitalization=$capitalization, " +
            "autoCorrectEnabled=$autoCorrectEnabled, " +
            "keyboardType=$keyboardType, " +
            "imeAction=$imeAction, " +
            "platformImeOptions=$platformImeOptions, " +
            "showKeyboardOnFocus=$showKeyboardOnFocus, " +
            "hintLocales=$hintLocales)"
}
