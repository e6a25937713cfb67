// Stand-in: Kotlin's Function0 as ComposeUtils2 names it (actions handed to buttons, effects and dialogs): a real
// Function0 (ow0, Action) to Kotlin and Compose callers.
package unnamed;

public interface NoArgFunction extends ow0, Action {
}
