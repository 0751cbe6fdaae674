// Stand-in for the Kotlin runtime's lambda base class (obfuscated name n8.d_2); the constructor takes
// the function's parameter count.
package n8;

public abstract class d_2<R> {
    public d_2(int arity) {
    }
}
