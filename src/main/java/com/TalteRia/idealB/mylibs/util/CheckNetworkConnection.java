/*
 * Declares an empty class with no fields or methods.
 */
package com.TalteRia.idealB.mylibs.util;

public class CheckNetworkConnection {
}
