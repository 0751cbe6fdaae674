// Stand-in for Play services' TaskCompletionSource (obfuscated name f5.j_2): field a is the task it completes.
package f5;

public final class j_2 {
    public final t_2 a = new t_2();

    public boolean trySetResult(Object result) {
        return a.finish(result, null);
    }

    public boolean trySetException(Exception e) {
        return a.finish(null, e);
    }
}
