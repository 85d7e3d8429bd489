package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import fr.galrelor.R

/** The family doctor's field: opens the doctor search from the form's view (the view captured at construction). */
class FamilyDoctorClickListener(private val fragment: Fragment, private val view: View) : View.OnClickListener {
    override fun onClick(clicked: View) {
        Navigation.findNavController(view).navigate(R.id.action_patient_file_chat, null, null)
    }
}
