package unnamed;

public class GrowableArrayBuilder extends CollectionBuilder {
	public Object[] contents = new Object[4];
	public int size = 0;
	public boolean forceCopy;

	// The backing array always starts with four slots.
	public GrowableArrayBuilder(int initialCapacity) {
	}
}
