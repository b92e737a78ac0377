/*
 * Holds two title and content text pairs, none of them null.
 */
package com.melvolix

/** 一类垃圾: 常见物品与投放要求 */
class GarbageEntity {
    var topTitle: String = ""
    var topContent: String = ""
    var bottomTitle: String = ""
    var bottomContent: String = ""
}
