/*
 * Holds one signed-in session's state for the Compose screens: the role choice, email, Google and
 * biometric sign-in, the marketplace dashboard, the order and parcel forms with their delivery
 * quotes, onboarding edits and mobile payments. User actions go through launchTask, which keeps a
 * single action slot with the syncing flag and gives each run a new actionCounter id. Quote,
 * receipt and sync work each run in their own cancellable job. Suspending loaders capture the api
 * client and account id before a network call, then drop or cancel the result if either changed
 * meanwhile. signOut and switchRole cancel that work and reset the state, and many public fields
 * are aliases of the same state objects, so different screens read one value.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.kargobora.merchant.staging.R
import java.io.File
import java.security.KeyStore
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * As an AndroidViewModel it reaches resources, preferences and the cache directory through the
 * application, and onCleared releases the jobs and the api client when the owner goes away.
 */
class SessionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null while signed out; signOut sets it to null, and the loaders compare it by identity (api
     * !== client) to notice a sign-out or a replacement client during a call.
     */
    var api: ApiClient? = null
    /**
     * The shown biometric prompt, kept so cancelPendingWork can cancel it; an IdlePromptHandle
     * stands in when no prompt could be shown.
     */
    var biometricPrompt: PromptHandle? = null
    /**
     * Set by signIn and read by enableBiometricLogin, which returns at once when it is null;
     * signOut clears it.
     */
    var pendingLogin: AuthState? = null
    var actionJob: Job? = null
    /**
     * Bumped by launchTask and signInWithGoogle, which hand the new value to their task, and also
     * by switchRole and signOut without launching anything, so the id of the last launched task no
     * longer equals the counter.
     */
    var actionCounter = 0L
    /**
     * Remembered so that signIn can restart observation after a new sign-in when the screen asked
     * for it earlier.
     */
    private var observing = false
    var syncJob: Job? = null
    var refreshJob: Job? = null
    var receiptJob: Job? = null
    /**
     * Incremented by refreshQuote and cancelActiveJobs; refreshQuote passes its value to
     * QuoteTask, so a later bump makes an earlier quote's version older than the current one.
     */
    var requestVersion = 0L
    /**
     * Cleared whenever a quote input changes or a new quote is requested; paymentEligibility
     * allows payment only while it is non-null.
     */
    var quoteKey: String? = null
    /**
     * Replaced by a fresh RoleCache(4) on signOut, so no cached account data survives into the
     * next session.
     */
    var accountCache = RoleCache(4)
    /**
     * Trimmed once here; hasBackendUrl, openPortal and the Google check all read this value.
     */
    val backendUrl = application.getString(R.string.backend_api_url).trim()
    val allowPrivateHttp = application.resources.getBoolean(R.bool.allow_private_http_backend)
    /**
     * Google sign-in needs a non-blank web client id and an identity URL that passes
     * isAllowedHost; a blank identity URL falls back to backendUrl, and allowPrivateHttp is passed
     * to the same host check.
     */
    val googleSignInEnabled = run {
        val clientId = application.getString(R.string.google_web_client_id)
        if (clientId.isBlank()) false else {
            val identityUrl = application.getString(R.string.identity_api_url).ifBlank { backendUrl }
            ComposeHelpers2.isAllowedHost(identityUrl, allowPrivateHttp)
        }
    }
    val deliveryQuote = mutableStateOf<ParcelQuote?>(null)
    val savedPlaces = mutableStateOf<List<Shop>>(emptyList())
    val recentPlaces = mutableStateOf<List<Any>>(emptyList())
    val routeSegments = mutableStateOf<List<ParcelDelivery>>(emptyList())
    /**
     * Default list filters; signOut and a sign-in by a different account restore these same
     * values.
     */
    val transitFilter = mutableStateOf("IN_TRANSIT")
    val activeFilter = mutableStateOf("ACTIVE")
    val pickupPlace = mutableStateOf<Shop?>(null)
    val dropoffPlace = mutableStateOf<Shop?>(null)
    /**
     * Bumped on every dropoff choice, so observers see a change even when the same shop is chosen
     * twice (0, then 1, then 2) and dropoffPlace itself stays equal.
     */
    val placeRevision = mutableIntStateOf(0)
    /**
     * Keys follow a prefix pattern such as pickupLatitude, dropoffAddress or deliveryPhone, plus
     * mode, count, weight, description and productId; readLocation, readStop and buildQuoteKey
     * read them.
     */
    val orderForm = mutableStateMapOf<String, String>()
    val pickupQuote = mutableStateOf<ParcelQuote?>(null)
    val sessionState = mutableStateOf<AccountSettings?>(null)
    /**
     * The onboarding edit buffer; it is also exposed as fieldValues, which the login and register
     * forms write, and hasUnsavedChanges compares it with sessionSettings.
     */
    val sessionCache = mutableStateMapOf<String, String>()
    /**
     * Any entry counts as an unsaved change; uploadDocuments removes each key once its upload
     * succeeds.
     */
    val pendingUploads = mutableStateMapOf<String, Any>()
    val documentNames = mutableStateMapOf<String, String>()
    val loading = mutableStateOf(false)
    val profileLoading = mutableStateOf(false)
    val orderSheetVisible = mutableStateOf(false)
    val dialogVisible = mutableStateOf(false)
    val statusMessage = mutableStateOf<String?>(null)
    /**
     * Carries the settings version: applySessionState copies it from the loaded settings, each
     * document upload sends it and stores the version the server returns.
     */
    var onboardingStep = 1
    /**
     * The baselines hasUnsavedChanges compares against; applySessionState sets all three from the
     * same loaded settings.
     */
    var sessionSettings: Map<String, String> = emptyMap()
    var originalPaymentMethod = PaymentMethod.BANK
    var originalMode = TransportMode.FOOT
    val driverInfo = mutableStateOf<Assignment?>(null)
    @JvmField val selectedBid = mutableStateOf<Offer?>(null)
    @JvmField val orderStep = mutableStateOf("pickup")
    /**
     * Insertion order is kept, so uploadDocuments sends files in the order they were picked.
     */
    val documentFiles = linkedMapOf<String, DocumentFile>()
    val operationPrefs: SharedPreferences = application.getSharedPreferences("operation-keys", 0)
    val loginOptionsShown = mutableStateOf(false)
    /**
     * Cleared on signOut together with the other per-account data.
     */
    val roleCache = linkedMapOf<Role, MarketplaceData>()
    val currentScreen = mutableStateOf(Screen.ROLES)
    val activeRole = mutableStateOf(Role.CUSTOMER)
    val accountState = mutableStateOf<Account?>(null)
    val deliveryForm = mutableStateMapOf<String, String>()
    /**
     * Both start from the baselines (BANK and FOOT), so a fresh session reports no unsaved change
     * for them.
     */
    val paymentMethod = mutableStateOf(originalPaymentMethod)
    val transportMode = mutableStateOf(originalMode)
    val selectedOrder = mutableStateOf<Order?>(null)
    val authenticated = mutableStateOf(false)
    val syncing = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val completedOrders = mutableIntStateOf(0)
    @JvmField val progress = mutableIntStateOf(0)
    /**
     * Must be initialised before currentSession, which loads the saved session from it during
     * construction.
     */
    val biometricStore = BiometricStore(application, backendUrl)
    val currentSession = mutableStateOf<SavedSession?>(biometricStore.loadSession())
    val launching = mutableStateOf(false)
    val dialogOpen = mutableStateOf(false)
    /**
     * Declared before the init block because Kotlin runs initialisers in order and the block reads
     * these preferences.
     */
    val loginPrefs: SharedPreferences = application.getSharedPreferences("login-role", 0)

    init {
        // A remembered role skips the role picker and opens the login screen.
        val storedRole = currentSession.value?.role ?: runCatching {
            Role.valueOf(loginPrefs.getString("role", "") ?: "")
        }.getOrNull()
        if (storedRole != null) {
            activeRole.value = storedRole
            currentScreen.value = Screen.LOGIN
        }
    }

    val phoneInput = mutableStateOf("")
    val verifying = mutableStateOf(false)
    val lastNotice = mutableStateOf<String?>(null)
    val pendingResult = mutableStateOf<Any?>(null)
    val activeReceipt = mutableStateOf<Receipt?>(null)
    val routePreview = mutableStateOf<RoutePreview?>(null)
    val otpCode = mutableStateOf(OtpState())
    val emailInput = mutableStateOf("")
    /**
     * Holds the subject id of the payment started by payWithMpesa; pollReceipt passes it to
     * ReceiptPollTask, and newRequest, finishDeliveryPayment and signOut reset it to empty.
     */
    var pendingOtp = ""
    var lastError = ""

    fun setAuthenticated(value: Boolean) { authenticated.value = value }

    fun setSyncing(value: Boolean) { syncing.value = value }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setProfileLoading(value: Boolean) {
        profileLoading.value = value
    }

    fun setOrderSheetVisible(value: Boolean) {
        orderSheetVisible.value = value
    }

    fun setErrorMessage(value: String?) {
        errorMessage.value = value
    }

    fun setStatusMessage(message: String?) {
        statusMessage.value = message
    }

    fun setDialogOpen(value: Boolean) { dialogOpen.value = value }

    fun setLaunching(value: Boolean) { launching.value = value }

    fun setVerifying(value: Boolean) {
        verifying.value = value
    }

    fun setCurrentSession(value: SavedSession?) {
        currentSession.value = value
    }

    fun setDialogVisible(value: Boolean) {
        dialogVisible.value = value
    }

    fun setActiveReceipt(value: Receipt?) {
        activeReceipt.value = value
    }

    fun setSelectedOrder(value: Order?) {
        selectedOrder.value = value
    }

    fun setAccount(value: Account?) {
        accountState.value = value
    }

    fun setProgress(value: Int) {
        progress.intValue = value
    }

    val isSyncing: Boolean get() = syncing.value
    val account: Account? get() = accountState.value
    val role: Role get() = activeRole.value
    val receipt: Receipt? get() = activeReceipt.value
    val errorText: String? get() = errorMessage.value
    val settings: AccountSettings? get() = sessionState.value

    val hasBackendUrl = backendUrl.isNotBlank()
    val isAuthenticated: Boolean get() = authenticated.value
    /**
     * The buffer is snapshotted with toMap so it compares equal to a plain map; for example,
     * settings {city=A} edited to {city=B}, one pending upload, or a changed payment method or
     * transport mode each make this true.
     */
    val hasUnsavedChanges: Boolean
        get() = sessionCache.toMap() != sessionSettings || pendingUploads.isNotEmpty() ||
            selectedPaymentMethod != originalPaymentMethod || selectedTransportMode != originalMode

    val selectedTransportMode: TransportMode get() = transportMode.value

    val selectedPaymentMethod: PaymentMethod get() = paymentMethod.value

    val preview: RoutePreview? get() = routePreview.value

    val placeList: List<Shop> get() = savedPlaces.value

    val driver: Assignment? get() = driverInfo.value

    val screen: Screen get() = currentScreen.value

    val savedSession: SavedSession? get() = currentSession.value

    /**
     * Joins role, account id and screen; with no account the id prints as null, for example
     * CUSTOMER:null:ROLES.
     */
    fun roleKey(): String = "${role.name}:${account?.id}:${screen.name}"

    fun hasRouteSegment(id: String): Boolean =
        routeSegments.value.any { it.id == id }

    /**
     * The delivery screen reads its stop from deliveryForm under the delivery prefix; otherwise
     * the order form's dropoff pin is used, and either gives null when a coordinate is missing.
     */
    fun getStopLocation(isDestination: Boolean): Callback? =
        if (isDestination) readLocation(deliveryForm, "delivery") else readLocation(orderForm, "dropoff")

    /**
     * Only CAR and MOTORCYCLE map to their modes; a missing value or any other text, for example
     * BICYCLE, falls back to FOOT.
     */
    fun getVehicleType(isDestination: Boolean): TravelMode =
        when (if (isDestination) { (deliveryForm["deliveryMode"] ?: "FOOT") } else { (orderForm["mode"] ?: "FOOT") }) { "CAR" -> TravelMode.CAR; "MOTORCYCLE" -> TravelMode.MOTORCYCLE; else -> TravelMode.FOOT }

    /**
     * For the delivery screen the restored route preview's dropoff comes first, then the shop of
     * the ordered product, matched in the saved places by both id and name; with no driver or no
     * match the result is null, and the parcel form uses its own pickup pin.
     */
    fun getPickupPlace(isDestination: Boolean): Callback? {
        if (isDestination) {
            preview?.dropoff?.let { return Callback(it.address, LatLng2(it.location.latitude, it.location.longitude)) }
            driver?.let { return placeList.find { p -> p.id == it.shopId && p.name == it.shopName }?.let { p -> Callback(p.address, LatLng2(p.location.latitude, p.location.longitude)) } }
            return null
        }
        return readLocation(orderForm, "pickup")
    }

    // Identifies the inputs of a quote so that a stale result can be told apart.
    fun buildQuoteKey(isDestination: Boolean): String? {
        // Either endpoint missing yields no key, so refreshQuote then clears the quote without
        // requesting a new one.
        val origin = getPickupPlace(isDestination) ?: return null
        val destination = getStopLocation(isDestination) ?: return null
        val accountId = account?.id
        val kind = if (isDestination) driver?.id else "parcel"
        val mode = getVehicleType(isDestination)
        val count = if (isDestination) "1" else orderForm["count"]
        val weight: Any? = if (isDestination) driver?.weight else orderForm["weight"]
        // Null parts are printed as the text null, so a missing count still gives a distinct key,
        // for example account|parcel|...|FOOT|null|500.
        return listOf(accountId, kind, origin.point, origin.address, destination.point, destination.address, mode, count, weight)
            .joinToString("|")
    }

    /**
     * error throws IllegalStateException with the message the form shows; count and weight must be
     * whole numbers, so 1.5 or an empty field fails, and readStopDetails fails first when a pin is
     * missing.
     */
    fun buildOrderDraft(): OrderDraft {
        val pickup = readStopDetails(this, "pickup")
        val dropoff = readStopDetails(this, "dropoff")
        val description = orderForm["description"] ?: ""
        val count = orderForm["count"]?.toIntOrNull() ?: error("Enter a whole package count.")
        val weight = orderForm["weight"]?.toIntOrNull() ?: error("Enter each package's weight in grams.")
        return OrderDraft(pickup, dropoff, description, count, weight)
    }

    fun buildDeliveryDetails(): Stop {
        val f = deliveryForm
        return Stop(
            f["recipient"] ?: "",
            f["deliveryPhone"] ?: "",
            f["deliveryAddress"] ?: "",
            GeoPoint(
                (f["deliveryLatitude"] ?: "").toDouble(),
                (f["deliveryLongitude"] ?: "").toDouble(),
            ),
            f["deliveryMode"] ?: "FOOT",
        )
    }

    /**
     * Cancels any shown biometric prompt and clears the launching flag, which unlockWithBiometrics
     * checks before starting.
     */
    fun cancelPendingWork() {
        biometricPrompt?.cancel()
        biometricPrompt = null
        setLaunching(false)
    }

    fun putOrderField(field: String, value: String) {
        orderForm[field] = value
        // Only fields that change the price invalidate the pickup quote and its key; editing a
        // name, phone or description keeps the quote.
        if (field in setOf("mode", "count", "weight", "pickupLatitude", "pickupLongitude", "dropoffLatitude", "dropoffLongitude")) {
            pickupQuote.value = null
            quoteKey = null
        }
    }

    /**
     * Cancels the previous quote job and bumps requestVersion before anything else, so a late
     * result of the old job carries an older version; the quote for the chosen side, the notice
     * and the key are cleared either way.
     */
    fun refreshQuote(isDestination: Boolean) {
        refreshJob?.cancel(null)
        val version = ++requestVersion
        val key = buildQuoteKey(isDestination)
        lastNotice.value = null
        setVerifying(false)
        quoteKey = null
        if (isDestination) {
            deliveryQuote.value = null
        } else {
            pickupQuote.value = null
        }
        // A new quote is requested only when both endpoints exist, no route preview is shown and a
        // client exists; with no client the method returns after the clearing, leaving verifying
        // false.
        if (key != null && preview == null) {
            val client = api ?: return
            val accountId = account?.id
            setVerifying(true)
            refreshJob = viewModelScope.launch(block = QuoteTask(isDestination, client, this, version, accountId, key, null))
        }
    }

    fun startLoading() {
        // While an action runs nothing would clear the flag, so it is not set.
        if (isSyncing) return
        setLoading(true)
        // Launches SessionTask through the action slot, which clears the loading flag when done.
        if (!isSyncing) launchTask(SessionTask(this, null, 5))
    }

    /**
     * The checks run in order: a closing or suspended account is refused, an open onboarding
     * screen is left alone, missing settings are loaded first, and a non-customer account that is
     * approved or in review gets the confirmation flag (errorDialogVisible) instead of editing
     * directly.
     */
    fun requestProfileEdit() {
        setLoading(false)
        val locked = listOf("CLOSING", "SUSPENDED")
        if (locked.contains(account?.status)) {
            setErrorMessage("Account details cannot be changed while this account is closing or suspended.")
            return
        }
        if (screen == Screen.ONBOARDING) return
        if (settings == null) {
            launchTask(SessionTask(this, null, 1))
            return
        }
        if (role != Role.CUSTOMER) {
            if (account?.approvalStatus == "APPROVED") {
                setProfileLoading(true)
                return
            }
            if (account?.verificationStatus == "IN_REVIEW") {
                setProfileLoading(true)
                return
            }
        }
        applySessionState()
    }

    /**
     * Copies the loaded settings into the edit buffers and sets the baselines from the same
     * values, so hasUnsavedChanges is false right after; does nothing when no settings are loaded.
     */
    fun applySessionState() {
        val portal = settings ?: return
        val values = portal.values
        setProfileLoading(false)
        setErrorMessage(null)
        setStatusMessage(null)
        sessionCache.clear()
        sessionCache.putAll(values)
        sessionSettings = values
        paymentMethod.value = portal.paymentMethod
        transportMode.value = portal.transportMode
        // Set after the two assignments above so the baselines equal the values just shown.
        originalPaymentMethod = selectedPaymentMethod
        originalMode = selectedTransportMode
        onboardingStep = portal.version
        documentFiles.clear()
        pendingUploads.clear()
        currentScreen.value = Screen.ONBOARDING
    }

    /**
     * Drops the edit buffers and sets progress to 2, which tabIndex shares and which makes the
     * next refreshOffers reload the settings.
     */
    fun closeOnboarding() {
        setOrderSheetVisible(false)
        sessionCache.clear()
        pendingUploads.clear()
        documentFiles.clear()
        currentScreen.value = Screen.HOME
        setProgress(2)
        setErrorMessage(null)
    }

    /**
     * Progress 1 selects the home tab that progress drives, since tabIndex wraps the same state.
     */
    fun setDropoffPlace(value: Shop) {
        dropoffPlace.value = value
        placeRevision.intValue = placeRevision.intValue + 1
        setProgress(1)
        currentScreen.value = Screen.HOME
    }

    /**
     * Ends the current action and prompt and bumps actionCounter, then shows the login screen for
     * the new role with authenticated false; the api client and account are kept as they are.
     */
    fun switchRole(role: Role) {
        cancelPendingWork()
        actionCounter += 1
        setSyncing(false)
        actionJob?.cancel(null)
        loginOptionsShown.value = false
        activeRole.value = role
        deliveryForm.clear()
        documentFiles.clear()
        setErrorMessage(null)
        setStatusMessage(null)
        setSelectedOrder(null)
        setAuthenticated(false)
        currentScreen.value = Screen.LOGIN
    }

    /**
     * Replaces the cached entry for the current role and the shown account with copies made by
     * Account.copyOf, then, for an unrestricted account, starts AwaitSyncTask with the running
     * action job and the client.
     */
    fun syncAccountCache() {
        syncJob?.cancel(null)
        val cache = accountCache
        val currentRole = role
        val entries = cache.entries
        val cached = entries[currentRole]
        if (cached != null) {
            entries[currentRole] = Account.copyOf(cached)
        }
        setAccount(account?.let { Account.copyOf(it) })
        val current = account
        if (current != null && !current.restricted) {
            val pending = actionJob
            val client = api
            syncJob = viewModelScope.launch(block = AwaitSyncTask(pending, client, this, null, 10))
        }
    }

    /**
     * Only one tracked action runs at a time: while syncing, a further call is ignored without any
     * message, and the new id is passed to TrackedActionTask.
     */
    fun launchTask(task: suspend CoroutineScope.() -> Unit) {
        if (isSyncing) return
        val id = ++actionCounter
        setSyncing(true)
        setErrorMessage(null)
        actionJob = viewModelScope.launch(block = TrackedActionTask(task, this, id, null))
    }

    /**
     * Stores the flag for signIn and always cancels the previous sync job, so turning observation
     * off stops it and turning it on restarts it.
     */
    fun setObserving(active: Boolean) {
        observing = active
        syncJob?.cancel(null)
        if (!active) return
        syncJob = viewModelScope.launch(block = ObserveTask(this, null, 5))
    }

    /**
     * Polls only a receipt whose status is still one of the four in-progress values; any other
     * status, or no receipt or client, leaves polling stopped.
     */
    fun pollReceipt() {
        receiptJob?.cancel(null)
        val current = receipt ?: return
        if (current.status !in listOf("CREATED", "SUBMITTING", "PENDING", "AWAITING_RECEIPT")) return
        val otp = pendingOtp
        val client = api ?: return
        receiptJob = viewModelScope.launch(block = ReceiptPollTask(client, current, this, otp, null))
    }

    /**
     * Reads the whole document into memory; the not-null assertion throws when the resolver
     * returns no stream, and use closes the stream afterwards.
     */
    fun readDocumentBytes(uri: Uri): ByteArray =
        getApplication<Application>().contentResolver.openInputStream(uri)!!.use { it.readBytes() }

    /**
     * recentPlaces holds untyped entries; entries that are not Favorite are skipped.
     */
    fun isSaved(id: String): Boolean = recentPlaces.value.any { (it as? Favorite)?.shop?.id == id }

    /**
     * Bumping requestVersion makes any quote still running out of date, even if it finishes after
     * the cancel.
     */
    fun cancelActiveJobs() {
        requestVersion += 1
        refreshJob?.cancel(null)
        receiptJob?.cancel(null)
        setVerifying(false)
    }

    /**
     * Both ids being null does not count: an account must be signed in.
     */
    fun isSessionCurrent(): Boolean =
        savedSession?.accountId == account?.id && account != null

    /**
     * Accepts only strong biometrics, the class a Keystore key with user authentication needs.
     */
    fun canUseBiometrics(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    fun unlockWithBiometrics(authentication: FragmentActivity) {
        // Refused while an action runs or a prompt is starting, and the saved session must belong
        // to the chosen role.
        if (isSyncing || launching.value) return
        val session = savedSession
        if (session == null || session.role != role) {
            setErrorMessage("Sign in with your password, then enable biometric login.")
            return
        }
        setLaunching(true)
        setErrorMessage(null)
        val onSuccess = LoginCallback(this, 2, 0.toByte())
        val prompt = ErrorHandler(this, 7)
        val store = biometricStore
        // The session is loaded again from the store instead of using savedSession, so a cleared
        // store gives the password message.
        val stored = store.loadSession()
        biometricPrompt = if (stored == null) {
            prompt.report("Sign in with your password, then enable biometric login.")
            IdlePromptHandle(0)
        } else {
            try {
                val loaded = KeyStore.getInstance("AndroidKeyStore")
                loaded.load(null)
                val key = loaded.getKey("kargobora.biometric.session.v1", null) as SecretKey
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The stored IV and a 128-bit GCM tag set up decryption with the Keystore key; if
                // the key is missing or was invalidated, any exception lands in the catch, which
                // wipes the stored session.
                val iv = Base64.decode(store.prefs.getString("iv", ""), Base64.NO_WRAP)
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
                BiometricStore.showPrompt(
                    authentication,
                    "Log in to Parcelport",
                    cipher,
                    ActionDispatcher(store, stored, onSuccess, prompt, 1),
                    prompt,
                )
            } catch (_: Exception) {
                store.clear()
                prompt.report("Your device security changed. Sign in with your password again.")
                IdlePromptHandle(1)
            }
        }
    }

    /**
     * Runs through the action slot, so it is ignored while another action runs.
     */
    fun runParcelAction(orderId: ParcelDelivery, otp: String?) {
        launchTask(ActionTask(this, orderId, otp, null, 5))
    }

    /**
     * Cancelling the quote, receipt and prompt work comes first so nothing started earlier writes
     * into the cleared state; with clean the biometric session and remembered role are also wiped.
     */
    fun signOut(clean: Boolean) {
        cancelActiveJobs()
        setActiveReceipt(null)
        pendingOtp = ""
        cancelPendingWork()
        setDialogOpen(false)
        if (clean) {
            biometricStore.clear()
            setCurrentSession(null)
            loginPrefs.edit().clear().apply()
        }
        savedPlaces.value = emptyList()
        recentPlaces.value = emptyList()
        routeSegments.value = emptyList()
        transitFilter.value = "IN_TRANSIT"
        activeFilter.value = "ACTIVE"
        pickupPlace.value = null
        dropoffPlace.value = null
        orderForm.clear()
        pickupQuote.value = null
        actionCounter += 1
        actionJob?.cancel(null)
        // The client is detached from the view model before SignOutTask gets it, so loaders
        // comparing api by identity see the change at once.
        val oldApi = api
        api = null
        viewModelScope.launch(block = SignOutTask(clean, oldApi, null))
        syncJob?.cancel(null)
        accountCache = RoleCache(4)
        pendingLogin = null
        setAccount(null)
        deliveryForm.clear()
        documentFiles.clear()
        driverInfo.value = null
        selectedBid.value = null
        roleCache.clear()
        setSelectedOrder(null)
        setAuthenticated(false)
        currentScreen.value = Screen.ROLES
        setErrorMessage(null)
        setStatusMessage(null)
        setSyncing(false)
        sessionState.value = null
        sessionCache.clear()
        pendingUploads.clear()
        setLoading(false)
        setProfileLoading(false)
        setOrderSheetVisible(false)
        setDialogVisible(false)
        // Deletes the files in the onboarding cache folder; subfolders are left in place.
        File(getApplication<Application>().cacheDir, "onboarding").listFiles()?.forEach { if (it.isFile) it.delete() }
        // A sign-out that keeps the biometric session returns to the login screen of the saved
        // role instead of the role picker.
        if (!clean) savedSession?.let {
            activeRole.value = it.role
            currentScreen.value = Screen.LOGIN
        }
    }

    /**
     * The backend URL must pass the host check; with an unrestricted account and a client the
     * portal is opened by ContextTask in the action slot, otherwise in a browser.
     */
    fun openPortal(context: Context) {
        if (!ComposeHelpers2.isAllowedHost(backendUrl, allowPrivateHttp)) {
            setErrorMessage("Configure a valid backend URL first.")
            return
        }
        val current = account
        if (current != null && !current.restricted && api != null) {
            launchTask(ContextTask(this, context, null, 5))
            return
        }
        // Trailing slashes are trimmed first, so a backend URL with or without a final slash gives
        // exactly one before portal.
        val portalUrl = "${backendUrl.trimEnd('/')}/portal/"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(portalUrl)))
    }

    fun signInWithEmail(email: String, password: String) {
        launchTask(ActionTask(this, email, password, null, 4))
    }

    /**
     * Runs outside launchTask, so the syncing flag is not set, but it still checks it first and
     * takes a new actionCounter id.
     */
    fun signInWithGoogle(context: Context) {
        if (isSyncing) return
        val clientId = context.getString(R.string.google_web_client_id)
        val identityUrl = context.getString(R.string.identity_api_url).ifBlank { backendUrl }
        if (!googleSignInEnabled) {
            setErrorMessage("Google sign-in is unavailable. Sign in with email instead.")
            return
        }
        val id = ++actionCounter
        actionJob = viewModelScope.launch(block = GoogleSignInTask(this, identityUrl, clientId, context, id, null))
    }

    /**
     * Ignored when no account is signed in or the account is restricted.
     */
    fun cancelOrder(order: Order) {
        val current = account
        if (current != null && !current.restricted) {
            launchTask(ActionTask(this, order, null, 8))
        }
    }

    /**
     * Needs the login from signIn; any stored session is cleared before a new key is made under
     * the same alias, so a failure leaves biometric login off.
     */
    fun enableBiometricLogin(authentication: FragmentActivity) {
        val pending = pendingLogin ?: return
        cancelPendingWork()
        setLaunching(true)
        setDialogOpen(false)
        val prompt = ErrorHandler(this, 6)
        val store = biometricStore
        store.clear()
        biometricPrompt = try {
            // The key demands user authentication and is invalidated when new biometrics are
            // enrolled, which later makes unlockWithBiometrics fail and clear the store.
            val builder = KeyGenParameterSpec.Builder(
                "kargobora.biometric.session.v1",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
            if (Build.VERSION.SDK_INT >= 30) KeyGenApi30.configure(builder)
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            generator.init(builder.build())
            val key = generator.generateKey()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // In encrypt mode the cipher chooses its own IV; the enroll callback receives the
            // cipher once the prompt succeeds.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            BiometricStore.showPrompt(
                authentication,
                "Enable biometric login",
                cipher,
                EnrollCallback(pending, store, prompt, 3),
                FailureCallback(8, store, prompt),
            )
        } catch (_: Exception) {
            store.clear()
            prompt.report("Biometric login is unavailable. Use your email and password.")
            IdlePromptHandle(29)
        }
    }

    /**
     * Detaches the client's listener and closes its HTTP client after the jobs and prompt are
     * cancelled.
     */
    override fun onCleared() {
        cancelActiveJobs()
        cancelPendingWork()
        syncJob?.cancel(null)
        api?.let {
            it.listener = null
            it.httpClient.close()
        }
    }

    /**
     * A different account id clears the previous account's lists, places and settings; the same
     * account keeps them, and the role is remembered for the next start.
     */
    suspend fun signIn(session: AuthState) {
        val signedIn = session.account
        val switchingUser = account?.id != signedIn.id
        if (switchingUser) {
            // The previous account's settings go, so their version no longer holds back this account's.
            sessionState.value = null
            routeSegments.value = emptyList()
            savedPlaces.value = emptyList()
            recentPlaces.value = emptyList()
            pickupPlace.value = null
            dropoffPlace.value = null
            transitFilter.value = "IN_TRANSIT"
            activeFilter.value = "ACTIVE"
        }
        loginPrefs.edit().putString("role", signedIn.role.name).apply()
        pendingLogin = session
        // A device that can use biometrics and keeps no biometric session is offered one (the root's dialog).
        if (savedSession == null && canUseBiometrics(getApplication())) setDialogOpen(true)
        setAccount(signedIn)
        currentScreen.value = Screen.HOME
        registering.value = false
        setProgress(0)
        deliveryForm.clear()
        accountCache.update(MarketplaceData(session.account, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList()))
        // A failure here propagates to the caller, while a failure of the settings load below is
        // swallowed and only cancellation is rethrown.
        refreshOffers()
        try {
            loadSettings()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // A failed settings load does not block the sign-in.
        }
        if (observing) setObserving(true)
    }

    /**
     * Returns without loading when signed out, and throws CancellationException when the client or
     * account changed during the request, so stale data is never applied.
     */
    suspend fun refreshOffers() {
        val client = api ?: return
        val accountId = account?.id
        val snapshot: MarketplaceData = client.execute(PortalRequest(client, null))
        if (api !== client || account?.id != accountId) throw CancellationException("Account changed")
        // The selected offer is kept only if the new data still lists it as ACCEPTED; otherwise
        // the selection becomes null.
        if (selectedBid.value != null) {
            selectedBid.value = snapshot.offers.firstOrNull { it.id == selectedBid.value?.id && it.status == OfferStatus.ACCEPTED }
        }
        savedPlaces.value = snapshot.shops
        recentPlaces.value = snapshot.favorites
        routeSegments.value = snapshot.parcels
        // The chosen places are re-resolved to the fresh objects by id, and become null when the
        // shop is gone.
        pickupPlace.value = pickupPlace.value?.let { selected -> placeList.firstOrNull { it.id == selected.id } }
        dropoffPlace.value = dropoffPlace.value?.let { selected -> placeList.firstOrNull { it.id == selected.id } }
        accountCache.update(snapshot)
        store.update(snapshot)
        setAccount(snapshot.profile)
        resetOfferState()
        completedOrders.intValue = completedOrders.intValue + 1
        // Progress 2 is set by closeOnboarding, so the settings reload after leaving onboarding.
        if (progress.intValue == 2) {
            loadSettings()
        }
    }

    /**
     * A runner or merchant that is not approved loses the selected offer and its sync job;
     * customers are never affected.
     */
    fun resetOfferState() {
        if (role != Role.CUSTOMER && account?.approvalStatus != "APPROVED") {
            selectedBid.value = null
            syncJob?.cancel(null)
        }
    }

    /**
     * Throws when signed out, and like refreshOffers cancels when the client or account changed
     * during the call.
     */
    suspend fun loadSettings() {
        val client = api ?: error("Sign in to view settings.")
        val accountId = account?.id
        val result = client.execute(DeleteAccountAction(client, 6)) as AccountSettings
        if (api !== client || account?.id != accountId) throw CancellationException("Account changed")
        // Newer or equal versions replace the settings: with version 5 loaded, a result of 5 or 6
        // is applied and 4 is dropped; with none loaded, any version from 0 up applies.
        if (result.version >= (settings?.version ?: 0)) {
            sessionState.value = result
            setAccount(result.account)
            resetOfferState()
        }
    }

    /**
     * Decoding runs on the IO dispatcher, and a result that arrives after the client or account
     * changed is dropped as null.
     */
    suspend fun loadDocumentImage(documentType: String, documentId: String): Bitmap? {
        val client = api ?: return null
        val accountId = account?.id
        val file: ByteArray = client.execute(DocumentImageRequest(client, documentType, documentId, null))
        val bitmap: Bitmap? = withContext(Dispatchers.IO, DecodeBitmapTask(file, null, 3))
        if (api !== client || account?.id != accountId) return null
        return bitmap
    }

    suspend fun uploadDocuments() {
        // Iterates a copy because each finished entry is removed from documentFiles; a failing
        // upload stops the loop and leaves that file and the rest for a retry.
        for ((key, file) in documentFiles.toMap()) {
            val client = api!!
            // Only businessDocument and vehicleDocument have their own types; every other key is
            // sent as IDENTITY.
            val type = when (key) {
                "businessDocument" -> "BUSINESS"
                "vehicleDocument" -> "VEHICLE"
                else -> "IDENTITY"
            }
            val result: UploadResult = client.execute(DocumentUploadRequest(client, type, file.filePath, file.mimeType, onboardingStep, null, 0))
            // Each upload returns the new version, so the next upload sends the version the
            // previous one produced.
            onboardingStep = result.version
            documentFiles.remove(key)
            pendingUploads.remove(key)
        }
    }

    /**
     * A restricted account or no account starts nothing.
     */
    fun reloadProfile() {
        if (account?.restricted == false) launchTask(SessionTask(this, null, 4))
    }

    /** The form fields the screens edit (login, register, onboarding): the same map as [sessionCache]. */
    @JvmField val fieldValues: SnapshotStateMap<String, String> = sessionCache

    fun isBusy(): Boolean = isSyncing

    /** Signs out but keeps the remembered biometric session and role (Settings' sign-out button); signed out, the login
     *  and register screens' "Switch role" returns to the role choice. */
    fun leave() = if (account == null) { registering.value = false; currentScreen.value = Screen.ROLES } else signOut(false)

    /** The cards' "Edit onboarding" and document buttons: opens onboarding for editing (requestProfileEdit). */
    fun editOnboarding() = requestProfileEdit()

    /** Loads the account settings again (Settings shows this when none are loaded). */
    fun refreshSettings() = launchTask { loadSettings() }

    // The onboarding and Settings cards (OnboardingScreenContent, SwitchedComposeLambda).
    /** Sends a verification token to the account's email (POST /v1/auth/email/request). */
    fun requestEmailVerification() = launchTask {
        val client = api ?: error("Sign in to verify your email.")
        client.execute(DeleteAccountAction(client, 4))
    }

    /** Checks the token typed in the form (POST /v1/auth/email/verify), then reloads the account. */
    fun verifyEmail() = launchTask {
        val client = api ?: error("Sign in to verify your email.")
        client.call(ApiRequestCoroutine(client, fieldValues["emailToken"].orEmpty().trim())::verifyEmail)
        fieldValues.remove("emailToken")
        reloadAccount()
    }

    /** Takes the offer for this runner; it stays selected once the dashboard shows it accepted. */
    fun acceptOffer(offer: Offer) = launchTask {
        val client = api ?: error("Sign in to take offers.")
        client.call { client.acceptOffer(offer.id) }
        selectedBid.value = offer
        refreshOffers()
    }

    /** A biometric session is stored on this device. */
    fun isBiometricEnabled(): Boolean = savedSession != null

    /** Forgets this device's biometric session. */
    fun disableBiometric() {
        biometricStore.clear()
        setCurrentSession(null)
    }

    /** Asks first: the root's reload dialog, whose confirm reloads the saved details (reloadProfile). */
    fun requestReloadOnboarding() = setDialogVisible(true)

    /** The vehicle the onboarding form saves (FOOT needs no vehicle document). */
    fun getVehicleType(): TransportMode = selectedTransportMode

    /** Deletes the account (PATCH /v1/account); once the server accepts, the session is signed out clean. */
    fun deleteAccount() = launchTask {
        val client = api ?: error("Sign in to delete the account.")
        client.execute(DeleteAccountAction(client, 0))
        signOut(true)
    }

    /**
     * Missing fields are sent as empty strings.
     */
    fun login() = signInWithEmail(fieldValues["email"] ?: "", fieldValues["password"] ?: "")

    /** Creates an account of the chosen role from the register form and signs it in (MarketplaceSuspendAction kind 6). */
    fun register() = launchTask { MarketplaceSuspendAction(this@SessionViewModel, fieldValues["password"] ?: "", 6).runAction() }

    /** Reloads the dashboard: the Refresh buttons, and the order, parcel and payment actions once done (they still hold the action slot, so the reload runs beside it). */
    fun refresh() {
        if (!isSyncing) return launchTask { refreshOffers() }
        viewModelScope.launch {
            try {
                refreshOffers()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setErrorMessage(e.message)
            }
        }
    }

    // The app root (ComposeUtils2): the home tab (progress under the root's name), the store shown, the welcome and dashboard forms and the four dialogs.
    @JvmField val socialLoginEnabled = googleSignInEnabled
    /**
     * Wraps the same progress state that setProgress and closeOnboarding write, so the selected
     * home tab and progress are one value.
     */
    @JvmField val tabIndex = IntStateHolder(progress)
    @JvmField val refreshCounter = completedOrders
    @JvmField val store = MarketplaceStore()
    @JvmField val selectedMerchant = StateHolder(null)
    @JvmField val registering = mutableStateOf(false)
    @JvmField val addingProduct = mutableStateOf(false)
    @JvmField val locationGranted = mutableStateOf(false)
    @JvmField val deviceLocation = mutableStateOf<android.location.Location?>(null)
    // The root's four dialogs read the flags the session sets: the biometric offer (dialogOpen), reload saved details
    // (dialogVisible), edit reviewed information (profileLoading) and discard unsaved changes (its own flag; orderSheetVisible is the checklist sheet's).
    @JvmField val confirmDialogVisible = dialogOpen
    @JvmField val infoDialogVisible = dialogVisible
    @JvmField val errorDialogVisible = profileLoading
    @JvmField val warningDialogVisible = mutableStateOf(false)

    fun setLocationGranted(value: Boolean) { locationGranted.value = value }

    /** The uploaded verification documents the settings list, by type (what the upload cards show). */
    fun getVerification() = VerificationStatus(settings?.documents?.map { DocumentEntry(it.type, it.fileName) })

    /**
     * Either coarse or fine location permission is enough.
     */
    fun hasLocationPermission(context: Context): Boolean =
        listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The shown form's check: sign-in needs an email and a password, the register form also a full name and 8 characters. */
    fun isFormValid(): Boolean {
        val email = fieldValues["email"].orEmpty().trim()
        val password = fieldValues["password"].orEmpty()
        val emailValid = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)
        if (!registering.value) return emailValid && password.isNotEmpty()
        return emailValid && password.length >= 8 && fieldValues["fullName"].orEmpty().isNotBlank()
    }

    /** The order dialog's confirmation: the customer received the goods (releases the held payment). */
    fun confirmOrderReceived(order: Order) = launchTask {
        val client = api ?: error("Sign in first.")
        orderAction(client, order.id, "confirm-delivery", "", 0)
        refreshOffers()
    }

    /** Adds the add-product form's physical product to the merchant's shop; the form closes and the catalogue reloads. */
    fun product() = launchTask {
        val client = api ?: error("Sign in first.")
        val form = fieldValues
        val price = form["price"]?.takeIf { it.isNotBlank() }?.let(AmountFormatter::parseAmount) ?: error("Enter a price.")
        val stock = form["stock"]?.trim()?.toLongOrNull() ?: error("Enter the stock quantity.")
        client.addProduct(form["name"].orEmpty().trim(), form["sku"].orEmpty().trim(), form["description"].orEmpty().trim(), price, stock,
            form["weight"]?.trim()?.toLongOrNull() ?: 0)
        addingProduct.value = false
        refreshOffers()
    }

    /** Saves or unsaves a merchant (toggleSaved), then the favourites reload. */
    fun toggleFavorite(shop: Shop) = launchTask { toggleSaved(shop)() }

    fun closeMerchant() {
        selectedMerchant.value = null
        currentScreen.value = Screen.HOME
    }

    /** System back: a form or the store closes, then the screen before it shows; on home the first tab. */
    fun navigateBack() {
        when {
            addingProduct.value -> addingProduct.value = false
            registering.value -> registering.value = false
            screen == Screen.CATALOGUE -> closeMerchant()
            screen == Screen.CHECKOUT -> currentScreen.value = Screen.CATALOGUE
            screen == Screen.ONBOARDING -> if (hasUnsavedChanges) warningDialogVisible.value = true else closeOnboarding()
            screen == Screen.HOME -> tabIndex.set(0)
            screen == Screen.LOGIN && account == null -> currentScreen.value = Screen.ROLES
            else -> currentScreen.value = Screen.HOME
        }
    }


    /** Reloads the dashboard and the settings, so the onboarding version is the server's. */
    suspend fun reloadAccount() {
        refreshOffers()
        loadSettings()
    }

    /** Saves the onboarding details and documents; [submit] also sends them for approval. */
    fun saveOnboarding(submit: Boolean) = launchTask { OnboardingSubmitter(this@SessionViewModel, submit)() }

    /** After onboarding is saved: the edit buffers close and home shows again. */
    fun resetOrder() = closeOnboarding()

    // The shown M-Pesa payment (the receipt), the cash amount reader and runner availability (MarketplaceSuspendAction).
    val amountFormatter = AmountFormatter
    var autoAvailable = false

    fun currentPayment(): MobilePayment? = receipt

    fun setPayment(value: MobilePayment?) = setActiveReceipt(value)

    /**
     * False with no account, since a null available value does not equal false.
     */
    fun canGoAvailable(): Boolean = account?.approvalStatus == "APPROVED" && account?.available == false

    /**
     * Sends only the available flag and shows the account the server returns.
     */
    fun setAvailable(value: Boolean) = launchTask {
        val client = api ?: return@launchTask
        setAccount(client.call(AccountUpdateCall(client, buildJsonObject { put("available", value) }, null, 4)))
    }

    /** A card's pay button: starts an M-Pesa payment ([kind] ORDER or PARCEL) for [subjectId] to the account's phone and shows it. */
    fun payWithMpesa(kind: String, subjectId: String) = launchTask {
        val client = api ?: return@launchTask
        val phone = phoneInput.value.ifBlank { account?.phone ?: "" }
        val started = client.call(MarketplaceRequestLambda(client, "mpesa-" + java.util.UUID.randomUUID(), kind, subjectId, phone)) as MobilePayment
        // A sign-out or new client during the call drops the started payment without showing it.
        if (client !== api) return@launchTask
        pendingOtp = subjectId
        setPayment(started)
        pollReceipt()
    }

    /** A new request (Send a parcel, Order item) starts with no payment (an earlier one, a card's, is not its own) and no restored route preview, and is quoted afresh. */
    private fun newRequest() {
        receiptJob?.cancel(null)
        setPayment(null)
        pendingOtp = ""
        pickupQuote.value = null
        deliveryQuote.value = null
        routePreview.value = null
    }

    /** The customer home's parcel button (ActionLambda 15): the parcel's delivery screen opens. */
    fun sendParcel(): Any {
        newRequest()
        currentScreen.value = Screen.PARCEL
        return Unit
    }

    /** A product sheet's "Order item": the order form names the product, the checkout's item (driver: its shop is the
     *  pickup, its weight the quote's) is the product, and checkout opens. */
    fun orderProduct(product: Product) {
        newRequest()
        orderForm["productId"] = product.id
        driverInfo.value = Assignment(product.id, product.shopId, product.shopName, product.weightGrams)
        currentScreen.value = Screen.CHECKOUT
    }

    // The delivery screen (ComposeDeliveryScreen): its fee, notes, notice and the M-Pesa payment's checks.
    @JvmField val paymentAvailability = WrappedMutableState(mutableStateOf<Any?>(null))
    // Before the order exists: the checkout's item (the product ordered) and the delivery quote.
    @JvmField val orderTotals = derivedStateOf {
        selectedOrder.value?.let { OrderTotals(it.subtotalMinor, it.deliveryFeeMinor) }
            ?: deliveryQuote.value?.let { quote -> store.products.find { it.id == orderForm["productId"] }?.let { OrderTotals(it.priceMinor, quote.totalMinor) } }
    }
    @JvmField val deliveryFeeLoading = verifying
    @JvmField val deliveryFeeError = lastNotice
    @JvmField val deliveryNotes = mutableStateOf("")
    @JvmField val noticeDismissed = mutableStateOf(false)

    /** A price quoted for the current inputs makes the delivery payable before its notice is dismissed. */
    fun paymentEligibility() = PaymentEligibility(account?.restricted == false && quoteKey != null)

    fun actionError(): String? = errorMessage.value

    fun orderSummary(): OrderSummary? = selectedOrder.value?.let { OrderSummary(it.title, it.shopName) }

    fun payDelivery(isOrder: Boolean) = launchTask { payForDelivery(this@SessionViewModel, isOrder) }

    /** Sends the request without paying now (the pending operation's, as Pay sends it); the order screen is the CHECKOUT
     *  screen. Home then shows it, paid from its card. */
    fun submitDelivery() = launchTask {
        placeDelivery(this@SessionViewModel, api ?: error("Sign in first."), screen == Screen.CHECKOUT, requestKey(this@SessionViewModel))
        finishDeliveryPayment()
    }

    /**
     * Does nothing when no payment is shown.
     */
    fun checkDeliveryPayment() {
        val shown = currentPayment() ?: return
        launchTask { MarketplaceSuspendAction(this@SessionViewModel, shown, 3).runAction() }
    }

    /** The approval checklist is the session sheet's content. */
    fun openChecklist() = setOrderSheetVisible(true)

    fun retryDeliveryPayment() = launchTask { MarketplaceSuspendAction(this@SessionViewModel).runAction() }

    /** After a confirmed payment: the sheet closes and home's first tab shows the request (its list's filter) with the refreshed lists. */
    fun finishDeliveryPayment() {
        setPayment(null)
        pendingOtp = ""
        setOrderSheetVisible(false)
        if (screen == Screen.CHECKOUT) transitFilter.value = "PREPARING" else activeFilter.value = "ACTIVE"
        currentScreen.value = Screen.HOME
        tabIndex.set(0)
        refresh()
    }

    companion object {
        /**
         * Unlike readLocation, a missing or non-numeric coordinate throws with a message naming
         * the prefix, and the mode comes from the caller.
         */
        @JvmStatic fun readStop(owner: SessionViewModel, mode: String, prefix: String): Stop {
            val form = owner.orderForm
            val latitude = form["${prefix}Latitude"]?.toDoubleOrNull() ?: error("Choose the $prefix map pin.")
            val longitude = form["${prefix}Longitude"]?.toDoubleOrNull() ?: error("Choose the $prefix map pin.")
            return Stop(form["${prefix}Name"] ?: "", form["${prefix}Phone"] ?: "", form["${prefix}Address"] ?: "", GeoPoint(latitude, longitude), mode)
        }

        /**
         * requireNotNull throws IllegalArgumentException when the prefix has no usable pin; the
         * mode comes from the form and defaults to FOOT.
         */
        @JvmStatic fun readStopDetails(owner: SessionViewModel, prefix: String): Stop {
            val form = owner.orderForm
            val place = requireNotNull(readLocation(form, prefix))
            return Stop(form["${prefix}Name"] ?: "", form["${prefix}Phone"] ?: "", form["${prefix}Address"] ?: "", GeoPoint(place.point.latitude, place.point.longitude), form["mode"] ?: "FOOT")
        }

        /**
         * Returns null when either coordinate is missing or not a number; a missing address
         * becomes an empty string.
         */
        @JvmStatic fun readLocation(form: Map<String, String>, prefix: String): Callback? {
            val latitude = form["${prefix}Latitude"]?.toDoubleOrNull() ?: return null
            val longitude = form["${prefix}Longitude"]?.toDoubleOrNull() ?: return null
            return Callback(form["${prefix}Address"] ?: "", LatLng2(latitude, longitude))
        }
    }
}
