package app.doctor.model

/** Where the report's exchange with the patient's doctor stands, as the doctor section shows it. */
enum class DoctorStatus { DOCTOR_ERROR, PATCHING, VALID, NONE }
