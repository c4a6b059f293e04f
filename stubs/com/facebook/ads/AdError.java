// Stand-in for Facebook Audience Network: the stand-in ads never fail, so no error is made.
package com.facebook.ads;

/**
 * Has no error code or message here, unlike the library's AdError.
 */
public class AdError {
}
