/*
 * Holds four qe1 values created once when the class loads, each from a fixed int key, false, and a
 * content object picked by an index, so callers share them.
 */
package unnamed;

public final class ComposableSingletons {
   public static final ComposableSingletons instance = new ComposableSingletons();
   public static final qe1 sectionOne = new qe1(-1168509560, false, new SingletonContent(2));
   public static final qe1 sectionTwo = new qe1(-42999500, false, new SingletonContent(3));
   public static final qe1 sectionThree = new qe1(1900081724, false, new SingletonContent(4));
   public static final qe1 sectionFour = new qe1(1934594641, false, new SingletonSectionContent(11));
}
