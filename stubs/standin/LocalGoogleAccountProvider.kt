// Stand-in for the Google account side of sign-in (androidx.credentials' Play services provider,
// CredentialProviderPlayServicesImpl, and the Google account behind it), which can't be had here.
// androidx.credentials finds it the way it finds that provider: through the
// androidx.credentials.CREDENTIAL_PROVIDER_KEY meta-data of a service in the app's manifest.
// The device's Google account is named by settings the way the server URLs are (JVM system
// properties): google.account.email (no account without it), google.account.id (the account's
// Google id; made from the e-mail when unset), google.account.name and google.account.picture.
// It answers a Google ID token for that account.
package standin

import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID
import java.util.concurrent.Executor
import org.json.JSONObject

/** androidx.credentials builds its providers with a Context; this one needs none. */
class LocalGoogleAccountProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    /**
     * Always true in this stub, whereas the Play services provider reports availability only when
     * Google Play services can be used on the device.
     */
    override fun isAvailableOnDevice(): Boolean = true

    /**
     * Answers a Google ID token when the request asks for one and the device has an account;
     * otherwise NoCredentialException, as when the user has no account to pick.
     */
    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        if (cancellationSignal?.isCanceled == true) return
        // Only the first GetGoogleIdOption is read, its other settings such as filtering by
        // authorized accounts are ignored, and no account chooser is shown, unlike the Play
        // services provider.
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val email = System.getProperty(EMAIL)
        if (option == null || email.isNullOrEmpty()) {
            executor.execute { callback.onError(NoCredentialException("No Google account on this device")) }
            return
        }
        // When unset, the subject is a name-based UUID of the lower-cased e-mail, whereas a real
        // Google subject is a numeric account id.
        val id = System.getProperty(ID) ?: UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString()
        val name = System.getProperty(NAME)
        val picture = System.getProperty(PICTURE)
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setIdToken(idToken(option, id, email, name, picture))
            .setDisplayName(name)
            .setProfilePictureUri(picture?.let { Uri.parse(it) })
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        // Always unsupported in this stub, while the Play services provider can save passwords and
        // passkeys.
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Only Google ID tokens")) }
    }

    /** Nothing is kept between requests, so there is no state to clear. */
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        executor.execute { callback.onResult(null) }
    }

    /**
     * A JWT (header.payload.signature, base64url JSON) for the app's server client id, whose subject
     * is the account's id. It is unsigned: nobody here holds Google's keys.
     */
    private fun idToken(option: GetGoogleIdOption, id: String, email: String, name: String?, picture: String?): String {
        val now = System.currentTimeMillis() / 1000
        val header = JSONObject().put("alg", "none").put("typ", "JWT")
        val payload = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", option.serverClientId)
            .put("sub", id)
            .put("email", email)
            .put("email_verified", true)
            .put("iat", now)
            .put("exp", now + 3600)
        name?.let { payload.put("name", it) }
        picture?.let { payload.put("picture", it) }
        option.nonce?.let { payload.put("nonce", it) }
        return encode(header) + "." + encode(payload) + "."
    }

    private fun encode(json: JSONObject): String =
        Base64.encodeToString(
            json.toString().toByteArray(Charsets.UTF_8),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )

    companion object {
        const val ID = "google.account.id"
        const val EMAIL = "google.account.email"
        const val NAME = "google.account.name"
        const val PICTURE = "google.account.picture"
    }
}
