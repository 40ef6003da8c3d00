// Stand-in for the Facebook SDK's app event queue, the class its crash shield guards.
package com.facebook.appevents;

public final class AppEventQueue {
}
