// Stand-in for the back end: the messenger host's paths (offers, financing options, availability,
// time slots, prerequisites, drafts and their files, consultations and their messages, attachments,
// cancellation and report, patient files, insurance cards).
package backend

import fr.galrelor.openapi.dialogue.model.AppointmentDialogRootsSetDto
import fr.galrelor.openapi.dialogue.model.BookableTimeSlotsInfoDto
import fr.galrelor.openapi.dialogue.model.BookableTimeSlotsInfoWithLocalizationDto
import fr.galrelor.openapi.dialogue.model.CheckConversationPrerequisitesDtoV2
import fr.galrelor.openapi.dialogue.model.ConversationDto
import fr.galrelor.openapi.dialogue.model.CreateConsultationRequestV3Dto
import fr.galrelor.openapi.dialogue.model.CreateConsultationResponseDto
import fr.galrelor.openapi.dialogue.model.CreateDialogueDraftDto
import fr.galrelor.openapi.dialogue.model.DialogueIdentifiersDto
import fr.galrelor.openapi.dialogue.model.DisplayDocumentDto
import fr.galrelor.openapi.dialogue.model.DialogueDraftDto
import fr.galrelor.openapi.dialogue.model.DialogueRootsLocationTypesDto
import fr.galrelor.openapi.dialogue.model.GetPatientOfferFinancingOptionsResponseV3Dto
import fr.galrelor.openapi.dialogue.model.InsuranceCardDto
import fr.galrelor.openapi.dialogue.model.PatientFileDto
import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto
import fr.galrelor.openapi.dialogue.model.OfferDto
import fr.galrelor.openapi.dialogue.model.PatientOfferFinancingOptionsRequestDto
import fr.galrelor.openapi.dialogue.model.PractitionersFlowIntensityDto
import fr.galrelor.openapi.dialogue.model.ShortPractitionerDto
import fr.galrelor.openapi.dialogue.model.UpdatePatientFileDto
import fr.galrelor.openapi.dialogue.model.UpdatePatientFileWithInfosPatientsDto
import fr.galrelor.openapi.dialogue.model.VerifyDialogueAddressRequestDto
import fr.galrelor.openapi.dialogue.model.VerifyDialogueAddressResponseDto
import java.time.OffsetDateTime
import java.util.UUID

private val OPEN = setOf("INPROGRESS", "APPOINTMENTMADE")

/** An offer's logo file holds its image as Base64 text, which the app decodes (app.partner.OfferMapper): a 1x1 PNG. */
private const val OFFER_LOGO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="

fun messengerRoutes(r: Router) = with(r) {
    val s = store

    fun offer(id: Any?) = s.offers.firstOrNull { it["id"] == (id as Number?)?.toInt() } ?: notFound("offer")

    fun consultation(c: Call, id: String): Consultation {
        val k = s.consultations.firstOrNull { it.id.toString() == id || it.dialogueId.toString() == id || it.appointment?.get("idAppointment") == id }
            ?: notFound("consultation")
        if (k.patient !in s.family(c.user)) refuse(403, "Forbidden")
        return k
    }

    fun senderOf(a: Account) = mapOf("idUser" to a.id, "firstname" to a.firstname, "lastname" to a.lastname)
    fun senderOf(d: Map<String, Any?>) = mapOf("idUser" to d["idUser"], "firstname" to d["firstName"], "lastname" to d["lastName"], "title" to d["title"],
        "doctorCollegeNumber" to d["identifier"], "doctorSignature" to d["skillLabel"])

    fun say(k: Consultation, action: String, sender: Map<String, Any?>, text: String?, docs: List<Doc> = emptyList()): MutableMap<String, Any?> {
        val m = mutableMapOf<String, Any?>(
            "idDialogue" to UUID.randomUUID(), "refSender" to sender["idUser"], "sender" to sender, "dateCreation" to iso(now()),
            "codeDialogueAction" to action, "refSpecialty" to k.offer["refSpecialty"], "codeSpecialty" to k.offer["code"],
            "specialtyLabel" to k.offer["specialtyLabel"], "documents" to docs.map(::docTree), "message" to text,
        )
        k.messages += m
        k.lastMessage = now()
        return m
    }

    fun rootTree(k: Consultation) = mapOf(
        "idDialogueRoot" to k.id, "codeDialogueType" to k.type, "refUser" to k.booker.id, "refDialogueRoot_User" to k.patient.id, "refUniverse" to k.booker.universe,
        "refPatient" to k.patient.id, "patientId" to k.patient.patientId, "refPatientfile" to k.patient.patientFileId,
        "userLastname" to k.booker.lastname, "userFirstname" to k.booker.firstname, "patientLastname" to k.patient.lastname,
        "patientFirstname" to k.patient.firstname, "refOffer" to k.offer["id"], "refSpecialty" to k.offer["refSpecialty"],
        "codeSpecialty" to k.offer["code"], "subject" to k.subject, "dateCreation" to iso(k.created), "dateLastMessage" to iso(k.lastMessage),
        "isReadByUser" to k.readByUser, "codeDialogueRootStatus" to k.status, "teleconsultationConsent" to true,
        "refOrganizationConfig" to UUID.nameUUIDFromBytes("organization".toByteArray()), "offerLabel" to k.offer["name"],
        "refDoctor" to k.doctor["idUser"], "practitionerId" to k.doctor["identifier"], "doctorLastname" to k.doctor["lastName"],
        "doctorFirstname" to k.doctor["firstName"], "doctorTitle" to k.doctor["title"], "dateAppointment" to k.appointment?.get("startDate"),
        "appointment" to k.appointment, "firstMessage" to k.messages.firstOrNull()?.get("message"),
    )

    fun patientFile(a: Account) = a.patientFile + mapOf(
        "idPatientFile" to a.patientFileId, "refUser" to a.id, "userLastname" to a.lastname, "userFirstname" to a.firstname,
        "gender" to a.gender, "socialSecurityNumberStatus" to a.ssnStatus, "numberOfSickNotes" to 0, "maxNumberOfSickNotes" to 3,
        "patientId" to a.patientId, "birthdate" to iso(a.birthdate), "socialSecurityNumber" to a.ssn,
        "hasJaldeNia" to when (a.patientFile["jaldeNiaStatus"]) { "HAS_FAMILY_DOCTOR" -> true; "DECLARED_NOT_HAVING_ONE" -> false; else -> null },
        "jaldeNiaDetails" to (a.patientFile["rpps"] as String?)?.let { rpps ->
            s.practitioners.firstOrNull { it["identifier"] == rpps }.let { mapOf("rpps" to rpps, "firstname" to it?.get("firstName"), "lastname" to it?.get("lastName")) }
        },
        // The app sends a "no" as an empty text (AllergiesState, FamilyHistoryState).
        "hasMedicalHistory" to !(a.patientFile["medicalHistory"] as String?).isNullOrEmpty(), "hasMedicatedAllergies" to !(a.patientFile["medicatedAllergies"] as String?).isNullOrEmpty(),
        "hasAdditionalInformations" to !(a.patientFile["additionalInformations"] as String?).isNullOrEmpty(), "isSmoking" to (((a.patientFile["smoking"] as Number?)?.toInt() ?: 0) > 0),
    )

    fun updateFile(a: Account, p: Map<String, Any?>) {
        val keys = setOf("height", "weight", "medicalHistory", "familyHistory", "additionalInformations", "profession", "medicatedAllergies", "smoking", "rpps", "jaldeNiaStatus")
        a.patientFile += p.filterKeys { it in keys }
        a.patientFile["dateLastUpdate"] = iso(now())
        (p["sexe"] as Number?)?.let { a.gender = listOf("Unknown", "Male", "Female")[it.toInt()] }
        (p["socialSecurityNumberStatus"] as String?)?.let { status ->
            val nir = (p["socialSecurityNumber"] as String?)?.replace(" ", "")?.uppercase()
            if (status == "HAS_SSN" && !validNir(nir)) refuse(422, "InvalidSocialSecurityNumber")
            a.ssnStatus = status
            a.ssn = nir.takeIf { status == "HAS_SSN" }
        }
    }

    /** A practitioner's duty serves every channel, so the channel asked for does not narrow the slots. */
    fun freeSlots(doctor: Map<String, Any?>?, days: Int) = s.slots.filter { slot ->
        val start = slot["start"] as OffsetDateTime
        start.isAfter(now()) && start.isBefore(now().plusDays(days.toLong() + 1)) && (doctor == null || slot["doctor"] == doctor)
    }.sortedBy { it["start"] as OffsetDateTime }

    // ---- offers, financing options, availability, slots -------------------------------------------
    get("Offers") { c ->
        val language = c.query["languageCode"] ?: "FR"
        val trees = s.offers.map { o ->
            val description = if (language == "FR") "Consultation de ${o["name"]} à ${o["price"]} €" else "${o["name"]} consultation, ${o["price"]} EUR"
            mapOf(
                "id" to o["id"], "title" to o["name"], "description" to description,
                "logo" to mapOf("rawFile" to Wire.bytes(OFFER_LOGO), "contentType" to "image/png"),
                "channels" to o["channels"], "url" to "", "isActive" to true, "isVisible" to true, "isSelectable" to true,
            )
        }
        Wire.list(OfferDto::class.java, trees)
    }

    post("Offers/FinancingOptions/v3") { c ->
        val p = Wire.read(PatientOfferFinancingOptionsRequestDto::class.java, c.body)
        val a = s.reach(c.user, p["patientUserId"] as String)
        val o = offer(p["offerId"])
        val price = o["price"] as Double
        var remaining = price
        val contributions = ArrayList<Map<String, Any?>>()
        fun pay(payer: String, amount: Double) {
            if (amount <= 0.0 || remaining <= 0.0) return
            val paid = minOf(amount, remaining)
            contributions += mapOf("payerTypeCode" to payer, "remainingAmountBefore" to remaining, "amount" to paid, "remainingAmountAfter" to remaining - paid)
            remaining -= paid
        }
        if (a.ssnStatus == "HAS_SSN" && a.thirdPartyPayer) pay("CHI", price * 0.7)
        @Suppress("UNCHECKED_CAST")
        val card = (p["optionalInformations"] as Map<String, Any?>?)?.get("insuranceCard") as Map<String, Any?>? ?: a.insuranceCard
        if (card != null && OffsetDateTime.parse(card["validityEndDate"] as String).isAfter(now())) pay("EHI", remaining)
        val sub = (s.family(a).first().subscriptions + a.subscriptions).firstOrNull { it["valid"] == true }
        // A cover pays the rest once its terms are accepted, for the offers it covers (all when it names none).
        if (sub != null && sub["productTermsAccepted"] == true && (sub["coveredOffers"] as List<*>?)?.contains(o["id"]) != false) pay("PART", remaining)
        val partner = sub?.let { x -> s.partners.first { it["product"] == x["refProduct"] } }
        val option = mapOf(
            "optionNumber" to 1, "totalPatientContribution" to remaining,
            "subscriptionInfo" to sub?.let {
                mapOf("subscriptionId" to it["subscriptionId"], "refProduct" to it["refProduct"], "productLabel" to it["productLabel"],
                    "productLogoRawFile" to Wire.bytes(""), "valid" to it["valid"], "hasProductTerms" to true, "productTermsAccepted" to it["productTermsAccepted"],
                    "productTerms" to mapOf("terms" to "Conditions particulières de ${partner!!["name"]}", "optional" to false, "idProductTerm" to partner["terms"]))
            },
            "lineItems" to listOf(mapOf("sequenceNumber" to 1, "price" to price, "componentType" to "Base",
                "baseReimbursablePrice" to price, "label" to o["name"], "contributions" to contributions)),
        )
        val id = s.number()
        s.invoices[id] = mutableMapOf("id" to id, "patient" to a, "offer" to o, "options" to listOf(option), "status" to "Draft")
        Wire.ok(GetPatientOfferFinancingOptionsResponseV3Dto::class.java, mapOf(
            "languageCode" to p["languageCode"], "id" to id, "totalPrice" to price, "status" to "Draft",
            "draftValidityEndDate" to iso(now().plusMinutes(30)), "financingOptions" to listOf(option),
        ))
    }

    // Few open consultations per practitioner is LOW, one or more each is MEDIUM, two or more is HIGH.
    get("PatientStatistics/PractitionersFlowIntensity") { _ ->
        val load = s.consultations.count { it.status in OPEN }.toDouble() / s.practitioners.size
        Wire.ok(PractitionersFlowIntensityDto::class.java, mapOf("flowIntensity" to when { load >= 2 -> "HIGH"; load >= 1 -> "MEDIUM"; else -> "LOW" }))
    }

    get("Planning/BookableTimeSlots") { c ->
        val slots = freeSlots(null, c.query["days"]?.toInt() ?: 5)
        Wire.ok(BookableTimeSlotsInfoWithLocalizationDto::class.java, mapOf("maxFutureLimit" to 5, "timeSlots" to slots.map {
            @Suppress("UNCHECKED_CAST") val d = it["doctor"] as Map<String, Any?>
            mapOf("id" to it["id"], "startDate" to iso(it["start"] as OffsetDateTime), "endDate" to iso(it["end"] as OffsetDateTime), "preBooked" to false,
                "practitioner" to mapOf("title" to d["title"], "lastName" to d["lastName"], "zipCode" to d["postalCode"], "codeCountry" to "FR"))
        }))
    }
    get("Planning/BookableTimeSlots/Requests/{requestId}") { c ->
        // requestId names the practitioner (its user id) whose slots are asked for.
        val doctor = s.practitioners.firstOrNull { it["idUser"] == c.p("requestId") } ?: notFound("practitioner")
        val days = c.query["days"]?.toInt() ?: 5
        Wire.ok(BookableTimeSlotsInfoDto::class.java, mapOf("maxFutureLimit" to days, "timeSlots" to freeSlots(doctor, days).map {
            mapOf("id" to it["id"], "startDate" to iso(it["start"] as OffsetDateTime), "endDate" to iso(it["end"] as OffsetDateTime))
        }))
    }
    get("Offers/{offerId}/LastDoctor") { c ->
        val o = offer(c.p("offerId").toInt())
        val last = s.consultations.lastOrNull { it.patient in s.family(c.user) && it.offer == o } ?: notFound("last doctor")
        Wire.ok(ShortPractitionerDto::class.java, mapOf("idUser" to last.doctor["idUser"], "title" to last.doctor["title"],
            "lastname" to last.doctor["lastName"], "firstname" to last.doctor["firstName"]))
    }

    // ---- prerequisites, address check, location types ---------------------------------------------
    get("DialogueRoots/Prerequisites/{idUser}/v2") { c ->
        val a = s.reach(c.user, c.p("idUser"))
        val fileDone = a.patientFile["height"] != null && a.patientFile["weight"] != null
        val identity = a.identityStatus == "Validated" || a.identityStatus == "ValidationInProgress"
        Wire.ok(CheckConversationPrerequisitesDtoV2::class.java, mapOf(
            "idUser" to a.id, "identityValidation" to mapOf("isIdentityValidationApproved" to (a.identityStatus == "Validated"),
                "filename" to a.identityDocument?.let { s.docs[it]?.fileName }),
            "hasAddressValid" to (a.address != null), "hasPatientFileCompleted" to fileDone, "hasValidatedIdentity" to identity,
            "hasConversationPrerequisitesValid" to (a.address != null && fileDone), "hasSocialSecurityNumberValid" to (a.ssnStatus != "UNKNOWN"),
            "canCreateOneMoreConversation" to (s.consultations.count { it.patient == a && it.status in OPEN } < 3),
            "address" to a.address, "patientFile" to patientFile(a) + ("patientFileScore" to listOf(fileDone, a.address != null, identity).count { it } * 33),
        ))
    }
    post("DialogueRoots/Address/Verify") { c ->
        val p = Wire.read(VerifyDialogueAddressRequestDto::class.java, c.body)
        val covered = (p["codeCountry"] as String?).equals("FR", true) && Regex("""\d{5}""").matches(p["zipCode"] as String? ?: "")
        Wire.ok(VerifyDialogueAddressResponseDto::class.java, p + ("coveredBySS" to covered))
    }
    get("DialogueRoots/LocationTypes") { c ->
        val fr = (c.query["languageCode"] ?: "FR") == "FR"
        val labels = if (fr) listOf("Domicile", "Travail", "Hors domicile") else listOf("Home", "Work", "Outside home")
        Wire.list(DialogueRootsLocationTypesDto::class.java, listOf("HOME", "WORK", "OUTSIDEHOME").zip(labels).map { (k, v) -> mapOf("code" to k, "label" to v) })
    }

    // ---- drafts and their files ---------------------------------------------------------------------
    post("DialogueDrafts") { c ->
        val p = Wire.read(CreateDialogueDraftDto::class.java, c.body)
        val patient = s.reach(c.user, p["refPatient"] as String)
        val o = offer(p["refOffer"])
        val d = p.toMutableMap()
        d += mapOf("idDialogueDraft" to UUID.randomUUID().toString(), "refUser" to c.user.id.toString(), "refPatient" to patient.id.toString(),
            "subject" to (p["subject"] ?: o["name"]), "dateCreation" to iso(now()), "offerLabel" to o["name"],
            "patientLastname" to patient.lastname, "patientFirstname" to patient.firstname, "documentIds" to ArrayList<String>())
        s.drafts[UUID.fromString(d["idDialogueDraft"] as String)] = d
        Wire.ok(DialogueDraftDto::class.java, d)
    }
    post("DialogueDrafts/{idDialogueDraft}/Documents") { c ->
        val d = s.drafts[c.uuid("idDialogueDraft")]?.takeIf { it["refUser"] == c.user.id.toString() } ?: notFound("draft")
        val part = parts(c).firstOrNull { it.fileName != null } ?: refuse(422, "UploadedFileWasNotProvided")
        val doc = s.store(c.user, part.fileName!!, part, "Attachment")
        @Suppress("UNCHECKED_CAST") (d["documentIds"] as MutableList<String>) += doc.id.toString()
        Wire.empty()
    }

    // ---- consultations ------------------------------------------------------------------------------
    post("Consultations/v3") { c ->
        val p = Wire.read(CreateConsultationRequestV3Dto::class.java, c.body)
        val draft = s.drafts[UUID.fromString(p["dialogueDraftId"] as String)]?.takeIf { it["refUser"] == c.user.id.toString() } ?: notFound("draft")
        val invoice = s.invoices[(p["invoiceDraftId"] as Number).toInt()]?.takeIf { it["status"] == "Draft" } ?: notFound("invoice draft")
        if (p["teleconsultationConsent"] != true) refuse(422, "ConsentRequired")
        @Suppress("UNCHECKED_CAST")
        val option = (invoice["options"] as List<Map<String, Any?>>).firstOrNull { it["optionNumber"] == (p["financingOptionNumber"] as Number).toInt() }
            ?: refuse(422, "FinancingOptionNotFound")
        if ((option["totalPatientContribution"] as Double) > 0.0 && p["paymentInfo"] == null) refuse(422, "PaymentMethodRequired")
        val patient = s.account(draft["refPatient"] as String)
        val o = offer(draft["refOffer"])
        @Suppress("UNCHECKED_CAST") val wanted = p["appointment"] as Map<String, Any?>?
        val slot = wanted?.let { w -> s.slots.firstOrNull { it["id"].toString() == (w["refDuty"] ?: w["appointmentRefDuty"]) } ?: refuse(422, "AgendaDutyAlreadyBooked") }
        @Suppress("UNCHECKED_CAST")
        val doctor = slot?.get("doctor") as Map<String, Any?>?
            ?: s.practitioners.minByOrNull { d -> s.consultations.count { it.doctor == d && it.status in OPEN } }!!
        slot?.let { s.slots.remove(it) }
        val id = s.number()
        val appointment = slot?.let {
            mapOf("idAppointment" to UUID.randomUUID().toString(), "startDate" to iso(it["start"] as OffsetDateTime),
                "endDate" to iso(it["end"] as OffsetDateTime), "status" to "Made", "refDialogueRoot" to id, "slot" to it)
        }
        val k = Consultation(id, UUID.randomUUID(), patient, c.user, o, draft["codeDialogueType"] as String,
            draft["subject"] as String, doctor, appointment?.minus("slot"), p["address"] as Map<String, Any?>?)
        k.status = if (appointment != null) "APPOINTMENTMADE" else "INPROGRESS"
        invoice["status"] = "Billed"
        @Suppress("UNCHECKED_CAST")
        say(k, "QUESTION", senderOf(c.user), draft["message"] as String?, (draft["documentIds"] as List<String>).mapNotNull { s.docs[UUID.fromString(it)] })
        if (appointment != null) say(k, "APPOINTMENTMADE", senderOf(doctor), "Rendez-vous le ${appointment["startDate"]}")
        if (k.type == "V") {
            val session = UUID.randomUUID().toString()
            s.visios += mutableMapOf("idVisioSession" to session, "refDoctor" to doctor["idUser"], "refPatient" to patient.id.toString(),
                "dateCreation" to iso(now()), "roomName" to "room-$id", "datePatient" to (appointment?.get("startDate")), "doctorLastname" to doctor["lastName"],
                "doctorFirstname" to doctor["firstName"], "doctorTitle" to doctor["title"], "dateEnd" to null, "patient" to patient)
            // The invitation names the visio session, which the conversation opens by its id (Visio/{id}).
            say(k, "VISIOINVITATION", senderOf(doctor), session)
        }
        s.consultations += k
        log("consultation $id created for ${patient.email} with Dr ${doctor["lastName"]}")
        Wire.ok(CreateConsultationResponseDto::class.java, mapOf("conversationCreatedInfo" to mapOf(
            "dialogueId" to k.dialogueId, "dialogueRootId" to id, "idUser" to c.user.id, "appointmentId" to appointment?.get("idAppointment"))))
    }
    get("DialogueRoots/Patients/{patientId}") { c ->
        val a = s.reach(c.user, c.p("patientId"))
        val q = c.query
        val list = s.consultations.filter { k ->
            k.patient == a && (q["codeDialogueType"] == null || q["codeDialogueType"] == k.type) &&
                (q["codeDialogueRootStatus"] == null || q["codeDialogueRootStatus"] == k.status) && (q["refOffer"] == null || q["refOffer"] == k.offer["id"].toString())
        }.sortedBy { it.created }.let { if (q["orderBy"]?.endsWith("_asc") == true) it else it.reversed() }
        Wire.list(AppointmentDialogRootsSetDto::class.java, list.drop(q["skip"]?.toInt() ?: 0).take(q["take"]?.toInt() ?: 100).map(::rootTree))
    }
    get("DialogueRoots/{dialogueRootId}/Conversation") { c ->
        val k = consultation(c, c.p("dialogueRootId"))
        k.readByUser = true
        // The doctor's report, once written, names the patient file's family doctor; it is sent when the patient asks.
        val report = k.reportDocument?.let { mapOf("status" to if (k.reportExchange == null) "GENERATED" else "SENT", "idDocument" to it,
            "exchange" to k.reportExchange, "sendDate" to k.reportExchange?.get("startDate"), "consultationReportNumber" to "CR-${k.id}",
            "jaldeNia" to patientFile(k.patient)["jaldeNiaDetails"]) }
        Wire.ok(ConversationDto::class.java, mapOf(
            "dialogues" to k.messages, "isBookmarkedByCurrentPrincipal" to false, "isConfidential" to false,
            "info" to mapOf("idDialogueRoot" to k.id, "idPatientFile" to k.patient.patientFileId, "refUser" to k.booker.id, "refOffer" to k.offer["id"],
                "codeDialogueType" to k.type, "codeDialogueRootStatus" to k.status, "subject" to k.subject, "refSpecialty" to k.offer["refSpecialty"],
                "codeSpecialty" to k.offer["code"], "dateCreation" to iso(k.created), "isIdentityValidationApproved" to (k.patient.identityStatus == "Validated"),
                "businessModel" to "B2C", "patientId" to k.patient.patientId, "refDoctor" to k.doctor["idUser"], "offerLabel" to k.offer["name"],
                "doctorLastname" to k.doctor["lastName"], "doctorFirstname" to k.doctor["firstName"], "doctorTitle" to k.doctor["title"],
                "identityValidationStatus" to k.patient.identityStatus),
            "appointment" to k.appointment, "consultationReport" to report,
        ))
    }
    post("DialogueRoots/{refDialogueRoot}/Dialogues/Patient") { c ->
        val k = consultation(c, c.p("refDialogueRoot"))
        if (k.status !in OPEN) refuse(422, "DialogueRootsStatusAlreadySet")
        val m = say(k, "QUESTION", senderOf(c.user), c.query["message"])
        Wire.ok(DialogueIdentifiersDto::class.java, mapOf("dialogueId" to m["idDialogue"], "dialogueRootId" to k.id, "idUser" to c.user.id))
    }
    // A document with its file, as the document screen downloads it: rawFile holds the Base64 text of the file.
    get("Documents/{idDocument}") { c ->
        val d = s.doc(c.user, c.p("idDocument"))
        Wire.ok(DisplayDocumentDto::class.java, docTree(d) + ("rawFile" to Wire.bytes(java.util.Base64.getEncoder().encodeToString(d.bytes))))
    }
    post("Dialogues/{dialogueId}/Files") { c ->
        val k = s.consultations.firstOrNull { k -> k.messages.any { it["idDialogue"].toString() == c.p("dialogueId") } } ?: notFound("dialogue")
        if (k.patient !in s.family(c.user)) refuse(403, "Forbidden")
        val m = k.messages.first { it["idDialogue"].toString() == c.p("dialogueId") }
        val docs = parts(c).filter { it.fileName != null }.ifEmpty { refuse(422, "UploadedFileWasNotProvided") }.map { s.store(c.user, it.fileName!!, it, "Attachment") }
        m["documents"] = (m["documents"] as List<*>) + docs.map(::docTree)
        Wire.empty()
    }
    put("Consultations/Appointments/{idAppointment}/Cancel") { c ->
        val k = consultation(c, c.p("idAppointment"))
        if (k.status !in OPEN) refuse(422, "DialogueRootsStatusAlreadySet")
        k.appointment?.let { a ->
            val start = OffsetDateTime.parse(a["startDate"] as String)
            if (!start.isAfter(now())) refuse(422, "AgendaAppointmentAlreadyStarted")
            s.slots += mutableMapOf("id" to UUID.randomUUID(), "doctor" to k.doctor, "start" to start, "end" to OffsetDateTime.parse(a["endDate"] as String))
        }
        k.status = "CANCELLED"
        s.visios.filter { it["roomName"] == "room-${k.id}" }.forEach { it["dateEnd"] = iso(now()) }
        say(k, "APPOINTMENTCANCELLED", senderOf(c.user), null)
        Wire.empty()
    }
    // The doctor's report (reportDocument, with its message in the conversation) is sent to the family doctor declared in
    // the patient file; the exchange completes at once.
    post("ConsultationReports/{idDialogueRoot}/LifenDocumentExchanges") { c ->
        val k = consultation(c, c.p("idDialogueRoot"))
        if (k.reportDocument == null) notFound("consultation report")
        val rpps = k.patient.patientFile["rpps"] as String? ?: refuse(422, "JaldeNiaNotFound")
        k.reportExchange = mapOf("status" to "completed", "startDate" to iso(now()))
        log("report of consultation ${k.id} sent to RPPS $rpps")
        Wire.empty()
    }

    // ---- patient files, insurance card, documents -----------------------------------------------------
    get("PatientFiles/User/{id}") { c -> Wire.ok(PatientFileDto::class.java, patientFile(s.reach(c.user, c.p("id")))) }
    get("PatientFiles/{id}") { c -> Wire.ok(PatientFileDto::class.java, patientFile(s.reach(c.user, c.p("id")))) }
    get("PatientFiles/User/{id}/WithUserInfo") { c ->
        val a = s.reach(c.user, c.p("id"))
        val head = s.family(a).first()
        fun user(u: Account) = mapOf("idUser" to u.id, "firstname" to u.firstname, "lastname" to u.lastname, "birthdate" to iso(u.birthdate),
            "mobileNumber" to u.mobile, "email" to u.email) + (u.address ?: emptyMap())
        Wire.ok(PatientFileWithUserInfoDto::class.java, patientFile(a) + mapOf(
            "userInfo" to user(a), "sharedPatientId" to a.id, "userParent" to a.parent?.let { user(head) },
            "userParentPatientFile" to a.parent?.let { mapOf("gender" to head.gender, "socialSecurityNumberStatus" to head.ssnStatus,
                "socialSecurityNumber" to head.ssn, "parentPatientId" to head.patientId) },
            "bodyMassIndex" to (a.patientFile["height"] as Number?)?.let { h -> (a.patientFile["weight"] as Number?)?.let { w -> w.toDouble() / Math.pow(h.toDouble() / 100, 2.0) } },
        ))
    }
    put("PatientFiles/{id}") { c ->
        updateFile(s.reach(c.user, c.p("id")), Wire.read(UpdatePatientFileDto::class.java, c.body))
        Wire.empty()
    }
    put("PatientFiles/{id}/WithInfos") { c ->
        updateFile(s.reach(c.user, c.p("id")), Wire.read(UpdatePatientFileWithInfosPatientsDto::class.java, c.body))
        Wire.empty()
    }
    get("Patients/{patientId}/Coverage/EHI/InsuranceCard") { c ->
        Wire.ok(InsuranceCardDto::class.java, s.reach(c.user, c.p("patientId")).insuranceCard ?: notFound("insurance card"))
    }
}
