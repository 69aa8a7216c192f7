/*
 * Describes a store product with display fields and a price held both as text and as micros
 * (1,990,000 micros = 1.99) with a currency code.
 */
package chatgpt.chat.gpt.domain.feature.store.model

data class StoreProductItem(
    val id: String,
    val title: String,
    val discountPercent: Int,
    val priceText: String,
    val iconRes: Int,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
)
