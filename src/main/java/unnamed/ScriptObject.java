/*
 * Property-bag object for a script evaluator, plus a static helper that dispatches method calls on
 * such objects.
 */
package unnamed;

import java.util.ArrayList;

public interface ScriptObject {
   ScriptValue getProperty(String name);

   boolean hasProperty(String name);

   void setProperty(String name, ScriptValue value);

   /**
    * Calls the named property when it holds a NamedScriptObject and fails with "is not a function"
    * otherwise; a name that is absent falls back to the built-in hasOwnProperty, and any other
    * name fails.
    */
   static ScriptValue callMember(ScriptObject target, MemberCall call, ScriptContext context, ArrayList arguments) {
      String name = call.name;
      if (target.hasProperty(name)) {
         ScriptValue property = target.getProperty(name);
         if (property instanceof NamedScriptObject) {
            return ((NamedScriptObject) property).call(context, arguments);
         } else {
            ErrorUtils.fail(name.concat(" is not a function"));
            return null;
         }
      } else if ("hasOwnProperty".equals(name)) {
         ArgumentChecks.requireCount("hasOwnProperty", 1, arguments);
         ScriptValue argument = (ScriptValue) arguments.get(0);
         // Exactly one argument is required; it is evaluated and its string form is looked up, so
         // an own property named hasOwnProperty shadows this built-in because properties are
         // checked first.
         if (target.hasProperty(context.evaluator.evaluate(context, argument).asString())) {
            return ScriptValue.TRUE;
         }

         return ScriptValue.FALSE;
      } else {
         ErrorUtils.fail("Object has no function ".concat(name));
         return null;
      }
   }
}
