/*
 * Maps each TimeUnitKind ordinal to a case number from 1 (DAYS) to 7 (MICROSECONDS) for switch
 * statements. A constant that is absent at run time raises NoSuchFieldError, which is caught, so
 * its slot is skipped and keeps 0.
 */
package unnamed;

public abstract class TimeUnitSwitchMap {
  public static final int[] $SwitchMap$unnamed$TimeUnitKind;

  static {
    // Sized by the enum's run-time values, so any constant not listed below also keeps 0.
    int[] is = new int[TimeUnitKind.values().length];
    try {
      is[TimeUnitKind.DAYS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[TimeUnitKind.HOURS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[TimeUnitKind.MINUTES.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[TimeUnitKind.SECONDS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[TimeUnitKind.MILLISECONDS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[TimeUnitKind.NANOSECONDS.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      is[TimeUnitKind.MICROSECONDS.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$TimeUnitKind = is;
  }
}
