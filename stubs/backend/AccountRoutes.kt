// Stand-in for the back end: the account host's paths (patients, personal information, address,
// coverage and NIR, INS, family members, relations, invitations, CGU, preferences, partners,
// eligibility, subscriptions and terms, practitioners, visio sessions, account deletion).
package backend

import fr.galrelor.openapi.identity.model.AddSubscriptionDto
import fr.galrelor.openapi.identity.model.AddressDtoWithValidator
import fr.galrelor.openapi.identity.model.BaseDocumentDto
import fr.galrelor.openapi.identity.model.ChangePasswordDto
import fr.galrelor.openapi.identity.model.CreateFamilyMemberDtoV3
import fr.galrelor.openapi.identity.model.CreateOrUpdateNHIRequestDto
import fr.galrelor.openapi.identity.model.DocDto
import fr.galrelor.openapi.identity.model.EligibilityUserInfosDtoV2
import fr.galrelor.openapi.identity.model.EligibiltyUserInfosResultDto
import fr.galrelor.openapi.identity.model.EligiblePartnersDto
import fr.galrelor.openapi.identity.model.EmailVerificationRequestDto
import fr.galrelor.openapi.identity.model.FamilyMemberEligibiltyUserInfosDto
import fr.galrelor.openapi.identity.model.FamilyMemberInvitationDto
import fr.galrelor.openapi.identity.model.HealthInsuranceCoverageDto
import fr.galrelor.openapi.identity.model.InvalidateAccountDto
import fr.galrelor.openapi.identity.model.LifenDoctorV3
import fr.galrelor.openapi.identity.model.NHIResponseDto
import fr.galrelor.openapi.identity.model.OperationResult
import fr.galrelor.openapi.identity.model.PatientDto
import fr.galrelor.openapi.identity.model.PatientPersonalInformationDto
import fr.galrelor.openapi.identity.model.PatientUserInfosDto
import fr.galrelor.openapi.identity.model.PersonRelationTypeDto
import fr.galrelor.openapi.identity.model.PlaceDto
import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto
import fr.galrelor.openapi.identity.model.ProductTermsResourcesDto
import fr.galrelor.openapi.identity.model.ShortBannerDto
import fr.galrelor.openapi.identity.model.ShortFamilyMemberDtoV3
import fr.galrelor.openapi.identity.model.SubscriptionDto
import fr.galrelor.openapi.identity.model.UpdateFamilyMemberDtoV3
import fr.galrelor.openapi.identity.model.UpdateHealthInsuranceCoverageDto
import fr.galrelor.openapi.identity.model.UpdatePatientPersonalInformationDto
import fr.galrelor.openapi.identity.model.UpdateUserPreferencesDto
import fr.galrelor.openapi.identity.model.UserWithInfosPatientDto
import fr.galrelor.openapi.identity.model.VisioSessionsDto
import java.text.Normalizer
import java.time.OffsetDateTime
import java.util.UUID

/** The JSON tree of an account, a superset of PatientDto, UserWithInfosPatientDto and PatientPersonalInformationDto. */
fun patientTree(a: Account): Map<String, Any?> = mapOf(
    "id" to a.patientId.toInt(), "canBeRead" to true, "idUser" to a.id, "lastname" to a.lastname, "firstname" to a.firstname,
    "login" to a.email, "email" to a.email, "valid" to true, "blocked" to false, "dateCreation" to iso(a.created),
    "codeLanguage" to a.codeLanguage, "patientId" to a.patientId, "newsletter" to a.newsletter,
    "identityValidationStatus" to a.identityStatus, "verifiedEmail" to true, "verifiedMobileNumber" to (a.mobile != null),
    "usersProducts" to a.subscriptions, "birthdate" to iso(a.birthdate), "mobileNumber" to a.mobile, "phoneNumber" to a.phone,
    "notification" to a.notification, "refUniverse" to a.universe, "refUserParent" to a.parent,
    "address1" to a.address?.get("address1"), "address2" to a.address?.get("address2"), "city" to a.address?.get("city"),
    "zipCode" to a.address?.get("zipCode"), "codeCountry" to a.address?.get("codeCountry"),
    "infosPatient" to mapOf(
        "onboardingModal" to a.onboarding, "cgu" to a.cgu, "newsletter" to a.newsletter, "privacyPolicy" to true,
        "optin" to a.newsletter, "identityValidationStatus" to a.identityStatus,
        "identityValidationProcessStatus" to when (a.identityStatus) { "Validated" -> "Ok"; "ValidationInProgress" -> "Pending"; else -> "NotDone" },
        "isIdentityValidationApproved" to (a.identityStatus == "Validated"),
    ),
)

/** A NIR is 13 characters (2A/2B for Corsica) and a key of 97 minus the number modulo 97. */
fun validNir(nir: String?): Boolean {
    val n = nir?.replace(" ", "")?.uppercase() ?: return false
    if (!Regex("""[12]\d{4}(\d{2}|2A|2B)\d{6}\d{2}""").matches(n)) return false
    val body = n.take(13).replace("2A", "19").replace("2B", "18").toBigInteger()
    return 97 - body.mod(97.toBigInteger()).toInt() == n.takeLast(2).toInt()
}

/** The rules the app's PasswordValidator shows: 8 to 30 characters, a lower and an upper case letter, a sign. */
fun strongPassword(p: String) = p.length in 8..30 && p.any { it in 'a'..'z' } && p.any { it in 'A'..'Z' } &&
    p.any { it == ' ' || it in '!'..'/' || it in ':'..'@' || it in '['..'`' || it in '{'..'~' }

fun docTree(d: Doc) = mapOf(
    "idDocument" to d.id, "title" to d.title, "fileName" to d.fileName, "contentType" to d.type,
    "malwareScanStatus" to Store.SCAN_CLEAN, "codeDocumentType" to d.kind,
)

fun fold(s: String) = Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

fun accountRoutes(r: Router) = with(r) {
    val s = store

    fun personal(a: Account, p: Map<String, Any?>) {
        (p["firstname"] as String?)?.let { a.firstname = it }
        (p["lastname"] as String?)?.let { a.lastname = it }
        (p["email"] as String?)?.takeIf { it.isNotBlank() }?.let {
            if (!it.equals(a.email, true) && s.byEmail(it) != null) refuse(422, "DuplicateEmail")
            a.email = it
        }
        (p["mobileNumber"] as String?)?.let { a.mobile = it }
        (p["phoneNumber"] as String?)?.let { a.phone = it }
        (p["birthdate"] as String?)?.let { a.birthdate = OffsetDateTime.parse(it) }
        (p["newsletter"] as Boolean?)?.let { a.newsletter = it }
        if (p["address1"] != null) a.address = p.filterKeys { it in setOf("address1", "address2", "city", "zipCode", "codeCountry") }
    }

    fun coverage(a: Account) = Wire.ok(HealthInsuranceCoverageDto::class.java, mapOf(
        "socialSecurityNumberStatus" to a.ssnStatus, "thirdPartyPayerAuthorized" to a.thirdPartyPayer, "patientId" to a.patientId,
        "socialSecurityNumber" to a.ssn, "rightsCertificate" to a.rightsCertificate?.let { s.docs[it] }?.let(::docTree),
    ))

    fun nhi(a: Account) = Wire.ok(NHIResponseDto::class.java, a.nhi ?: notFound("NHI"))

    fun upload(c: Call, owner: Account, title: String, kind: String): Doc {
        val part = parts(c).firstOrNull { it.fileName != null } ?: refuse(422, "UploadedFileWasNotProvided")
        return s.store(owner, title, part, kind)
    }

    fun docDto(d: Doc) = Wire.ok(DocDto::class.java, mapOf("count" to 1, "size" to d.bytes.size, "idDocument" to d.id))

    // ---- banners, partners, practitioners, relation types --------------------------------------
    get("Banners") { c ->
        val a = c.user
        val banners = buildList {
            if (!a.cgu) add("Les conditions générales ont changé : merci de les accepter.")
            if (a.subscriptions.any { it["valid"] == false }) add("Un de vos contrats partenaires a expiré.")
            if (a.nhi == null) add("Complétez votre identité nationale de santé (INS).")
        }
        Wire.list(ShortBannerDto::class.java, banners.map { mapOf("message" to it, "startDate" to iso(now()), "endDate" to iso(now().plusDays(7))) })
    }

    get("EligiblePartners/{searchString}", open = true) { c ->
        val q = fold(c.p("searchString"))
        Wire.list(EligiblePartnersDto::class.java, s.partners.filter { fold("${it["name"]} ${it["keywords"]}").contains(q) }.map {
            mapOf("idEligiblePartner" to it["idEligiblePartner"], "name" to it["name"], "isEligible" to true, "keywords" to it["keywords"])
        })
    }

    get("Lifen/Doctors/{searchString}/v3") { c ->
        val q = fold(c.p("searchString"))
        Wire.list(LifenDoctorV3::class.java, s.practitioners.filter { p -> fold("${p["lastName"]} ${p["firstName"]} ${p["city"]} ${p["identifier"]}").contains(q) }.map { p ->
            mapOf("lastName" to p["lastName"], "firstName" to p["firstName"], "postalCode" to p["postalCode"], "city" to p["city"],
                "rpps" to p["identifier"], "displayLabel" to "Dr ${p["firstName"]} ${p["lastName"]} - ${p["city"]}")
        })
    }

    get("Directories/Practitioners/{identifier}") { c ->
        val found = s.practitioners.filter { it["identifier"] == c.p("identifier") }.ifEmpty { notFound("practitioner") }
        Wire.list(PractitionersForMatchingDto::class.java, found.map { p ->
            p + mapOf("id" to p["idUser"], "identifierType" to (c.query["identifierType"] ?: "8"), "nationalIdentifier" to "8${p["identifier"]}",
                "displayLabel" to "Dr ${p["firstName"]} ${p["lastName"]}", "country" to "France", "titleLabel" to p["title"])
        })
    }

    get("Patients/RelatedPersons/RelationTypes") { c ->
        val types = s.relationTypes[c.query["languageCode"]] ?: s.relationTypes.getValue("EN")
        Wire.list(PersonRelationTypeDto::class.java, types.map { (code, label) -> mapOf("code" to code, "label" to label) })
    }

    // ---- patient, personal information, CGU, onboarding, preferences ---------------------------
    get("Patients/UserInfos") { c ->
        val a = c.user
        Wire.ok(PatientUserInfosDto::class.java, mapOf("idUser" to a.id, "isPasswordExpired" to a.passwordExpired, "lastname" to a.lastname,
            "firstname" to a.firstname, "patientId" to a.patientId, "roles" to listOf("Patient"), "profiles" to listOf("PATIENT")))
    }
    get("Patients/{userId}/v2") { c -> Wire.ok(PatientDto::class.java, patientTree(s.reach(c.user, c.p("userId")))) }
    get("Users/Patient/{userId}/v2") { c -> Wire.ok(PatientDto::class.java, patientTree(s.reach(c.user, c.p("userId")))) }
    get("Users/Patient/{userId}/UserPatient/v2") { c -> Wire.ok(UserWithInfosPatientDto::class.java, patientTree(s.reach(c.user, c.p("userId")))) }
    get("Patients/{userId}/PersonalInformation/v2") { c ->
        Wire.ok(PatientPersonalInformationDto::class.java, patientTree(s.reach(c.user, c.p("userId"))))
    }
    put("Patients/{id}/PersonalInformation/v2") { c ->
        val a = s.reach(c.user, c.p("id"))
        personal(a, Wire.read(UpdatePatientPersonalInformationDto::class.java, c.body))
        Wire.ok(UpdatePatientPersonalInformationDto::class.java, patientTree(a))
    }
    put("Users/Patient/{id}/PersonalInformation") { c ->
        personal(s.reach(c.user, c.p("id")), Wire.read(UpdatePatientPersonalInformationDto::class.java, c.body))
        Wire.empty()
    }
    put("Users/Patient/Preferences") { c ->
        val p = Wire.read(UpdateUserPreferencesDto::class.java, c.body)
        val a = s.reach(c.user, p["idUser"] as String)
        a.notification = p["notification"] as String
        a.codeLanguage = p["codeLanguage"] as String
        Wire.empty()
    }
    put("Patients/{id}/OnboardingModal/{active}") { c ->
        s.reach(c.user, c.p("id")).onboarding = c.p("active").toBoolean()
        Wire.empty()
    }
    get("Patients/HasCguAccepted") { c -> Wire.plain(c.user.cgu) }
    put("Patients/Cgu/Accept") { c ->
        c.user.cgu = true
        Wire.ok(OperationResult::class.java, mapOf("succeeded" to true))
    }

    // ---- address, password, account deletion ----------------------------------------------------
    get("Users/{userId}/Address") { c ->
        // No address yet: a success with no body, which AddressVerifier reads as none.
        s.reach(c.user, c.p("userId")).address?.let { Wire.ok(AddressDtoWithValidator::class.java, it) } ?: Wire.empty(204)
    }
    put("Users/{userId}/Address") { c ->
        val p = Wire.read(AddressDtoWithValidator::class.java, c.body)
        if (listOf("address1", "city", "zipCode", "codeCountry").any { (p[it] as String?).isNullOrBlank() }) refuse(422, "InvalidAddress")
        s.reach(c.user, c.p("userId")).address = p
        Wire.empty()
    }
    put("Users/ChangePassword/{id}") { c ->
        val a = s.reach(c.user, c.p("id"))
        val p = Wire.read(ChangePasswordDto::class.java, c.body)
        if (a.password != p["oldPassword"]) refuse(422, "InvalidPassword")
        val new = p["newPassword"] as String
        if (!strongPassword(new) || new == a.password) refuse(422, "PasswordTooWeak")
        a.password = new
        a.passwordExpired = false
        Wire.empty()
    }
    post("Users/{id}/Delete") { c ->
        val a = s.reach(c.user, c.p("id"))
        val p = Wire.read(InvalidateAccountDto::class.java, c.body)
        if (a.password != null && a.password != p["password"]) refuse(403, "InvalidPassword")
        s.family(a).filter { it == a || it.parent == a.id }.forEach { gone ->
            s.accounts.remove(gone)
            s.endSessions(gone)
        }
        log("account deleted: ${a.email} user ${a.id}")
        Wire.empty()
    }

    // ---- coverage, NIR, rights certificate, insurance card, identity document -------------------
    get("Patients/{patientId}/Coverage") { c -> coverage(s.reach(c.user, c.p("patientId"))) }
    put("Patients/{patientId}/Coverage") { c ->
        val a = s.reach(c.user, c.p("patientId"))
        val p = Wire.read(UpdateHealthInsuranceCoverageDto::class.java, c.body)
        val status = p["socialSecurityNumberStatus"] as String
        val nir = (p["socialSecurityNumber"] as String?)?.replace(" ", "")?.uppercase()
        if (status == "HAS_SSN" && !validNir(nir)) refuse(422, "InvalidSocialSecurityNumber")
        a.ssnStatus = status
        a.ssn = nir.takeIf { status == "HAS_SSN" }
        a.thirdPartyPayer = (p["thirdPartyPayerAuthorized"] as Boolean?) ?: (status == "HAS_SSN")
        Wire.empty()
    }
    post("Patients/{patientId}/Documents/RightsCertificate") { c ->
        val a = s.reach(c.user, c.p("patientId"))
        val d = upload(c, a, "Attestation de droits", "RightsCertificate")
        a.rightsCertificate = d.id
        Wire.ok(BaseDocumentDto::class.java, docTree(d))
    }
    get("Patients/{patientId}/Documents/RightsCertificate/Raw") { c ->
        val d = s.reach(c.user, c.p("patientId")).rightsCertificate?.let { s.docs[it] } ?: notFound("rights certificate")
        Reply(200, d.bytes, d.type)
    }
    delete("Patients/{patientId}/Documents/RightsCertificate") { c ->
        val a = s.reach(c.user, c.p("patientId"))
        s.docs.remove(a.rightsCertificate ?: notFound("rights certificate"))
        a.rightsCertificate = null
        Wire.empty()
    }
    // An attachment's file by its code (the document's id), as Base64 text in a byte array.
    get("Documents/{code}/File") { c ->
        Wire.ok(ByteArray::class.java, Wire.bytes(java.util.Base64.getEncoder().encodeToString(s.doc(c.user, c.p("code")).bytes)))
    }
    post("Patients/Documents/InsuranceCard") { c ->
        val a = c.user
        val d = upload(c, a, "Carte de mutuelle", "InsuranceCard")
        // The card's number is derived from the file sent, standing in for the reading of the card.
        val number = "%08d".format((d.bytes.contentHashCode().toLong() and 0x7fffffff) % 100_000_000)
        a.insuranceCard = mapOf("insuranceNumber" to number, "validityEndDate" to iso(now().withDayOfYear(1).plusYears(2).minusDays(1)),
            "memberCode" to a.patientId, "refDocument" to d.id)
        docDto(d)
    }
    post("IdentityVerification/Patients/{patientId}/Documents/Upload/{identityDocumentType}") { c ->
        val a = s.reach(c.user, c.p("patientId"))
        val d = upload(c, a, c.p("identityDocumentType"), "IdentityDocument")
        a.identityDocument = d.id
        a.identityStatus = "ValidationInProgress"
        a.nhi = a.nhi?.plus("documentValidationStatus" to "Pending")
        docDto(d)
    }

    // ---- INS --------------------------------------------------------------------------------------
    put("NHIs") { c ->
        val p = Wire.read(CreateOrUpdateNHIRequestDto::class.java, c.body)
        val a = s.reach(c.user, p["patientId"] as String)
        val place = s.places.firstOrNull { it["inseeCode"] == p["birthPlaceInseeCode"] }
        if (p["birthPlaceInseeCode"] != null && place == null) refuse(422, "BirthPlaceNotFound")
        // An update keeps the INS's number, status and the birth first names the registry gave.
        val kept = a.nhi.orEmpty().filterKeys { it in setOf("nhiRegistrationNumber", "status", "documentValidationStatus", "birthFirstNames", "possibleBirthFirstName") }
        a.nhi = mapOf(
            "birthGender" to a.gender, "status" to if (a.identityDocument != null) "Recovered" else "Temporary",
            "documentValidationStatus" to if (a.identityDocument != null) "Pending" else "NotSubmited",
            "requesterCanUpdate" to true, "patientId" to a.patientId, "birthFirstName" to p["birthFirstName"],
            "birthFirstNames" to p["birthFirstName"], "birthLastName" to p["birthLastName"], "birthDate" to iso(a.birthdate),
            "birthPlace" to place, "usedFirstName" to (p["usedFirstName"] ?: a.firstname), "usedLastName" to (p["usedLastName"] ?: a.lastname),
            "possibleBirthFirstName" to (p["birthFirstName"] as String).split(' ', ','),
        ) + kept
        nhi(a)
    }
    get("NHIs/{patientId}") { c -> nhi(s.reach(c.user, c.p("patientId"))) }
    get("NHIs/{patientId}/HasToBeProvided") { c -> Wire.plain(s.reach(c.user, c.p("patientId")).nhi == null) }
    get("NHIs/Find/BirthPlaces") { c ->
        val name = fold(c.query["BirthPlaceName"].orEmpty())
        val take = c.query["Take"]?.toInt() ?: 10
        Wire.list(PlaceDto::class.java, s.places.filter { it["placeType"] == c.query["PlaceType"] && fold(it["name"] as String).startsWith(name) }.take(take))
    }

    // ---- family members, relations, invitations ---------------------------------------------------
    post("FamilyMembers/{parentPatientId}/v3") { c ->
        val head = s.family(s.reach(c.user, c.p("parentPatientId"))).first()
        val p = Wire.read(CreateFamilyMemberDtoV3::class.java, c.body)
        @Suppress("UNCHECKED_CAST") val file = p["patientFile"] as Map<String, Any?>
        if (file["attestBeingParent"] != true) refuse(422, "AttestBeingParentRequired")
        val ssn = (p["socialSecurityNumber"] as String?)?.replace(" ", "")
        if (p["socialSecurityNumberStatus"] == "HAS_SSN" && !validNir(ssn)) refuse(422, "InvalidSocialSecurityNumber")
        val m = s.newAccount(head.email, null, p["firstname"] as String, p["lastname"] as String, OffsetDateTime.parse(p["birthdate"] as String), null, head.id)
        m.gender = file["gender"] as String
        m.relation = p["parentRelationTypeCode"] as String
        m.ssnStatus = p["socialSecurityNumberStatus"] as String
        m.ssn = ssn
        m.cgu = true
        m.patientFile += file.filterKeys { it in setOf("height", "weight", "medicalHistory", "additionalInformations", "medicatedAllergies") }
        m.patientFile["jaldeNiaStatus"] = p["jaldeNiaStatus"]
        m.patientFile["rpps"] = p["rpps"]
        Wire.empty()
    }
    put("FamilyMembers/{idUserParent}") { c ->
        val head = s.reach(c.user, c.p("idUserParent"))
        val p = Wire.read(UpdateFamilyMemberDtoV3::class.java, c.body)
        val m = s.reach(head, p["idUser"] as String)
        personal(m, p)
        Wire.empty()
    }
    get("FamilyMembers/{refPatient}/AllFamily/v2") { c ->
        Wire.list(ShortFamilyMemberDtoV3::class.java, s.family(s.reach(c.user, c.p("refPatient"))).map { m ->
            mapOf("idUser" to m.id, "gender" to m.gender, "birthdate" to iso(m.birthdate ?: m.created), "patientId" to m.patientId,
                "firstname" to m.firstname, "lastname" to m.lastname)
        })
    }
    post("PatientRegistration/{idUser}/FamilyMember/UserCode") { c ->
        val head = s.reach(c.user, c.p("idUser"))
        val p = Wire.read(FamilyMemberEligibiltyUserInfosDto::class.java, c.body)
        if (s.byEmail(p["email"] as String) != null) refuse(422, "SubscriptionEmailAlreadyUsed")
        val code = "FM-" + s.secret(6).uppercase().filter(Char::isLetterOrDigit).take(6)
        s.memberCodes[code] = p + ("head" to head.id)
        Wire.plain(code)
    }
    post("Notifications/SendFamilyMemberInvitation") { c ->
        val p = Wire.read(FamilyMemberInvitationDto::class.java, c.body)
        val code = p["userCode"] as String?
        if (code != null && code !in s.memberCodes) refuse(422, "UserCodeNotFound")
        s.invitations += p + ("from" to c.user.id)
        log("invitation e-mail to ${p["email"]} from ${c.user.email}" + (code?.let { " with code $it" } ?: ""))
        Wire.empty()
    }

    // ---- sign-up checks, eligibility, subscriptions, product terms --------------------------------
    post("PatientRegistration/VerifyEmail/v2", open = true) { c ->
        val p = Wire.read(EmailVerificationRequestDto::class.java, c.body)
        val email = p["email"] as String? ?: refuse(422, "InvalidEmail")
        if (!Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""").matches(email)) refuse(422, "InvalidEmail")
        if (s.byEmail(email) != null) refuse(422, "DuplicateEmail")
        s.issueCode(email, "Email") // the verification e-mail carries the code that sign-up's last step asks for
        Wire.empty()
    }
    post("PatientRegistration/EligibilityUserInfos/v2", open = true) { c ->
        val p = Wire.read(EligibilityUserInfosDtoV2::class.java, c.body)
        val code = (p["userCode"] as String).trim().uppercase()
        val last = fold(p["lastname"] as String)
        s.memberCodes[code]?.let { m ->
            if (fold(m["lastname"] as String) != last) refuse(422, "SubscriptionNotEligible")
            val sub = s.accounts.firstOrNull { it.id == m["head"] }?.subscriptions?.firstOrNull { it["valid"] == true }
                ?: refuse(422, "SubscriptionPrincipalNotFound")
            return@post Wire.ok(EligibiltyUserInfosResultDto::class.java, mapOf("idProduct" to sub["refProduct"], "productTag" to sub["productTag"]))
        }
        val partner = s.partners.firstOrNull { code in (it["members"] as Map<*, *>) && (p["idProduct"] == null || p["idProduct"] == it["product"]) }
            ?: refuse(422, "UserCodeNotFound")
        if (fold((partner["members"] as Map<*, *>)[code] as String) != last) refuse(422, "UserCodeNotFound")
        Wire.ok(EligibiltyUserInfosResultDto::class.java, mapOf("idProduct" to partner["product"], "productTag" to partner["productTag"],
            "voucherId" to UUID.nameUUIDFromBytes("$code${partner["product"]}".toByteArray())))
    }
    get("Subscriptions/User/{idUser}") { c -> Wire.list(SubscriptionDto::class.java, s.reach(c.user, c.p("idUser")).subscriptions) }
    post("Subscriptions/User/{idUser}") { c ->
        val a = s.reach(c.user, c.p("idUser"))
        val p = Wire.read(AddSubscriptionDto::class.java, c.body)
        val partner = s.partners.firstOrNull { it["product"] == p["selectedProduct"] } ?: refuse(422, "SubscriptionProductNotFound")
        val code = (p["userCode"] as String?)?.trim()?.uppercase()
        if (code != null && code !in (partner["members"] as Map<*, *>) && code !in s.memberCodes) refuse(422, "UserCodeNotFound")
        if (a.subscriptions.any { it["refProduct"] == partner["product"] && it["valid"] == true }) refuse(422, "SubscriptionAlreadyMadeOnProduct")
        val sub = mutableMapOf<String, Any?>(
            "subscriptionId" to UUID.randomUUID().toString(), "refProduct" to partner["product"],
            "productLogoId" to UUID.nameUUIDFromBytes("${partner["productTag"]}-logo".toByteArray()).toString(),
            "dateCreation" to iso(now()), "questionCount" to 0, "valid" to true, "isPrincipal" to a.subscriptions.none { it["valid"] == true },
            "webServiceId" to partner["idEligiblePartner"], "productCode" to partner["productTag"], "productLabel" to partner["name"],
            "productTag" to (p["productTag"] ?: partner["productTag"]), "productMaxQuestionCount" to 10, "userCode" to p["userCode"],
            "dateEnd" to iso(now().plusYears(1)), "duration" to 365, "status" to 1, "productTermsAccepted" to false,
            "productTerms" to mapOf("idProductTerm" to partner["terms"], "optional" to false),
        )
        a.subscriptions += sub
        Wire.ok(SubscriptionDto::class.java, sub)
    }
    put("Subscriptions/{subscriptionId}/Terms/{isAcceptedTerms}") { c ->
        val sub = c.user.subscriptions.firstOrNull { it["subscriptionId"] == c.p("subscriptionId") } ?: refuse(422, "SubscriptionNotFound")
        sub["productTermsAccepted"] = c.p("isAcceptedTerms").toBoolean()
        Wire.empty()
    }
    post("Subscriptions/RefreshAll/User/{idUser}") { c ->
        s.reach(c.user, c.p("idUser")).subscriptions.forEach { it["valid"] = OffsetDateTime.parse(it["dateEnd"] as String).isAfter(now()) }
        Wire.empty()
    }
    get("ProductTerms/{idProductTerms}/Resources/Language/{codeLanguage}") { c ->
        val partner = s.partners.firstOrNull { it["terms"] == c.p("idProductTerms") } ?: notFound("product terms")
        val terms = if (c.p("codeLanguage").uppercase() == "FR") {
            "Conditions particulières de ${partner["name"]} : les téléconsultations sont prises en charge pendant la durée du contrat."
        } else {
            "Particular conditions of ${partner["name"]}: teleconsultations are covered for the term of the contract."
        }
        Wire.ok(ProductTermsResourcesDto::class.java, mapOf("refProductTerm" to partner["terms"], "optional" to false, "terms" to terms))
    }

    // ---- visio sessions (made when a video consultation is booked, see MessengerRoutes) ----------
    get("Visio/{id}") { c ->
        val id = c.p("id")
        val v = s.visios.lastOrNull { it["idVisioSession"] == id || (it["refPatient"] == id && it["patient"] in s.family(c.user)) }
            ?: notFound("visio session")
        if (v["patient"] !in s.family(c.user)) refuse(403, "Forbidden")
        Wire.ok(VisioSessionsDto::class.java, v - "patient")
    }
    get("Visio/TwilioToken/Patient/{idUserPatient}") { c ->
        val a = s.reach(c.user, c.p("idUserPatient"))
        val room = s.visios.lastOrNull { it["patient"] == a && it["dateEnd"] == null }?.get("roomName") ?: notFound("visio session")
        Wire.plain(s.videoToken(a, room as String))
    }
}
