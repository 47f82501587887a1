/*
 * Holds six constant int tables with 5, 8, 10, 3, 12 and 2 entries, in a class that cannot be
 * instantiated.
 */
package unnamed;

public final class ResourceIds {
    public static final int[] attrsFirst = {16843173, 16843551, 16844359, 2130968628, 2130969503};
    public static final int[] attrsSecond = {2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183};
    public static final int[] attrsThird = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969174, 2130969184, 2130969185, 2130969186, 2130970263};
    /**
     * Every table is in ascending order, and some values appear in more than one table, such as
     * 16843173 in attrsFirst and attrsSixth. A position therefore only has meaning within its own
     * table.
     */
    public static final int[] attrsFourth = {2130969182, 2130969183, 2130969185};
    public static final int[] attrsFifth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsSixth = {16843173, 16844052};

    private ResourceIds() {
    }
}
