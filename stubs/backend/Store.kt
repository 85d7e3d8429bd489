// Stand-in for the back end: the in-memory store behind the local server, with the seed data made
// at start-up (offers, partners and their products, practitioners, relation types, places, slots).
package backend

import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

/** A user account: the patient who signs up, or a family member created by one. */
class Account(
    val id: UUID,
    val patientId: String,
    var email: String,
    var password: String?,
    var firstname: String,
    var lastname: String,
    var birthdate: OffsetDateTime?,
    var mobile: String?,
    val parent: UUID? = null,
) {
    val created: OffsetDateTime = now()
    val universe: UUID = UUID.randomUUID()
    val patientFileId: UUID = UUID.randomUUID()
    var codeLanguage = "FR"
    var gender = "Unknown"
    var relation: String? = null
    var cgu = false
    var newsletter = false
    /** The landline number (PatientDto.phoneNumber). */
    var phone: String? = null
    var onboarding = true
    var notification: String? = null
    var passwordExpired = false
    var address: Map<String, Any?>? = null
    var ssnStatus = "UNKNOWN"
    var ssn: String? = null
    var thirdPartyPayer = false
    var rightsCertificate: UUID? = null
    var identityStatus = "Unknown"
    var identityDocument: UUID? = null
    var nhi: Map<String, Any?>? = null
    var insuranceCard: Map<String, Any?>? = null
    val patientFile = HashMap<String, Any?>()
    val subscriptions = ArrayList<MutableMap<String, Any?>>()
}

/** A stored file: uploads (documents, attachments, cards) and what the stand-in writes itself. */
class Doc(val id: UUID, val owner: UUID, val title: String, val fileName: String, val type: String, val bytes: ByteArray, val kind: String)

/** A pending or verified sign-in step: issued by the authority endpoints, spent by the token one. */
class Authority(val token: String, val account: Account?, val contact: String?, var verified: Boolean, var code: String?)

class Session(val account: Account, val access: String, val refresh: String, val expires: OffsetDateTime)

class Consultation(
    val id: Int,
    val dialogueId: UUID,
    val patient: Account,
    val booker: Account,
    val offer: Map<String, Any?>,
    val type: String,
    val subject: String,
    val doctor: Map<String, Any?>,
    val appointment: Map<String, Any?>?,
    val address: Map<String, Any?>?,
) {
    val created: OffsetDateTime = now()
    var status = "InProgress"
    var lastMessage: OffsetDateTime = created
    var readByUser = true
    val messages = ArrayList<MutableMap<String, Any?>>()
    var reportExchange: Map<String, Any?>? = null
    var reportDocument: UUID? = null
}

fun now(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)
fun iso(t: OffsetDateTime?): String? = t?.let(Wire.Types0::dateTimeTo)

class Store {
    private val random = SecureRandom()
    val accounts = ArrayList<Account>()
    val authorities = HashMap<String, Authority>()
    val sessions = ArrayList<Session>()
    /** One-time codes: contact (e-mail or phone) or account id -> the code last issued. */
    val codes = HashMap<String, String>()
    val docs = HashMap<UUID, Doc>()
    val drafts = HashMap<UUID, MutableMap<String, Any?>>()
    val invoices = HashMap<Int, MutableMap<String, Any?>>()
    val consultations = ArrayList<Consultation>()
    val visios = ArrayList<MutableMap<String, Any?>>()
    val invitations = ArrayList<Map<String, Any?>>()
    /** The Accept-Language of each call, in the order they came. */
    val languages = ArrayList<String?>()
    /** Codes an adult family member can use to join, made by PatientRegistration/{idUser}/FamilyMember/UserCode. */
    val memberCodes = HashMap<String, Map<String, Any?>>()
    private var nextPatient = 100001
    private var nextNumber = 1

    // ---- seed data ----------------------------------------------------------------------------
    val practitioners = listOf(
        practitioner("10001234567", "Martin", "Claire", "75011", "Paris", "Médecin généraliste"),
        practitioner("10007654321", "Durand", "Paul", "69003", "Lyon", "Médecin généraliste"),
        practitioner("10002468135", "Lefèvre", "Anne", "33000", "Bordeaux", "Pédiatre"),
    )
    private val logo = """<svg xmlns="http://www.w3.org/2000/svg" width="8" height="8"><rect width="8" height="8" fill="#2a7"/></svg>"""
    val offers = listOf(
        offer(1, "GEN", "Médecine générale", 25.0, listOf("Messaging", "Phone", "Visio")),
        offer(2, "PED", "Pédiatrie", 30.0, listOf("Messaging", "Visio")),
        offer(3, "DER", "Dermatologie", 35.0, listOf("Messaging")),
    )
    /** Partners with one product each; members lists the user codes and last names the partner covers. */
    val partners = listOf(
        partner("Mutuelle Horizon", "HORIZON", "mutuelle horizon sante", listOf("HZ-1001" to "Durand", "HZ-1002" to "Petit")),
        partner("Assurance Cerise", "CERISE", "cerise assurance prevoyance", listOf("CE-2001" to "Moreau")),
        partner("Groupe Lumen", "LUMEN", "lumen employeur entreprise", listOf("LU-3001" to "Garcia", "LU-3002" to "Roux")),
    )
    val relationTypes = mapOf(
        "FR" to listOf("CHILD" to "Enfant", "SPOUSE" to "Conjoint(e)", "PARENT" to "Parent", "OTHER" to "Autre"),
        "EN" to listOf("CHILD" to "Child", "SPOUSE" to "Spouse", "PARENT" to "Parent", "OTHER" to "Other"),
    )
    val places = listOf(
        mapOf("placeType" to "FRENCH_PLACE", "name" to "Paris", "departmentCode" to "75", "inseeCode" to "75056"),
        mapOf("placeType" to "FRENCH_PLACE", "name" to "Lyon", "departmentCode" to "69", "inseeCode" to "69123"),
        mapOf("placeType" to "FRENCH_PLACE", "name" to "Bordeaux", "departmentCode" to "33", "inseeCode" to "33063"),
        mapOf("placeType" to "FRENCH_PLACE", "name" to "Lille", "departmentCode" to "59", "inseeCode" to "59350"),
        mapOf("placeType" to "OTHER_COUNTRY", "name" to "Belgique", "departmentCode" to "99", "inseeCode" to "99131"),
        mapOf("placeType" to "OTHER_COUNTRY", "name" to "Espagne", "departmentCode" to "99", "inseeCode" to "99134"),
    )
    /** Bookable slots: the next five days, 09:00 to 17:00 every half hour, one duty per practitioner. */
    val slots = ArrayList<MutableMap<String, Any?>>().apply {
        val day = now().withHour(9).withMinute(0)
        for (d in 1..5) for (h in 0 until 16) for (p in practitioners) {
            val start = day.plusDays(d.toLong()).plusMinutes(30L * h)
            add(mutableMapOf("id" to UUID.randomUUID(), "doctor" to p, "start" to start, "end" to start.plusMinutes(30)))
        }
    }

    private fun practitioner(rpps: String, last: String, first: String, zip: String, city: String, skill: String) = mapOf(
        "idUser" to UUID.randomUUID().toString(), "identifier" to rpps, "lastName" to last, "firstName" to first,
        "postalCode" to zip, "city" to city, "skillLabel" to skill, "title" to "Dr",
    )

    private fun offer(id: Int, code: String, label: String, price: Double, channels: List<String>) = mapOf(
        "id" to id, "refSpecialty" to UUID.nameUUIDFromBytes(code.toByteArray()).toString(), "code" to code,
        "specialtyLabel" to label, "name" to label, "price" to price, "channels" to channels,
    )

    private fun partner(name: String, tag: String, keywords: String, members: List<Pair<String, String>>) = mapOf(
        "idEligiblePartner" to UUID.nameUUIDFromBytes(name.toByteArray()).toString(), "name" to name, "keywords" to keywords,
        "product" to UUID.nameUUIDFromBytes(tag.toByteArray()).toString(), "productTag" to tag,
        "terms" to UUID.nameUUIDFromBytes("$tag-terms".toByteArray()).toString(), "members" to members.toMap(),
    )

    // ---- accounts and tokens -------------------------------------------------------------------
    fun newAccount(email: String, password: String?, first: String, last: String, birth: OffsetDateTime?, mobile: String?, parent: UUID? = null) =
        Account(UUID.randomUUID(), (nextPatient++).toString(), email, password, first, last, birth, mobile, parent).also { accounts += it }

    fun byEmail(email: String?): Account? = accounts.firstOrNull { it.password != null && it.email.equals(email, true) }

    /** Finds an account by user id or by patient id, the two forms the app's paths use. */
    fun account(id: String): Account =
        accounts.firstOrNull { it.id.toString().equals(id, true) || it.patientId == id || it.patientFileId.toString().equals(id, true) }
            ?: throw Refusal(404, "PatientNotFound", "no patient $id")

    /** The family of an account: itself (or its parent) and every member created under it. */
    fun family(a: Account): List<Account> {
        val head = a.parent?.let { p -> accounts.firstOrNull { it.id == p } } ?: a
        return listOf(head) + accounts.filter { it.parent == head.id }
    }

    /** A stored document of the user's family, by its id. */
    fun doc(user: Account, id: String): Doc =
        runCatching { UUID.fromString(id) }.getOrNull()?.let { docs[it] }?.takeIf { d -> family(user).any { it.id == d.owner } }
            ?: throw Refusal(404, "IdNotFound", "no document $id")

    /** A user may act on itself and on the members of its family. */
    fun reach(user: Account, id: String): Account = account(id).also { if (it !in family(user)) refuse(403, "Forbidden") }

    fun secret(bytes: Int = 24): String = ByteArray(bytes).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    /** Issues a six-digit one-time code for [key]; it is printed in place of the SMS or e-mail. */
    fun issueCode(key: String, channel: String): String {
        val code = "%06d".format(random.nextInt(1_000_000))
        codes[key] = code
        log("one-time code for $key by $channel: $code")
        return code
    }

    fun authority(account: Account?, contact: String?, verified: Boolean, code: String? = null) =
        Authority(secret(), account, contact, verified, code).also { authorities[it.token] = it }

    /** An access token in JWT form (unsigned) whose sub claim is the user id, as the app reads it. */
    fun openSession(a: Account): Session {
        val header = b64("""{"alg":"none","typ":"JWT"}""")
        val expires = now().plusSeconds(TOKEN_SECONDS)
        val claims = b64("""{"sub":"${a.id}","universe_id":"${a.universe}","patient_id":"${a.patientId}","email":"${a.email}","exp":${expires.toEpochSecond()},"jti":"${secret(9)}"}""")
        return Session(a, "$header.$claims.${secret(16)}", secret(), expires).also { sessions += it }
    }

    /** A video-room access token in the JWT form of the video SDK: identity and room in the grants. */
    fun videoToken(a: Account, room: String): String {
        val header = b64("""{"alg":"none","typ":"JWT","cty":"twilio-fpa;v=1"}""")
        val claims = b64("""{"jti":"${secret(9)}","sub":"backend","exp":${now().plusHours(4).toEpochSecond()},"grants":{"identity":"${a.id}","video":{"room":"$room"}}}""")
        return "$header.$claims."
    }

    fun bearer(header: String?): Account? {
        val token = header?.substringAfter(' ', header)?.trim() ?: return null
        return sessions.firstOrNull { it.access == token && it.expires.isAfter(now()) }?.account?.takeIf { it in accounts }
    }

    fun endSessions(a: Account) = sessions.removeAll { it.account == a }

    private fun b64(s: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray())

    fun number() = nextNumber++

    fun store(owner: Account, title: String, part: Part, kind: String): Doc =
        Doc(UUID.randomUUID(), owner.id, title, part.fileName ?: title, part.type, part.bytes, kind).also { docs[it.id] = it }

    companion object {
        /** Access-token lifetime; -Dbackend.tokenSeconds shortens it to exercise the refresh. */
        val TOKEN_SECONDS: Long = System.getProperty("backend.tokenSeconds")?.toLong() ?: 3600
        /** Scan status written on stored documents (the app's MalwareScanStatusesDte value for a clean file). */
        val SCAN_CLEAN: String = System.getProperty("backend.scanClean") ?: "Safe"
    }
}
