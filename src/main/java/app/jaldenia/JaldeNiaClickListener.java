/*
 * Click listener bound to one DoctorInfo and its view holder. A click passes that item to the
 * holder's onDoctorSelected callback, whatever view was clicked.
 */
package app.jaldenia;

import android.view.View;

import fr.galrelor.presentation.jaldeNia.DoctorInfo;

public final class JaldeNiaClickListener implements View.OnClickListener {

  public final DoctorAdapter.DoctorViewHolder action;
  public final DoctorInfo item;

  public JaldeNiaClickListener(DoctorAdapter.DoctorViewHolder action, DoctorInfo item) {
    this.action = action;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    action.onDoctorSelected.invoke(item);
  }
}
