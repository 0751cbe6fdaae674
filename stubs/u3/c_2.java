// Stand-in for Google Mobile Ads' initialization-complete listener (obfuscated name u3.c_2).
package u3;

public interface c_2 {
}
