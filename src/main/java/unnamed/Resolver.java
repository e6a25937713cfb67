package unnamed;

public interface Resolver {
    /**
     * Builds a VectorizedSpec for values handled by the given converter.
     */
    VectorizedSpec resolve(ValueConverter converter);
}
