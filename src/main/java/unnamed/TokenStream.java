package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

/** The scanner's tokens as the parser reads them: a look at the next one, and taking it. */
public final class TokenStream {
    private final ArrayDeque<Token> tokens;

    public TokenStream(Token... tokens) {
        this.tokens = new ArrayDeque<>(Arrays.asList(tokens));
    }

    /** True if the next token's id is one of ids. */
    public boolean check(int... ids) {
        Token next = this.tokens.peek();
        if (next != null) {
            for (int id : ids) {
                if (next.id == id) return true;
            }
        }
        return false;
    }

    public Token peek() {
        return this.tokens.peek();
    }

    public Token next() {
        return this.tokens.remove();
    }
}
