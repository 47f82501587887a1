// Stands in for Lottie's Content (told the contents before and after it) under an invented name.
package unnamed;

import java.util.List;

public interface ContentNode {
    void onChanged(List contentsBefore, List contentsAfter);
}
