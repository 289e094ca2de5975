/*
 * A single-method callback that callers invoke to make an implementer reload.
 */
package com.quanonix.mvvm;

/**
 * Package:com.quanonix.mvvm
 * Description:定义为可刷新接口
 */

public interface Reloadable {
    void reload();
}
