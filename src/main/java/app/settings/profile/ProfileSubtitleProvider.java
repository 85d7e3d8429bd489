/*
 * Builds the profile subtitle from the patient's first and last names joined by a space and
 * trimmed, and returns null while the profile is loading.
 */
package app.settings.profile;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

public final class ProfileSubtitleProvider implements Function0 {
    public final ProfileStateMapper owner;
    public final ProfileViewModel state;
    
    public ProfileSubtitleProvider(ProfileStateMapper owner, ProfileViewModel state) {
        this.owner = owner;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        owner.getClass();
        if (state.loadState.getValue() == ProfileViewModel.ProfileLoadState.Loading) {
            return null;
        }
        ProfilePatient patient = (ProfilePatient) state.patient.getValue();
        String prenom = patient != null ? patient.firstName : null;
        // Missing parts become empty strings, so first name "Jo" with no last name gives "Jo "
        // trimmed to "Jo", and no patient gives an empty string rather than null.
        if (prenom == null) {
            prenom = "";
        }
        ProfilePatient patient2 = (ProfilePatient) state.patient.getValue();
        String nom = patient2 != null ? patient2.lastName : null;
        String string = prenom + " " + (nom != null ? nom : "");
        return StringsKt.trim(string).toString();
    }
}
