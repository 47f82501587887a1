// Stands in for a tag-manager evaluation context (an invented name in a decompiled copy).
package unnamed;

public class ScriptContext {
    public final Evaluator evaluator;

    public ScriptContext(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    public interface Evaluator {
        ScriptValue evaluate(ScriptContext context, ScriptValue value);
    }
}
