package unnamed;

/** A type the first commit names without declaring it; nothing reads members of it. */
public interface ModelHolder {
}
