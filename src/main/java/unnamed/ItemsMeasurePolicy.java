/*
 * Lays out children at absolute rectangles. Children whose parent data is not a SpacerMeasurable
 * are measured at fixed sizes taken from the rectangles that itemsProvider returns, and each is
 * paired with a packed top-left position. SpacerMeasurable children are handed to
 * ListUtils.measureIf together with shouldMeasure. Both lists go into a PlacementData, and the
 * layout always takes the full maximum width and height of the incoming constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ItemsMeasurePolicy implements MeasurePolicy2 {

    public final Function0 itemsProvider;
    public final Function0 shouldMeasure;

    public ItemsMeasurePolicy(Function0<Boolean> shouldMeasure, Function0<? extends List<Rect2>> itemsProvider) {
        this.shouldMeasure = shouldMeasure;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final Disposable measure(MeasureScope measureScope, List list, long j) {
        ArrayList nonSpacerMeasurables = new ArrayList(list.size());
        int count = list.size();
        for (int i = 0; i < count; i++) {
            Object item = list.get(i);
            if (!(((Measurable) item).getParentData() instanceof SpacerMeasurable)) {
                nonSpacerMeasurables.add(item);
            }
        }
        // Rectangles pair with non-spacer children by index, so the provider must return no more
        // rectangles than there are such children; a null rectangle skips its child, and a null
        // list leaves rectFloors null.
        List rects = (List) this.itemsProvider.invoke();
        ArrayList rectFloors;
        if (rects != null) {
            rectFloors = new ArrayList(rects.size());
            int rectCount = rects.size();
            for (int index = 0; index < rectCount; index++) {
                Rect2 rect = (Rect2) rects.get(index);
                Pair pair;
                if (rect != null) {
                    // The position packs x into the high 32 bits and y into the low 32: left 10.4
                    // and top 3.6 round to 10 and 4, giving (10 << 32) | 4, while a width of 20.9
                    // floors to 20. The mask keeps a negative y from spilling sign bits into x.
                    float top = rect.top;
                    float left = rect.left;
                    // Measure at the floored rect size and place at the rounded top-left corner.
                    pair = new Pair(((Measurable) nonSpacerMeasurables.get(index))
                            .measure(ConstraintsFactory.fixed((int) (float) Math.floor(rect.right - left), (int) (float) Math.floor(rect.bottom - top), 5)),
                            DurationValue.of((long) Math.round(left) << 32 | Math.round(top) & 0xFFFFFFFFL));
                } else {
                    pair = null;
                }

                if (pair != null) {
                    rectFloors.add(pair);
                }
            }
        } else {
            rectFloors = null;
        }
        // The second pass picks out the SpacerMeasurable children, keeping their original order.
        ArrayList spacerMeasurables = new ArrayList(list.size());
        int spacerCount = list.size();
        for (int i = 0; i < spacerCount; i++) {
            Object item = list.get(i);
            if (((Measurable) item).getParentData() instanceof SpacerMeasurable) {
                spacerMeasurables.add(item);
            }
        }

        ArrayList shouldMeasureAdRenderType = ListUtils.measureIf(spacerMeasurables, this.shouldMeasure);
        int maxWidth = ConstraintSize.maxWidth(j);
        int maxHeight = ConstraintSize.maxHeight(j);
        Object payload = new PlacementData(1, rectFloors, shouldMeasureAdRenderType);
        return MeasureScope.layout(measureScope, maxWidth, maxHeight, (PlacementData) payload);
    }
}
