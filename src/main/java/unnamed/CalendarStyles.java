/*
 * Reads the calendar style from the current theme and turns its entries into item styles for days
 * and years, plus a paint for the range fill. Every value is read in the constructor, and the
 * TypedArray is released at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import story.tv.drama.reels.R;

public final class CalendarStyles {
    public final ItemStyle dayStyle;
    public final ItemStyle selectedDayStyle;
    public final ItemStyle invalidDayStyle;
    public final ItemStyle todayStyle;
    public final ItemStyle yearSelectedStyle;
    public final ItemStyle yearStyle;
    public final ItemStyle yearTodayStyle;
    public final Paint rangeFillPaint;

    public CalendarStyles(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(AttrResolver.resolveOrThrow(context, R.attr.materialCalendarStyle, CalendarPicker.class.getCanonicalName()).data, Styleables.calendarAttrs);
        // The indexes are positions in Styleables.calendarAttrs, and an attribute that is absent
        // yields resource id 0.
        this.dayStyle = ItemStyle.create(context, typedArray.getResourceId(4, 0));
        this.selectedDayStyle = ItemStyle.create(context, typedArray.getResourceId(2, 0));
        this.invalidDayStyle = ItemStyle.create(context, typedArray.getResourceId(3, 0));
        this.todayStyle = ItemStyle.create(context, typedArray.getResourceId(5, 0));
        ColorStateList rangeFillColor = ResourceUtils.getColorStateList(context, typedArray, 7);
        this.yearSelectedStyle = ItemStyle.create(context, typedArray.getResourceId(9, 0));
        this.yearStyle = ItemStyle.create(context, typedArray.getResourceId(8, 0));
        this.yearTodayStyle = ItemStyle.create(context, typedArray.getResourceId(10, 0));
        Paint paint = new Paint();
        this.rangeFillPaint = paint;
        // Only the default color of the state list is used, so per-state colors do not reach the
        // paint.
        paint.setColor(rangeFillColor.getDefaultColor());
        // Recycling must come after every read above, because a recycled array may be reused
        // elsewhere.
        typedArray.recycle();
    }
}
