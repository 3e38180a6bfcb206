/*
 * Produces the next parse event while the parser waits for a sequence entry. Token 22 becomes an
 * event and leaves the same state next. Token 4 hands over to the entry's value state. Anything
 * else ends the sequence and restores the state saved on the parser's stack.
 */
package unnamed;

/** The states awaiting a sequence entry: kind 4 in a block sequence, 18 in an indentless one. */
public final class ParserLambda implements ParseStep {
    public final StatementParser parser;
    public final byte kind;

    public ParserLambda(StatementParser parser, byte kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public ParseResult resolve() {
        StatementParser parser = this.parser;
        TokenStream tokens = parser.tokens;
        if (tokens.check(22)) {
            // A fresh state of the same kind stays next, so tokens after this one are still read
            // as sequence entries.
            parser.nextStep = new ParserLambda(parser, this.kind);
            return StatementParser.fromToken(tokens.next());
        }
        if (tokens.check(4)) {
            Token entry = tokens.next();
            // The entry token's mark is passed so an empty value can be placed there. Runner mode
            // 0 serves block sequences, and mode 1 serves indentless ones.
            return new StateMachineRunner(parser, new ParseContext(entry.mark), this.kind == 4 ? (byte) 0 : (byte) 1).resolve();
        }
        Token end = tokens.peek();
        if (this.kind == 4) {
            // A block sequence must close with token 3, which is consumed. An indentless sequence
            // ends on whatever follows, and that token stays unread.
            if (!tokens.check(3)) {
                throw new IllegalStateException("expected BlockEnd, but found " + CommonUtils.yamlEventName(end == null ? 17 : end.id));
            }
            tokens.next();
        }
        // The SequenceEnd mark comes from the peeked token, or is null when no token remains.
        parser.nextStep = parser.steps.pop();
        return new ParseResult("SequenceEnd", null, end == null ? null : end.mark);
    }
}
