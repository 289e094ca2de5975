package com.baidu.autoupdatesdk;

/** Stand-in for the Baidu auto-update SDK target (not served): a plain class that {@code ComponentFactory} creates; auto-update is not rebuilt. */
public class ConfirmDialoigActivityATarget {
}
