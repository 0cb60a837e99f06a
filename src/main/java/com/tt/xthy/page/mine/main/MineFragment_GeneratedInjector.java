/*
 * Declares the method Hilt calls to inject dependencies into a MineFragment.
 */
package com.tt.xthy.page.mine.main;

public interface MineFragment_GeneratedInjector {
    void injectMineFragment(MineFragment mineFragment);
}
