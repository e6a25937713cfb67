package unnamed;

/** Stand-in for kotlin.sequences.Sequence under its renamed name: it is the real interface. */
public interface ItemSequence extends kotlin.sequences.Sequence {
}
