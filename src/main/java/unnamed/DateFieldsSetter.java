/*
 * A setter for year and month-number fields, with static helpers that reset either field to
 * TimeConstants.ZERO.
 */
package unnamed;

public interface DateFieldsSetter extends FieldSetter {

    static void resetYear(DateFieldsSetter dateFieldsSetter) {
        dateFieldsSetter.year(TimeConstants.ZERO);
    }

    static void resetMonthNumber(DateFieldsSetter dateFieldsSetter) {
        dateFieldsSetter.monthNumber(TimeConstants.ZERO);
    }

    void monthNumber(TimeConstants timeConstants);

    void year(TimeConstants timeConstants);
}
