/*
 * Gson-mapped model of one page of an order listing. It carries the paging counters (total, last
 * page, page size, current page) and the order records on that page, each read from the snake_case
 * JSON key named in its annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OrderBean(
    @SerializedName("total")
    val total: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("list")
    val list: List<OrderBeanList>
) {
    /**
     * One order record. orderPrice is read from a JSON number into Double, while the pay time and
     * VIP start and end times stay unparsed strings.
     */
    data class OrderBeanList(
        @SerializedName("order_no")
        val orderNo: String,
        @SerializedName("order_price")
        val orderPrice: Double,
        @SerializedName("pay_type")
        val payType: Int,
        @SerializedName("pay_time")
        val payTime: String,
        @SerializedName("vip_start")
        val vipStart: String,
        @SerializedName("vip_end")
        val vipEnd: String,
        @SerializedName("vip_name")
        val vipName: String,
        @SerializedName("content")
        val content: String,
    )
}
