package app.identity

/**
 * What a conversation message is, as toMessageKind reads it from the dialogue action and as the
 * conversation screens render it.
 */
enum class MessageKind {
    AppointmentMade,
    AppointmentCancelled,
    AppointmentStatusChange,
    CallMeAt,
    CallFailed,
    CallSuccess,
    VisioInvitation,
    VisioPatientIn,
    VisioEnd,
    ConsultationReopen,
    Reopen,
    ConsultationReport,
    Transfer,
    InProgress,
    PatientMessage,
    DoctorMessage,
    ConsultationClose,
    Closure,
    Archive,
    Consent,
    Message,
    Text,
    Note,
    StatusChange,
    SpecialtyChoice,
    SpecialtyChange,
    DocumentsPatient,
    DocumentsStructure,
    docGroupMedecin,
    docGroupOperateur,
    docGroupSecretaire,
    Unknown,
}
