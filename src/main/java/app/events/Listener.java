/*
 * Declares start and stop callbacks, plus opening an empty session type.
 */
package app.events;

public interface Listener {
    Session openSession();

    void onStart();

    void onStop();

    public interface Session {
    }
}
