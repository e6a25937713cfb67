package unnamed

/** How a merchant or runner is paid out; the onboarding form shows each ordinal's own fields. */
enum class PaymentMethod(@JvmField val label: String) {
    BANK("Bank"), TILL("M-Pesa till"), PAYBILL("M-Pesa paybill");

    companion object {
        @JvmField val ALL: List<PaymentMethod> = entries.toList()
    }
}
