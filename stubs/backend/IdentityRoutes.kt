// Stand-in for the back end: the id host's paths (sign-in authorities, one-time codes, OAuth-style
// tokens, patient creation and password reset).
package backend

import fr.galrelor.openapi.sso.model.AuthorityDataDtoCreateOperationResult
import fr.galrelor.openapi.sso.model.AuthorityDto
import fr.galrelor.openapi.sso.model.CreatePatientDto
import fr.galrelor.openapi.sso.model.OAuthTokenResponse

private const val SCOPE =
    "family_name given_name md_profile md_website openid profile role universe_id MD.WebAPI.Dialogue MD.WebAPI.Identity offline_access"

fun identityRoutes(r: Router) = with(r) {
    val s = store

    fun authorityResult(a: Authority, label: String, media: String = label, parameters: Map<String, String?>? = null) = Wire.ok(
        AuthorityDataDtoCreateOperationResult::class.java,
        mapOf(
            "succeeded" to true,
            "data" to mapOf(
                "auth_token" to a.token, "authority" to label,
                "parameters" to (parameters ?: mapOf("otpMedia" to media, "contact" to mask(a.contact))),
            ),
        ),
    )

    // E-mail and password: a pending authority with the masked contacts a code can go to ("EMAIL", and
    // "SMS" when the account has a mobile); the code is sent when the app asks for it (payload "type").
    post("Authorities/Authenticate/{isPersistent}", open = true) { c ->
        val payload = payload(Wire.read(AuthorityDto::class.java, c.body))
        val account = s.byEmail(payload["username"]) ?: refuse(422, "UserNotFound")
        if (account.password != payload["password"]) refuse(422, "INVALID_LOGIN_ATTEMPT")
        val contacts = mapOf("EMAIL" to mask(account.email)) + (account.mobile?.takeIf { it.isNotBlank() }?.let { mapOf("SMS" to mask(it)) } ?: emptyMap())
        authorityResult(s.authority(account, null, false), "Password", parameters = contacts)
    }

    // One route for the three uses of an authority: send a code to a contact (no token), send
    // a new code for a pending one (payload "type"), or check the code typed (payload label -> code).
    post("Authorities/{type}", open = true) { c ->
        val label = c.p("type")
        val dto = Wire.read(AuthorityDto::class.java, c.body)
        val payload = payload(dto)
        val token = (dto["token"] as String?)?.takeIf { it.isNotBlank() }
        val pending = token?.let { s.authorities[it] ?: refuse(422, "OTP_INVALID") }
        when {
            pending == null -> {
                val contact = payload[label] ?: payload.values.firstOrNull() ?: refuse(422, "InvalidModel")
                val account = s.accounts.firstOrNull { it.email.equals(contact, true) || it.mobile == contact }
                authorityResult(s.authority(account, contact, false, s.issueCode(contact, label)), label)
            }
            "type" in payload -> {
                s.authorities.remove(pending.token)
                val media = payload.getValue("type")
                val contact = pending.account?.let { if (media.equals("SMS", true) && !it.mobile.isNullOrBlank()) it.mobile else it.email }
                    ?: pending.contact ?: refuse(422, "InvalidModel")
                authorityResult(s.authority(pending.account, contact, false, s.issueCode(contact, media)), label, media)
            }
            else -> {
                val typed = payload[label] ?: payload.values.firstOrNull()
                if (pending.verified || pending.code == null || typed != pending.code) refuse(422, "OTP_INVALID")
                s.authorities.remove(pending.token)
                authorityResult(s.authority(pending.account, pending.contact, true, typed), label)
            }
        }
    }

    // Password reset: a temporary password stands in for the e-mail link, and must be changed at the next log-in.
    post("Authorities/ResetPassword", open = true) { c ->
        val payload = payload(Wire.read(AuthorityDto::class.java, c.body))
        val account = s.byEmail(payload["email"]) ?: refuse(422, "UserNotFound")
        account.password = "Tmp-" + s.secret(9) + "a"
        account.passwordExpired = true
        s.endSessions(account)
        log("password reset e-mail for ${account.email}: temporary password ${account.password}")
        Wire.ok(AuthorityDataDtoCreateOperationResult::class.java, mapOf("succeeded" to true))
    }

    // Sign-up: the account that log-in finds afterwards; a code sent to its phone or e-mail must match.
    post("Patients", open = true) { c ->
        val p = Wire.read(CreatePatientDto::class.java, c.body)
        val email = p["email"] as String
        val mobile = p["mobileNumber"] as String
        if (s.byEmail(email) != null) refuse(422, "DuplicateEmail")
        if (!strongPassword(p["password"] as String)) refuse(422, "PasswordTooWeak")
        val issued = s.codes[mobile] ?: s.codes[email]
        if (issued != null && issued != p["otpCode"]) refuse(422, "OTP_INVALID")
        val a = s.newAccount(
            email, p["password"] as String, p["firstname"] as String, p["lastname"] as String,
            java.time.LocalDate.parse(p["birthdate"] as String).atStartOfDay().atOffset(java.time.ZoneOffset.UTC), mobile,
        )
        a.cgu = p["cguAcceptance"] == "Accepted"
        a.newsletter = p["newslettersAcceptance"] == "Accepted"
        a.codeLanguage = p["languageCode"] as String
        log("account created: ${a.email} user ${a.id} patient ${a.patientId}")
        authorityResult(s.authority(a, mobile, true), "SMS")
    }

    // Tokens: grant "authentication" spends a verified authority, "refresh_token" a refresh token.
    post("connect/token", open = true) { c ->
        val f = c.form()
        val session = when (f["grant_type"]) {
            "refresh_token" -> {
                val old = s.sessions.firstOrNull { it.refresh == f["refresh_token"] } ?: return@post invalidGrant()
                s.sessions.remove(old)
                s.openSession(old.account)
            }
            else -> {
                val token = f["token"] ?: f["code"] ?: f["auth_token"]
                val a = s.authorities[token]?.takeIf { it.verified && it.account != null } ?: return@post invalidGrant()
                s.authorities.remove(a.token)
                s.openSession(a.account!!)
            }
        }
        val tree = mapOf(
            "access_token" to session.access, "token_type" to "Bearer", "expires_in" to Store.TOKEN_SECONDS,
            "scope" to (f["scope"] ?: SCOPE), "refresh_token" to session.refresh,
        )
        Wire.json(OAuthTokenResponse::class.java, tree) // checked against the app's class
        Wire.plain(tree + ("id_token" to session.access))
    }
}

private fun invalidGrant() = Wire.plain(mapOf("error" to "invalid_grant"), 400)

@Suppress("UNCHECKED_CAST")
private fun payload(dto: Map<String, Any?>) = (dto["payload"] as Map<String, String>?).orEmpty()

private fun mask(contact: String?) = contact?.let { if (it.length > 4) "*".repeat(it.length - 4) + it.takeLast(4) else it }
