/*
 * Read-only list of the groups held by a kotlin.text.d. Its size is one more than groupCount
 * reported through the held object's a field, so indices run from 0 to groupCount.
 */
package unnamed;

public final class RegexGroupList extends SizedAbstractList {
    public final kotlin.text.d matcher;

    public RegexGroupList(kotlin.text.d match) {
        this.matcher = match;
    }

    @Override
    public final int getSize() {
        return this.matcher.a.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only String arguments are searched. Any other type gives false here, and -1 from indexOf
        // and lastIndexOf, without calling the superclass.
        if (obj instanceof String) {
            return super.contains((String) obj);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        String group = this.matcher.a.group(i);
        // A null group is returned as the empty string, so get never returns null.
        if (group == null) {
            return "";
        }
        return group;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof String) {
            return super.indexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return super.lastIndexOf((String) obj);
        }
        return -1;
    }
}
