/*
 * Immutable set of player options: an inheritance mode, enabled and visible switches, and two
 * optional flags. Every constructor sets all five fields, defaulting to Inherit, true and true.
 * The legacy overloads forward to, or copy, a newer constructor with visible fixed at true. equals
 * and hashCode both read all five fields.
 */
package unnamed

class PlayerOptions {
    val inheritMode: InheritanceMode

    val enabled: Boolean

    val visible: Boolean

    /**
     * Null means unset. Only the two constructors that take primaryFlag and secondaryFlag give
     * these a value, and equals treats null as different from false.
     */
    val primaryFlag: Boolean?

    val secondaryFlag: Boolean?

    constructor() {
        inheritMode = InheritanceMode.Inherit;
        enabled = true;
        visible = true;
        primaryFlag = null;
        secondaryFlag = null;
    }

    /**
     * Delegates to the three-argument constructor with visible set to true.
     */
    @LegacyConstructor
    constructor(inheritMode: InheritanceMode = InheritanceMode.Inherit, enabled: Boolean = true) : this(inheritMode, enabled, true)

    constructor(inheritMode: InheritanceMode = InheritanceMode.Inherit, enabled: Boolean = true, visible: Boolean = true) {
        this.inheritMode = inheritMode;
        this.enabled = enabled;
        this.visible = visible;
        secondaryFlag = null;
        primaryFlag = null;
    }

    /**
     * Delegates with visible set to true.
     */
    @LegacyConstructor
    constructor(enabled: Boolean) : this(enabled, true)

    constructor(enabled: Boolean = true, visible: Boolean = true) {
        inheritMode = InheritanceMode.Inherit;
        this.enabled = enabled;
        this.visible = visible;
        secondaryFlag = null;
        primaryFlag = null;
    }

    /**
     * Matches the full flag constructor below, except that visible is always true.
     */
    @LegacyConstructor
    constructor(primaryFlag: Boolean, secondaryFlag: Boolean, inheritMode: InheritanceMode = InheritanceMode.Inherit, enabled: Boolean = true) {
        this.enabled = enabled;
        visible = true;
        this.inheritMode = inheritMode;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    constructor(primaryFlag: Boolean, secondaryFlag: Boolean, inheritMode: InheritanceMode = InheritanceMode.Inherit, enabled: Boolean = true, visible: Boolean = true) {
        this.enabled = enabled;
        this.visible = visible;
        this.inheritMode = inheritMode;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is PlayerOptions) return false;
        // Modes are compared by reference, not with equals.
        if (this.inheritMode !== other.inheritMode) return false;
        if (this.primaryFlag != other.primaryFlag) return false;
        if (this.secondaryFlag != other.secondaryFlag) return false;
        if (this.visible != other.visible) return false;
        if (this.enabled != other.enabled) return false;
        return true;
    }

    override fun hashCode(): Int {
        var result: Int = HashUtil.combine(this.inheritMode.hashCode() * 31, 31, this.enabled);
        val p3 = this.primaryFlag;
        // Each nullable flag adds its hash, or 0 when null, and the running total is then
        // multiplied by 31. visible is added last, with no multiply after it.
        result = (result + (p3?.hashCode() ?: 0)) * 31;
        val p4 = this.secondaryFlag;
        result = (result + (p4?.hashCode() ?: 0)) * 31;
        return this.visible.hashCode() + result;
    }
}
