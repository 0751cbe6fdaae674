// Stand-in for a Firebase transport signal (renamed signals.Signal); the project reads no member of it.
package signals;

public class Signal {
}
