package unnamed;

import java.lang.reflect.Field;

/**
 * With a single abstract method, a lambda or method reference can implement this.
 */
public interface FieldDescriber {

  /**
   * @return
   *         description of field
   */
  String describeField(Field field);
}
