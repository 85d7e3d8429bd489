package listener

import android.widget.RadioGroup
import fr.galrelor.R
import fr.galrelor.legacy.common.Gender
import kotlinx.coroutines.flow.MutableSharedFlow

/** Writes the gender of the checked option into [stateReceiver]; a cleared group writes null. */
class GenderCheckedListener(private val stateReceiver: MutableSharedFlow<Gender?>) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        stateReceiver.tryEmit(
            when (checkedId) {
                R.id.main_gender_male_option -> Gender.MALE
                R.id.main_gender_female_option -> Gender.FEMALE
                else -> null
            },
        )
    }
}
