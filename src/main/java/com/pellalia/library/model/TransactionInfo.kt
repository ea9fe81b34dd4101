/*
 * Immutable record of one transaction: coin and bonus coin amounts, prices as both integers and
 * strings, pay channel and order identifiers, status codes and names, and time strings.
 */
package com.pellalia.library.model

/**
 * Each price appears both as an integer and as a string (payPrice and payPriceStr, price and
 * priceStr), and data class equality compares all nineteen fields, so nothing keeps the two forms
 * consistent.
 */
data class TransactionInfo(val bizType: Int,
                           val bonusCoin: Int,
                           val coin: Int,
                           val createTime: String,
                           val id: Int,
                           val payChannelCode: String,
                           val payChannelName: String,
                           val payOrderChannelOrderNo: String,
                           val payOrderId: Int,
                           val payPrice: Int,
                           val payPriceStr: String,
                           val payTime: String,
                           val price: Int,
                           val priceStr: String,
                           val refundStatus: Int,
                           val status: Int,
                           val statusName: String,
                           val title: String,
                           val totalPrice: Int)
