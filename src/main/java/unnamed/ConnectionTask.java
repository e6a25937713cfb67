package unnamed;

import java.net.HttpURLConnection;

/** Runs one action on a connection off the caller's thread; kind 13 disconnects it. */
public final class ConnectionTask implements Runnable {
    public final int kind;
    public final HttpURLConnection connection;

    public ConnectionTask(int kind, HttpURLConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        if (kind == 13) {
            connection.disconnect();
        }
    }
}
