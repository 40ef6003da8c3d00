// Stand-in for Facebook Audience Network's ad type, under the name the code calls.
package com.facebook.ads;

public interface Ad {
}
