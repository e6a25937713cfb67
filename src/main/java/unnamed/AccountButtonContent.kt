package unnamed

/**
 * The Settings cards' button labels, AccountScreenActions kinds: supportContent 14 (account support), securityContent
 * 20 (delete account, in the error colour), leaveContent 21 (sign out), documentContent 18 (view a document) and
 * editOnboardingContent 19 (add or replace documents).
 */
object AccountButtonContent {
    @JvmField val supportContent = ComposableEntry(-1780519532, AccountScreenActions(14), false)
    @JvmField val securityContent = ComposableEntry(-1780519533, AccountScreenActions(20), false)
    @JvmField val leaveContent = ComposableEntry(-1780519534, AccountScreenActions(21), false)
    @JvmField val documentContent = ComposableEntry(-1780519535, AccountScreenActions(18), false)
    @JvmField val editOnboardingContent = ComposableEntry(-1780519536, AccountScreenActions(19), false)
}
