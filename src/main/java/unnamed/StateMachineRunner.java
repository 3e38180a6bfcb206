/*
 * Runs one parser step in one of two states: state 0, or any other stateId, which shares the
 * default branch. Each state first consumes tokens of kind 22 one at a time, re-queuing itself as
 * parser.nextStep so the same state resumes after each token. Otherwise it checks the next token
 * against a state-specific set of kinds. On failure it pushes a follow-up onto the steps stack and
 * ends through finish; on success it makes that follow-up the nextStep and yields the source's
 * value.
 */
package unnamed;

import java.util.HashMap;

public final class StateMachineRunner implements ParseStep {
    public final byte stateId;
    public final StatementParser owner;
    public final ParseContext source;

    public StateMachineRunner(StatementParser parser, ParseContext context, byte stateId) {
        this.stateId = stateId;
        this.owner = parser;
        this.source = context;
    }

    @Override
    public final ParseResult resolve() {
        switch (this.stateId) {
            case 0: {
                StatementParser parser = this.owner;
                TokenStream tokens = parser.tokens;
                // Yields the token and re-queues this same state, so a run of kind-22 tokens is
                // consumed one by one before the state moves on.
                if (tokens.check(22)) {
                    parser.nextStep = new StateMachineRunner(parser, this.source, (byte) 0);
                    return StatementParser.fromToken((Token) tokens.next());
                }
                // When the check for kinds 4 and 3 fails, the follow-up goes onto the steps stack
                // before finish instead of becoming nextStep.
                if (!tokens.check(4, 3)) {
                    parser.steps.push(new ParserLambda(parser, (byte) 4));
                    HashMap registry = StatementParser.registry;
                    return parser.finish(true, false);
                }
                parser.nextStep = new ParserLambda(parser, (byte) 4);
                return StatementParser.valueStep(this.source.value);
            }
            default: {
                StatementParser parser = this.owner;
                TokenStream tokens = parser.tokens;
                if (tokens.check(22)) {
                    parser.nextStep = new StateMachineRunner(parser, this.source, (byte) 1);
                    return StatementParser.fromToken((Token) tokens.next());
                }
                // Same flow as state 0, but with a wider set of kinds and follow-up 18.
                if (!tokens.check(4, 15, 20, 3)) {
                    parser.steps.push(new ParserLambda(parser, (byte) 18));
                    HashMap registry = StatementParser.registry;
                    return parser.finish(true, false);
                }
                parser.nextStep = new ParserLambda(parser, (byte) 18);
                return StatementParser.valueStep(this.source.value);
            }
        }
    }
}
