/*
 * Holds typed references to the views of the content_main layout, so callers avoid repeated id
 * lookups. A caller gets an instance from an inflate method, which inflates the layout and passes
 * its root to bind, or calls bind directly on a view inflated elsewhere. bind resolves every
 * required child by id in a fixed order. It then either builds the holder or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so a
 * binding stays tied to the view tree it was made from.
 */
package com.peldatia.volumen.control.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldatia.volumen.control.plus.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same object as contentMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because the constructor is
   * reached only after each lookup has succeeded.
   */
  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final TextView alarmLevel;

  @NonNull
  public final SeekBar alarmSlider;

  @NonNull
  public final TextView alarmTitle;

  /**
   * bind assigns this from the root view itself rather than from a child lookup, so it and
   * rootView name one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final TextView mediaLevel;

  @NonNull
  public final SeekBar mediaSlider;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationLevel;

  @NonNull
  public final SeekBar notificationSlider;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView ringIcon;

  @NonNull
  public final TextView ringLevel;

  @NonNull
  public final SeekBar ringSlider;

  @NonNull
  public final TextView ringTitle;

  @NonNull
  public final ImageView voiceCallIcon;

  @NonNull
  public final TextView voiceCallLevel;

  @NonNull
  public final SeekBar voiceCallSlider;

  @NonNull
  public final TextView voiceCallTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; it stores
   * the references without further checks.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarmIcon,
      @NonNull TextView alarmLevel, @NonNull SeekBar alarmSlider, @NonNull TextView alarmTitle,
      @NonNull ConstraintLayout contentMain, @NonNull ImageView mediaIcon,
      @NonNull TextView mediaLevel, @NonNull SeekBar mediaSlider, @NonNull TextView mediaTitle,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationLevel,
      @NonNull SeekBar notificationSlider, @NonNull TextView notificationTitle,
      @NonNull ImageView ringIcon, @NonNull TextView ringLevel, @NonNull SeekBar ringSlider,
      @NonNull TextView ringTitle, @NonNull ImageView voiceCallIcon,
      @NonNull TextView voiceCallLevel, @NonNull SeekBar voiceCallSlider,
      @NonNull TextView voiceCallTitle) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.alarmLevel = alarmLevel;
    this.alarmSlider = alarmSlider;
    this.alarmTitle = alarmTitle;
    this.contentMain = contentMain;
    this.mediaIcon = mediaIcon;
    this.mediaLevel = mediaLevel;
    this.mediaSlider = mediaSlider;
    this.mediaTitle = mediaTitle;
    this.notificationIcon = notificationIcon;
    this.notificationLevel = notificationLevel;
    this.notificationSlider = notificationSlider;
    this.notificationTitle = notificationTitle;
    this.ringIcon = ringIcon;
    this.ringLevel = ringLevel;
    this.ringSlider = ringSlider;
    this.ringTitle = ringTitle;
    this.voiceCallIcon = voiceCallIcon;
    this.voiceCallLevel = voiceCallLevel;
    this.voiceCallSlider = voiceCallSlider;
    this.voiceCallTitle = voiceCallTitle;
  }

  /**
   * Returns the view that bind received, the top of the inflated content_main tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters for the root and attaches it nowhere,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that fit it. attachToRoot
    // is always false, so the call returns the layout's own root, which bind needs, rather than
    // the parent. Attaching happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: alarm first, then the root itself, then media, notification,
   * ring and voice call. Within each group the order is icon, level, slider, title. If two views
   * are missing, the earlier one is reported: with media_level and ring_icon both absent, the
   * message carries media_level and ring_icon is never looked up.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      id = R.id.alarm_icon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.alarm_level;
      TextView alarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (alarmLevel == null) {
        break missingId;
      }

      id = R.id.alarm_slider;
      SeekBar alarmSlider = ViewBindings.findChildViewById(rootView, id);
      if (alarmSlider == null) {
        break missingId;
      }

      id = R.id.alarm_title;
      TextView alarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitle == null) {
        break missingId;
      }

      // No lookup is needed here because the layout's root is this view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, before any media lookup runs.
      ConstraintLayout contentMain = (ConstraintLayout) rootView;

      id = R.id.media_icon;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.media_level;
      TextView mediaLevel = ViewBindings.findChildViewById(rootView, id);
      if (mediaLevel == null) {
        break missingId;
      }

      id = R.id.media_slider;
      SeekBar mediaSlider = ViewBindings.findChildViewById(rootView, id);
      if (mediaSlider == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_level;
      TextView notificationLevel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLevel == null) {
        break missingId;
      }

      id = R.id.notification_slider;
      SeekBar notificationSlider = ViewBindings.findChildViewById(rootView, id);
      if (notificationSlider == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.ring_icon;
      ImageView ringIcon = ViewBindings.findChildViewById(rootView, id);
      if (ringIcon == null) {
        break missingId;
      }

      id = R.id.ring_level;
      TextView ringLevel = ViewBindings.findChildViewById(rootView, id);
      if (ringLevel == null) {
        break missingId;
      }

      id = R.id.ring_slider;
      SeekBar ringSlider = ViewBindings.findChildViewById(rootView, id);
      if (ringSlider == null) {
        break missingId;
      }

      id = R.id.ring_title;
      TextView ringTitle = ViewBindings.findChildViewById(rootView, id);
      if (ringTitle == null) {
        break missingId;
      }

      id = R.id.voice_call_icon;
      ImageView voiceCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallIcon == null) {
        break missingId;
      }

      id = R.id.voice_call_level;
      TextView voiceCallLevel = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallLevel == null) {
        break missingId;
      }

      id = R.id.voice_call_slider;
      SeekBar voiceCallSlider = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallSlider == null) {
        break missingId;
      }

      id = R.id.voice_call_title;
      TextView voiceCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the root cast here matches the one
      // made for contentMain.
      return new ContentMainBinding((ConstraintLayout) rootView, alarmIcon, alarmLevel, alarmSlider,
          alarmTitle, contentMain, mediaIcon, mediaLevel, mediaSlider, mediaTitle, notificationIcon,
          notificationLevel, notificationSlider, notificationTitle, ringIcon, ringLevel,
          ringSlider, ringTitle, voiceCallIcon, voiceCallLevel, voiceCallSlider, voiceCallTitle);
    }
    // Reached only through a break, with id left at the first id whose lookup returned null.
    // getResourceName expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers that want to handle
    // a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
