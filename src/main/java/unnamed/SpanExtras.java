/*
 * Layered key-value bindings: each SpanExtras holds its own BindingMap plus an optional frozen
 * parent, and lookups and printing walk from a layer up through its parents. A layer has to be
 * frozen before it can serve as a parent. merge flattens two chains into one new frozen root layer
 * and fails on any key that is bound more than once.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class SpanExtras {
  public static final SpanKey rootKey = SpanKey.create();

  public final SpanExtras parent;
  public final BindingMap bindings;
  public boolean frozen = false;

  public SpanExtras(SpanExtras parent, BindingMap bindings, byte[] dummy) {
    if (parent != null) {
      // Fails unless the parent has already been frozen.
      Checks.checkState(parent.frozen);
    }
    this.parent = parent;
    this.bindings = bindings;
  }

  public static SpanExtras merge(SpanExtras left, SpanExtras right) {
    left.getClass();
    if (left == RootSpanExtras.EMPTY) {
      return right;
    }
    right.getClass();
    if (right == RootSpanExtras.EMPTY) {
      return left;
    }
    // ImmutableSet drops equal duplicates, so merging a layer with itself returns that layer
    // through the size-1 branch.
    Set<SpanExtras> allExtras = ImmutableSet.of(left, right);
    if (allExtras.isEmpty()) {
      return RootSpanExtras.EMPTY;
    } else if (allExtras.size() == 1) {
      return allExtras.iterator().next();
    }

    // Counts bindings across each whole parent chain to size the new map; a left layer with 2 own
    // and 1 inherited bindings plus a right layer with 3 gives 6, and a total of 0 returns EMPTY.
    int size = 0;
    for (SpanExtras extra : allExtras) while (true) {
      size += extra.bindings.size;
      extra = extra.parent;
      if (extra == null) {
        break;
      }
    }
    if (size == 0) {
      return RootSpanExtras.EMPTY;
    }
    BindingMap newBindings = new BindingMap(size);
    for (SpanExtras extra : allExtras) {
      do {
        for (int i = 0; i < extra.bindings.size; i++) {
          // put returns the earlier value when the key is already present, so a key bound in both
          // chains, or twice within one chain, fails the check.
          boolean isUnique =
              newBindings.put((SpanKey) extra.bindings.keyAt(i), extra.bindings.valueAt(i)) == null;
          Checks.checkArgument(extra.bindings.keyAt(i), "Duplicate bindings: %s", isUnique);
        }
        extra = extra.parent;
      } while (extra != null);
    }

    // The result has no parent, holds every binding, and is frozen before it is returned.
    return new RootSpanExtras(/* parent= */ null, newBindings, null).freeze();
  }

  public final SpanExtras freeze() {
    if (!frozen) {
      frozen = true;
      // A layer with a parent but no bindings of its own gets its parent back from freeze, so
      // callers should use the returned value.
      if (parent != null && bindings.isEmpty()) {
        return parent;
      } else {
        return this;
      }
    } else {
      // Freezing a layer a second time is an error.
      Failures.fail("Already frozen");
      return null;
    }
  }

  public final boolean hasBinding(SpanKey key) {
    // Checks this layer first and then the parent chain recursively; the result is false only when
    // no layer binds the key.
    if (!bindings.containsKey(key)) {
      if (parent == null || !parent.hasBinding(key)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("SpanExtras<");
    SpanExtras current = this;
    while (current != null) {
      for (int i = 0; i < current.bindings.size; i++) {
        // Prints values only, from this layer up to the root, each followed by ", ", giving for
        // example SpanExtras<[a], [b], >.
        sb.append("[").append(current.bindings.valueAt(i)).append("], ");
      }
      current = current.parent;
    }
    return sb.append(">").toString();
  }
}
