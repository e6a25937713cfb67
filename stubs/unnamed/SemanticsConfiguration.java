// Stand-in: a semantics configuration as the Java reads it: props (its values by key) and
// isMergingSemanticsOfDescendants, both read from the real androidx.compose.ui.semantics.SemanticsConfiguration.
package unnamed;

public final class SemanticsConfiguration {
    public final androidx.compose.ui.semantics.SemanticsConfiguration real;
    public final SemanticsMap props;
    public final boolean isMergingSemanticsOfDescendants;

    public SemanticsConfiguration(androidx.compose.ui.semantics.SemanticsConfiguration real) {
        this.real = real;
        this.props = new SemanticsMap(real);
        this.isMergingSemanticsOfDescendants = real.isMergingSemanticsOfDescendants();
    }
}
