package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

/** The YAML parser's shared state: its tokens, the next state, the stack of states to return to. */
public final class StatementParser {
    public static HashMap registry = new HashMap();

    public final TokenStream tokens;
    public ParseStep nextStep;
    public final ArrayDeque<ParseStep> steps = new ArrayDeque<>();

    public StatementParser(TokenStream tokens) {
        this.tokens = tokens;
    }

    public static ParseResult fromToken(Token comment) {
        return new ParseResult("Comment", comment.value, comment.mark);
    }

    /** An empty scalar standing where a value was left out. */
    public static ParseResult valueStep(Object mark) {
        return new ParseResult("Scalar", "", mark);
    }

    /** Parses a node (here a scalar or an alias) and returns to the pushed state. */
    public ParseResult finish(boolean block, boolean indentlessSequence) {
        Token token = this.tokens.peek();
        int id = token == null ? 17 : token.id;
        if (id != 16 && id != 1) {
            throw new IllegalStateException("expected a node, but found " + CommonUtils.yamlEventName(id));
        }
        this.tokens.next();
        this.nextStep = this.steps.pop();
        return new ParseResult(id == 16 ? "Scalar" : "Alias", token.value, token.mark);
    }
}
