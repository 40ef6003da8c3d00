// Stand-in for the Facebook SDK's app event queue, named by the code as the class its crash shield guards.
package com.facebook.appevents;

public final class j_2 {
}
