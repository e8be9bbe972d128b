/*
 * Binds fragment_doctor, a RelativeLayout root holding the doctor profile list, the
 * no_doctor_found include (id no_doctor) shown when the list is empty, and the cyclic progress
 * bar. bind looks the ids up in a fixed order and throws, naming the resource, at the first one
 * missing.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * A nested binding built from the R.id.no_doctor include.
   */
  @NonNull
  public final NoDoctorFoundBinding noDoctor;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private FragmentDoctorBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull NoDoctorFoundBinding noDoctor, @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.list = list;
    this.noDoctor = noDoctor;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_doctor;
      // Only the include's root is needed here; the nested bind finds its children.
      View noDoctor = ViewBindings.findChildViewById(rootView, id);
      if (noDoctor == null) {
        break missingId;
      }
      NoDoctorFoundBinding binding_noDoctor = NoDoctorFoundBinding.bind(noDoctor);

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      return new FragmentDoctorBinding((RelativeLayout) rootView, list, binding_noDoctor,
          progressBarCyclic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
