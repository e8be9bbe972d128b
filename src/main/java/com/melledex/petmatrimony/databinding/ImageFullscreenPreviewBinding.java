/*
 * Binds the full-screen image preview layout. It exposes the root RelativeLayout a second time as
 * RelativeLayout1, and a PhotoView from the chrisbanes photoview library as myZoomageView. bind
 * casts the root before any lookup, then requires myZoomageView to exist below it.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.melledex.petmatrimony.R;

public final class ImageFullscreenPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; both fields point at the layout root.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final PhotoView myZoomageView;

  private ImageFullscreenPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull PhotoView myZoomageView) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.myZoomageView = myZoomageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_fullscreen_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullscreenPreviewBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type throws ClassCastException even
    // when myZoomageView is absent, and the missing-view message is never built.
    RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.myZoomageView;
      PhotoView myZoomageView = ViewBindings.findChildViewById(rootView, id);
      if (myZoomageView == null) {
        break missingId;
      }

      // This second cast repeats the first one and cannot fail once that one has passed.
      return new ImageFullscreenPreviewBinding((RelativeLayout) rootView, RelativeLayout1,
          myZoomageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
