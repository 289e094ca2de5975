package com.alipay.sdk.app;

/** Stand-in for an obfuscated class of the Alipay payment SDK (not served): a plain class that {@code ComponentFactory} creates; payment goes through {@code PayTask}. */
public class b {
}
