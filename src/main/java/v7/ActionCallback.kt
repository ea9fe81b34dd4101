package v7

/** A choice the user made, with no value. */
typealias ActionCallback = () -> Unit

/** An Alipay account entered: name, account. */
typealias AlipayBindCallback = (String, String) -> Unit

/** A bank card entered: name, ID card number, mobile, bank name, card number. */
typealias BankBindCallback = (String, String, String, String, String) -> Unit
