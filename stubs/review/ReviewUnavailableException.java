// Stand-in for the Play in-app review's error when no review service can be reached.
package review;

public final class ReviewUnavailableException extends Exception {
    public ReviewUnavailableException() {
        super("Play Store app is either not installed or not the official version");
    }
}
