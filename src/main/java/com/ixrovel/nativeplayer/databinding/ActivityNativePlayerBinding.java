// Written by hand in the shape view binding generates for res/layout/activity_native_player.xml
// (the build has no Android Gradle plugin to generate it).
package com.ixrovel.nativeplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixrovel.nativeplayer.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Holds typed references to the player screen's views, found once by bind so callers skip repeated
 * findViewById lookups.
 */
public final class ActivityNativePlayerBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final PlayerView playerView;

  private ActivityNativePlayerBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView buttonClose, @NonNull RecyclerView carousel,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.carousel = carousel;
    this.playerView = playerView;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent supply layout params while
    // attachToParent alone decides attachment; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_native_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.carousel;
      RecyclerView carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The root view must be a MotionLayout, or this cast throws ClassCastException.
      return new ActivityNativePlayerBinding((MotionLayout) rootView, buttonClose, carousel,
          playerView);
    }
    // For example, a layout without the carousel gives a message ending in that view's full
    // resource name, in package:id/carousel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
