// Stand-in for a Firebase transport signal handler (renamed signals.SignalHandler).
package signals;

public interface SignalHandler {
    void handle(Signal signal);
}
