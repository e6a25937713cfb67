// Stand-in for kotlin.Unit under its renamed name: the compiled Java returns ii3.a where Kotlin returns Unit (Unit is
// final, so the renamed type is its own singleton); Kotlin callers of those lambdas discard the value.
package unnamed;

public final class ii3 {
    public static final ii3 a = new ii3();

    private ii3() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
