package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Ensemble d'éléments avec un maximum de champs.
 *
 * @param idDialogueRoot Identifiant numérique du racine des échanges
 * @param codeDialogueType Code ennumeré du type de dialogue
 * @param refUser Réference à l'utilisateur ayant créé le dialogue
 * @param refUniverse Réference à l'univers du dialogue dans le quel il a été créé
 * @param refPatient Réference au patient concerné par le dialogue
 * @param refPatientfile Réference au dossier patient concerné par le dialogue
 * @param userLastname Nom de l'utilisateur
 * @param userFirstname Prénom de l'utilisateur
 * @param patientFirstname Prénom du patient
 * @param patientLastname Nom du patient
 * @param refProduct Réference au produit concerné de l'utilisateur
 * @param refOffer Réference à l'offre concernée de l'utilisateur
 * @param refSpecialty Réference vers la spécialité concernée
 * @param codeSpecialty Code ennumeré Code de la spécialité
 * @param subject Sujet du dialogue
 * @param dateCreation Date de création du dialogue
 * @param dateLastMessage Date du dernier message du dialogue
 * @param isReadByUser Indicateur du statut de lecture
 * @param codeDialogueRootStatus Code ennumeré du statut de dialogue
 * @param refUserProduct Réference au produit de l'utilisateur concernant le dialogue
 * @param teleconsultationConsent Indicateur d'activation de la téléconsultation
 * @param refOrganizationConfig Réference à la configuration de l'organisation
 * @param priorityLevelId Identifiant du niveau de priorité du dialogue
 * @param patientBirthDate Date de naissance du patient
 * @param codeProduct [OPTIONNEL] Code du produit concerné de l'utilisateur
 * @param offerLabel [OPTIONNEL] Libéllé de l'offre concerné de l'utilisateur
 * @param refDoctor [OPTIONNEL] Réference du médecin s'il y en a un
 * @param doctorLastname [OPTIONNEL] Nom du médecin s'il y en a un
 * @param doctorFirstname [OPTIONNEL] Prénom du médecin s'il y en a un
 * @param doctorTitle [OPTIONNEL] Titre du médecin s'il y en a un
 * @param refOperator [OPTIONNEL] Réference de l'opérateur travaillant sur ce dialogue s'il y a
 * @param withPrescription [OPTIONNEL] Indicateur de demande de prescription
 * @param refDialogueRootUser [OPTIONNEL] Réference du dossier patient créé à partir de ce dialogue
 * @param shortMessage [OPTIONNEL] Nom-prénom du patient suivi de la date de naissance
 * @param dateAppointment [OPTIONNEL] Date d'une rendez-vous
 * @param refConsultationReason [OPTIONNEL] Identifiant de la raison de consultation
 * @param consultationReasonLabel [OPTIONNEL] Libellé de la raison de consultation
 */
@JsonClass(generateAdapter = true)
public data class DialogueRootsSet(
    /** Identifiant numérique du racine des échanges */
    @Json(name = "idDialogueRoot") val idDialogueRoot: Int,
    /** Code ennumeré du type de dialogue */
    @Json(name = "codeDialogueType") val codeDialogueType: String,
    /** Réference à l'utilisateur ayant créé le dialogue */
    @Json(name = "refUser") val refUser: UUID,
    /** Réference à l'univers du dialogue dans le quel il a été créé */
    @Json(name = "refUniverse") val refUniverse: UUID,
    /** Réference au patient concerné par le dialogue */
    @Json(name = "refPatient") val refPatient: UUID,
    /** Réference au dossier patient concerné par le dialogue */
    @Json(name = "refPatientfile") val refPatientfile: UUID,
    /** Nom de l'utilisateur */
    @Json(name = "userLastname") val userLastname: String,
    /** Prénom de l'utilisateur */
    @Json(name = "userFirstname") val userFirstname: String,
    /** Prénom du patient */
    @Json(name = "patientFirstname") val patientFirstname: String,
    /** Nom du patient */
    @Json(name = "patientLastname") val patientLastname: String,
    /** Réference au produit concerné de l'utilisateur */
    @Json(name = "refProduct") val refProduct: UUID,
    /** Réference à l'offre concernée de l'utilisateur */
    @Json(name = "refOffer") val refOffer: Int,
    /** Réference vers la spécialité concernée */
    @Json(name = "refSpecialty") val refSpecialty: UUID,
    /** Code ennumeré Code de la spécialité */
    @Json(name = "codeSpecialty") val codeSpecialty: String,
    /** Sujet du dialogue */
    @Json(name = "subject") val subject: String,
    /** Date de création du dialogue */
    @Json(name = "dateCreation") val dateCreation: OffsetDateTime,
    /** Date du dernier message du dialogue */
    @Json(name = "dateLastMessage") val dateLastMessage: OffsetDateTime,
    /** Indicateur du statut de lecture */
    @Json(name = "isReadByUser") val isReadByUser: Boolean,
    /** Code ennumeré du statut de dialogue */
    @Json(name = "codeDialogueRootStatus") val codeDialogueRootStatus: String,
    /** Réference au produit de l'utilisateur concernant le dialogue */
    @Json(name = "refUserProduct") val refUserProduct: UUID,
    /** Indicateur d'activation de la téléconsultation */
    @Json(name = "teleconsultationConsent") val teleconsultationConsent: Boolean,
    /** Réference à la configuration de l'organisation */
    @Json(name = "refOrganizationConfig") val refOrganizationConfig: UUID,
    /** Identifiant du niveau de priorité du dialogue */
    @Json(name = "priorityLevelId") val priorityLevelId: PriorityLevelsEnum,
    /** Date de naissance du patient */
    @Json(name = "patientBirthDate") val patientBirthDate: OffsetDateTime,
    /** [OPTIONNEL] Code du produit concerné de l'utilisateur */
    @Json(name = "codeProduct") val codeProduct: String? = null,
    /** [OPTIONNEL] Libéllé de l'offre concerné de l'utilisateur */
    @Json(name = "offerLabel") val offerLabel: String? = null,
    /** [OPTIONNEL] Réference du médecin s'il y en a un */
    @Json(name = "refDoctor") val refDoctor: UUID? = null,
    /** [OPTIONNEL] Nom du médecin s'il y en a un */
    @Json(name = "doctorLastname") val doctorLastname: String? = null,
    /** [OPTIONNEL] Prénom du médecin s'il y en a un */
    @Json(name = "doctorFirstname") val doctorFirstname: String? = null,
    /** [OPTIONNEL] Titre du médecin s'il y en a un */
    @Json(name = "doctorTitle") val doctorTitle: String? = null,
    /** [OPTIONNEL] Réference de l'opérateur travaillant sur ce dialogue s'il y a */
    @Json(name = "refOperator") val refOperator: UUID? = null,
    /** [OPTIONNEL] Indicateur de demande de prescription */
    @Json(name = "withPrescription") val withPrescription: Boolean? = null,
    /** [OPTIONNEL] Réference du dossier patient créé à partir de ce dialogue */
    @Json(name = "refDialogueRoot_User") val refDialogueRootUser: UUID? = null,
    /** [OPTIONNEL] Nom-prénom du patient suivi de la date de naissance */
    @Json(name = "shortMessage") val shortMessage: String? = null,
    /** [OPTIONNEL] Date d'une rendez-vous */
    @Json(name = "dateAppointment") val dateAppointment: OffsetDateTime? = null,
    /** [OPTIONNEL] Identifiant de la raison de consultation */
    @Json(name = "refConsultationReason") val refConsultationReason: Int? = null,
    /** [OPTIONNEL] Libellé de la raison de consultation */
    @Json(name = "consultationReasonLabel") val consultationReasonLabel: String? = null
)
