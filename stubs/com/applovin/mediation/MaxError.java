// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt); the project calls no member of it.
package com.applovin.mediation;

/**
 * The real SDK's MaxError is an interface; here it is an empty class.
 */
public class MaxError {
}
