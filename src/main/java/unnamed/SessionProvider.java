/*
 * A contract for creating sessions, looking them up by name, listing them and checking whether
 * they are valid.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface SessionProvider {
    Session createSession(String name, Function0 action);

    Object getSession(String name);

    Map getSessions();

    boolean isSessionValid(Object session);
}
