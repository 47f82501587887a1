/*
 * Read contract for a section: its primary item, an emptiness test, its item list and a keyframe
 * animation.
 */
package unnamed;

import java.util.List;

public interface ItemSection {

    SectionItem getPrimary();

    boolean isEmpty();

    List getItems();

    KeyframeAnimation createAnimation();
}
