package consultation.form

import org.koin.dsl.module

/** The INS document form's Koin module (app.attachment.state.ModuleDefinition(0) includes it). */
object ConsultationFormModule {
    val module = module(moduleDeclaration = DocumentModule())
}
