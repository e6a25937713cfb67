/*
 * Wraps a Java Class as a class reference. Equality, hash code and text all come from that Class,
 * so two wrappers of the same Class are equal.
 */
package unnamed;

public final class ClassReference implements KClassProvider {
    public final Class jvmClass;

    public ClassReference(Class cls) {
        this.jvmClass = cls;
    }

    @Override // kotlin.jvm.internal.ClassBasedDeclarationContainer
    public final Class getJClass() {
        return this.jvmClass;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ClassReference) {
            return this.jvmClass.equals(((ClassReference) obj).jvmClass);
        }
        return false;
    }

    public final int hashCode() {
        return this.jvmClass.hashCode();
    }

    public final String toString() {
        // The text is the Class's own text plus a note that Kotlin reflection is not available.
        return this.jvmClass.toString() + " (Kotlin reflection is not available)";
    }
}
