// Written by hand in the shape view binding generates for res/layout/view_carousel_item.xml
// (the build has no Android Gradle plugin to generate it).
package com.ixrovel.nativeplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import com.ixrovel.nativeplayer.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Typed access to one carousel row's thumbnail image and the card around it, resolved once by
 * bind.
 */
public final class ViewCarouselItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MaterialCardView thumbnailCard;

  private ViewCarouselItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail,
      @NonNull MaterialCardView thumbnailCard) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnailCard = thumbnailCard;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params; the root is added to it only if attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; bind fails
    // fast instead of returning null fields.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailCard;
      MaterialCardView thumbnailCard = rootView.findViewById(id);
      if (thumbnailCard == null) {
        break missingId;
      }

      // Casting requires the row layout's root to be a FrameLayout.
      return new ViewCarouselItemBinding((FrameLayout) rootView, thumbnail, thumbnailCard);
    }
    // For example, a missing thumbnailCard yields the message with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
