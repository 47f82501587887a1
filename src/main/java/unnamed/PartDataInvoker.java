/*
 * Wraps a PartData as a no-argument function that forwards to one of two static PartData calls,
 * chosen by selector. A selector of 0 picks PartData.a, and any other value picks PartData.b.
 */
package unnamed;

import io.ktor.http.content.PartData;

import kotlin.jvm.functions.Function0;

public final class PartDataInvoker implements Function0 {

    public final int selector;

    public final PartData partData;

    public PartDataInvoker(PartData partData, int selector) {
       super();
        this.selector = selector;
        this.partData = partData;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        PartData partData = this.partData;
        switch (selector) {
            case 0:
                return PartData.a(partData);
            default:
                return PartData.b(partData);
        }
    }
}
