package com.custom.dynamic.uicomponents.utils.action;

/** Stand-in (dialog library): callback taking one argument. */
public interface Action1<T> {
    void invoke(T t);
}
