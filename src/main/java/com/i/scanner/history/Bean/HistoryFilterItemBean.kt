/*
 * Mutable filter option whose isSelect flag HistoryFilterAdapter clears when another option is
 * tapped.
 */
package com.i.scanner.history.Bean

data class HistoryFilterItemBean(

    var title: String = "",         //标题
    var type: String = "",          //类型
    var isSelect: Boolean = false

)
