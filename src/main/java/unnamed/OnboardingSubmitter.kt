/*
 * Saves onboarding details through the session's api and applies the returned details to the view
 * model. It uploads documents, reloads the account and checks that the settings version still
 * matches. When checkApproval is set, a non-customer who is not yet approved must also finish
 * every required checklist item before the onboarding is submitted. A cancellation is rethrown at
 * once. Any other failure first triggers a best-effort account reload, then the original error is
 * rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class OnboardingSubmitter(
    private val viewModel: SessionViewModel,
    private val checkApproval: Boolean,
) {
    suspend operator fun invoke() {
        val api = viewModel.api ?: run {
            Log2.fail("Sign in to save your details.")
            return
        }
        try {
            val details = api.request(
                AccountDetails(
                    api,
                    viewModel.sessionCache.toMap(),
                    viewModel.selectedPaymentMethod,
                    viewModel.selectedTransportMode,
                    viewModel.onboardingStep
                )
            )
            // The api or account may have changed while the request was in flight. In that case
            // the result is discarded instead of being applied to a different session.
            if (
                api !== viewModel.api ||
                details.account.id != viewModel.account?.id
            ) {
                throw CancellationException("Account changed")
            }

            viewModel.sessionState.value = details
            viewModel.setAccount(details.account)
            viewModel.resetOfferState()
            viewModel.onboardingStep = details.version
            // The cache is replaced rather than merged, so keys absent from the returned values
            // are dropped.
            viewModel.sessionCache.apply {
                clear()
                putAll(details.values)
            }
            viewModel.sessionSettings = details.values
            viewModel.originalPaymentMethod = viewModel.selectedPaymentMethod
            viewModel.originalMode = viewModel.selectedTransportMode

            viewModel.uploadDocuments()
            viewModel.reloadAccount()
            // reloadAccount refreshes settings, so a version mismatch after the reload means the
            // details were changed elsewhere.
            if (viewModel.onboardingStep !=
                viewModel.settings!!.version
            ) {
                throw IllegalArgumentException(
                    "Your details changed on another device. Reload before" +
                            " submitting."
                )
            }

            val needsPicker = checkApproval &&
                    viewModel.role != Role.CUSTOMER &&
                    viewModel.settings!!.account.approvalStatus != "APPROVED"
            if (needsPicker) {
                val checklist = viewModel.settings!!
                val incomplete = checklist.items.filter { it.required && !it.completed }
                // require throws IllegalArgumentException listing the missing labels, and the
                // general handler below reloads the account before rethrowing it.
                require(incomplete.isEmpty()) {
                    "Complete: " + incomplete.joinToString { it.label } + "."
                }
                api.submitOnboarding()
                viewModel.reloadAccount()
            }

            viewModel.setStatusMessage(
                if (needsPicker)
                    "Your onboarding was submitted for review."
                else
                    "Your details have been saved."
            )
            viewModel.resetOrder()
        } catch (e: CancellationException) {
            // Cancellation propagates without reloading the account.
            throw e
        } catch (e: Exception) {
            try {
                viewModel.reloadAccount()
            } catch (reloadError: CancellationException) {
                throw reloadError
            } catch (_: Exception) {
                // A failed reload does not replace the original error.
            }
            throw e
        }
    }
}
