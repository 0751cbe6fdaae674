// Stand-in for Play Review's ReviewInfo. Plain: the review info carries nothing here.
package reviewdata;

public final class ReviewData {
}
