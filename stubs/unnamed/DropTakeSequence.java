package unnamed;

import kotlin.sequences.Sequence;

/** Stand-in for kotlin's DropTakeSequence (internal to the stdlib), its drop: a sequence that drops. */
public interface DropTakeSequence {
    Sequence drop(int count);
}
