/*
 * Models one page of a Gson-parsed list: the TabListBean entries, plus the total count, last page,
 * page size and current page.
 */
package com.data.app

import com.google.gson.annotations.SerializedName

data class TabBean(
    @SerializedName("list")
    val list: List<TabListBean>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("current_page")
    val currentPage: Int
) {
    /**
     * Gson matches type by field name because it has no SerializedName. It is var, so callers can
     * reassign it after parsing.
     */
    data class TabListBean(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("cover")
        val cover: String,
        var type:Int
    )
}
