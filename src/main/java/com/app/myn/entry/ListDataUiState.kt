package com.app.myn.entry

/**
 * 列表数据
 * @param isSuccess 是否请求成功
 * @param errMessage 接口请求失败的异常信息
 * @param isRefresh 是否刷新数据
 * @param isEmpty 列表数据是否为空
 * @param hasMore 是否有更多数据
 * @param isFirstEmpty 第一次请求就返回空
 * @param listData 列表数据
 */
data class ListDataUiState<T> (
    val isSuccess:Boolean,
    val errMessage:String ="",
    val isRefresh:Boolean =false,
    val isEmpty:Boolean = false,
    val hasMore:Boolean =false,
    val isFirstEmpty:Boolean = false,
    val listData:ArrayList<T> = arrayListOf()
)
