/*
 * Groups a doctor's name, speciality, exchange state, optional label and note, and a mutable list
 * of item strings.
 */
package app.dialogue.ui

import app.dialogue.model.ExchangeState

class DoctorInfo(
    val label: String?,
    val doctorFullName: String,
    val doctorSpeciality: String,
    val exchangeStatus: ExchangeState,
    val jaldeNiaLastName: String,
    val note: String?,
    val items: ArrayList<String>,
)
