/*
 * Binds the activity_recording_test layout, whose children include an AudioRecordView from the
 * com.visualizer.amplitude library alongside standard image, layout and text views. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then call bind.
 * bind looks up the six required IDs in order and throws a NullPointerException naming the first
 * that is absent. On success the private constructor stores the found views in public final
 * fields, keeping the root for getRoot.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

import com.visualizer.amplitude.AudioRecordView;

public final class ActivityRecordingTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageRecording;

  @NonNull
  public final LinearLayout linearLayoutStop;

  /**
   * Resolved from R.id.recorder_visualizer and assigned as an AudioRecordView, so the layout must
   * declare that class or a subclass under this ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final AudioRecordView recorderVisualizer;

  @NonNull
  public final TextView recordingDuration;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ActivityRecordingTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageRecording, @NonNull LinearLayout linearLayoutStop,
      @NonNull AudioRecordView recorderVisualizer, @NonNull TextView recordingDuration,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageRecording = imageRecording;
    this.linearLayoutStop = linearLayoutStop;
    this.recorderVisualizer = recorderVisualizer;
    this.recordingDuration = recordingDuration;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_recording_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordingTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.imageRecording;
      ImageView imageRecording = ViewBindings.findChildViewById(rootView, id);
      if (imageRecording == null) {
        break missingId;
      }

      id = R.id.linearLayoutStop;
      LinearLayout linearLayoutStop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStop == null) {
        break missingId;
      }

      id = R.id.recorder_visualizer;
      AudioRecordView recorderVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (recorderVisualizer == null) {
        break missingId;
      }

      id = R.id.recordingDuration;
      TextView recordingDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordingDuration == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed, so a root of
      // another type raises ClassCastException here.
      return new ActivityRecordingTestBinding((ConstraintLayout) rootView, imageRecording,
          linearLayoutStop, recorderVisualizer, recordingDuration, textView, textView2);
    }
    // The ID left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
