// Stands in for Lottie's JsonReader with its name options (an invented name in a decompiled copy).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class JsonTokenReader {
    private JsonTokenReader() {}

    public static final class Options {
        public final List<String> names;

        private Options(String[] names) {
            this.names = Collections.unmodifiableList(Arrays.asList(names));
        }

        public static Options of(String... names) {
            return new Options(names.clone());
        }
    }
}
