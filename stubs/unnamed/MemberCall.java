// Stands in for a tag-manager member name (an invented name in a decompiled copy).
package unnamed;

public class MemberCall {
    public final String name;

    public MemberCall(String name) {
        this.name = name;
    }
}
