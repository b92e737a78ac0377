/*
 * Callback that takes two values and returns nothing; lambdas can implement it.
 */
package com.fennezo.wf.utils.common.utils.action;

public interface Action2<T1, T2> {
    void invoke(T1 t1, T2 t2);
}
