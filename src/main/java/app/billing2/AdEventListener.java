package app.billing2;

/**
 * Receives the events of the ads the home screen shows through AdManager.
 */
public interface AdEventListener
{
    //an ad could not be loaded in time or failed
    void onAdError();

    //a full-screen ad is shown
    void onAdDisplayed();

    //an ad was watched to the end and closed
    void onAdCompleted();

    //a rewarded ad was closed before its end
    void onAdSkipped();
}
