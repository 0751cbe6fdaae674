// Stand-in for Google Mobile Ads' mediation interstitial listener (obfuscated name app.intent.stub.j_2).
package app.intent.stub;

/**
 * Declares no methods, unlike the Mobile Ads listener it imitates, which has ad callbacks.
 */
public interface j_2 {
}
