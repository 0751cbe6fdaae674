// Stand-in for the Kotlin runtime's no-argument function type (obfuscated name m8.a_2).
package m8;

public interface a_2<R> {
    R a();
}
