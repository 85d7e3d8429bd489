package fr.galrelor.legacy.design

import android.view.View
import app.permission.getLifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Shows [view] only while the answer is yes, as long as the hosting fragment's view lives. */
fun Flow<BinaryChoice.Answer>.bindVisibility(view: View) {
    view.getLifecycleScope().launch {
        collect { view.visibility = if (it == BinaryChoice.Answer.YES) View.VISIBLE else View.GONE }
    }
}

@JvmName("bindAnswerVisibility")
fun bindVisibility(answer: Flow<BinaryChoice.Answer>, view: View) = answer.bindVisibility(view)
