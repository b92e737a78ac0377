/*
 * Callback that takes one value and returns nothing; lambdas can implement it.
 */
package com.fennezo.wf.utils.common.utils.action;

public interface Action1<T1>{
    void invoke(T1 t1);
}
