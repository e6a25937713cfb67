package unnamed;

import java.util.Map;

/**
 * Creates, looks up and checks sessions by name.
 */
public interface SessionProvider {
    Session createSession(String name, Action action);

    Object getSession(String name);

    Map getSessions();

    boolean isSessionValid(Object session);
}
