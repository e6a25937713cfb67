package unnamed;

/** Stand-in for kotlin's DropTakeSequence (internal to the stdlib) under its renamed name: a sequence that drops. */
public interface SkippableSequence {
    ItemSequence drop(int count);
}
