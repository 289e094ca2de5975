package com.umeng.message;

/** Stand-in for a target of the Umeng push SDK (not served): a plain class that {@code ComponentFactory} creates; push is not rebuilt. */
public class UmengDownloadResourceServiceSTarget {
}
