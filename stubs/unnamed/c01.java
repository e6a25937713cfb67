package unnamed;

/** Stand-in for a library type under its minified name; nothing reads members of it. */
public interface c01 {
}
