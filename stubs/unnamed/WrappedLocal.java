// Stand-in: a composition local the Java reads through Composer.consume/j whose value it expects under a renamed
// wrapper type (typography, colour scheme...). read() consumes the real local and wraps its value.
package unnamed;

public interface WrappedLocal {
    Object read(Composer composer);
}
