// Stand-in for Facebook Audience Network, which no registry here serves: what an ad is.
package com.facebook.ads;

public interface Ad {
}
