package com.data

/**
 * The self-help rows the server turns on (get_service_list); a row shows when its isShow is 1.
 */
data class SelfHelpBean(
    val refundApplication: Item?,
    val oneClickSolution: Item?,
    val deviceUnbind: Item?,
    val invoiceIssuance: Item?
) {
    /**
     * name is the row's label as the server sends it.
     */
    data class Item(val isShow: Int, val name: String)
}
