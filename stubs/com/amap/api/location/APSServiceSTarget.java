package com.amap.api.location;

/** Stand-in for the AMap location service target (not served): a plain class that {@code ComponentFactory} creates. */
public class APSServiceSTarget {
}
