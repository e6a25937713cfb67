// Stand-in: the owner type SlotState holds (a library type of unknown origin; nothing calls a member on it).
package unnamed;

public interface SlotOwner {
}
