package unnamed;

/** Stand-in for an appcompat AlertController.AlertParams field type under its renamed name; nothing reads members of it. */
public interface ButtonList {
}
